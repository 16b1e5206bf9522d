package titlebar;

/**
 * The listener that TitleBar.setCallbacks takes: OnTitleBarListener under another name.
 */
public interface TitleBarCallbacks extends OnTitleBarListener {
}
