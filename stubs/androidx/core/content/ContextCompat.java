package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for androidx.core's ContextCompat: the colour lookup the app calls.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
