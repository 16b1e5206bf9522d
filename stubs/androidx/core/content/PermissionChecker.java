package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for androidx.core's PermissionChecker: asks the context whether the permission is
 * granted (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
