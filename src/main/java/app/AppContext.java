package app;

import android.content.Context;

/**
 * Holds the application Context for code that has none at hand. The Application fills it in
 * onCreate, before any activity or class initialiser reads it.
 */
public final class AppContext {

    private static final AppContext instance = new AppContext();

    private Context context;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Called once the user has agreed to the privacy terms. The held context stays valid for the
     * whole process, so nothing is dropped here.
     */
    public void release() {
    }
}
