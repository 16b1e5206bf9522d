package titlebar;

/**
 * The name some screens give OnTitleBarListener.
 */
public interface TitleBarListener extends OnTitleBarListener {
}
