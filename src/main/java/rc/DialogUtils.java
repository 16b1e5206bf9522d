package rc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A dialog with the given theme showing view, full width at the given gravity (e.g. a bottom
     * popup). The caller shows it.
     */
    public static AlertDialog createDialog(Activity activity, View view, int gravity, int theme, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(activity, theme).setView(view).setCancelable(cancelable).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
