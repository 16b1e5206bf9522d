package rd;

import od.RefreshFooter;

/**
 * Stand-in for SmartRefreshLayout's multi-purpose listener: told how far the footer has moved.
 */
public class OnMultiPurposeListener {

    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset,
                               int footerHeight, int maxDragHeight) {
    }
}
