package refresh;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (api package, imported here under this
 * name): the layout handed to refresh and load-more listeners.
 */
public interface RefreshLayout {
}
