/*
 * A RecyclerView subclass with no behaviour of its own. Its two constructors pass straight to
 * RecyclerView, the second serving XML inflation.
 */
package com.elvolio.xianying.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the horizontal category strip.
 */
public class HorizontalRecyclerView extends RecyclerView {

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
