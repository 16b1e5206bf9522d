package titlebar;

import com.elvolio.mylibrary.views.titltbar.TitleBar;

/**
 * Taps on a TitleBar's left view, title and right view; each does nothing unless overridden.
 */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
