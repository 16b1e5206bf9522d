package od;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout under its shortened name; the type refresh and
 * load-more listeners receive.
 */
public interface f_2 extends refresh.RefreshLayout {
}
