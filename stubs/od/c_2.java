package od;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter under its shortened name.
 */
public interface c_2 extends RefreshFooter {
}
