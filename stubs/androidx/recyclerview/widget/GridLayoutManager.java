package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx.recyclerview's GridLayoutManager: vertical rows of spanCount equal cells.
 */
public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }
}
