package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for ConsecutiveScrollerLayout: its children stacked vertically. It keeps no sticky
 * children, so the sticky offset changes nothing.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {
    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setStickyOffset(int offset) {
    }
}
