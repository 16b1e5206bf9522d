package rd;

import od.RefreshFooter;

/**
 * Stand-in for SmartRefreshLayout's multi-purpose listener under its shortened name, whose footer
 * callback is p.
 */
public class c_2 extends OnMultiPurposeListener {

    public void p(od.c_2 footer, boolean isDragging, float percent, int offset, int footerHeight,
                  int maxDragHeight) {
    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset,
                               int footerHeight, int maxDragHeight) {
        p((od.c_2) footer, isDragging, percent, offset, footerHeight, maxDragHeight);
    }
}
