package util;

import android.app.Activity;
import android.view.View;

/**
 * Status-bar icon mode: dark icons on a light bar, or light icons.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setLightStatusBar(Activity activity, boolean isDark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
