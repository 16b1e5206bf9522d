package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx.recyclerview's LinearLayoutManager: the orientation RecyclerView lays its
 * item views out in.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }
}
