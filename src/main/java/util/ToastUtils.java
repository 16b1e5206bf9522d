package util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.AppContext;
import app.util.MainHandler;

/**
 * Short toasts. Empty text shows nothing; a call off the main thread is moved onto it.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String msg) {
        show(AppContext.getInstance().getContext(), msg);
    }

    public static void show(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            MainHandler.getHandler().post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
