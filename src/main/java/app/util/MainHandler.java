package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper. Every accessor returns the same instance, so a Runnable
 * posted through one of them can be removed through another.
 */
public final class MainHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }
}
