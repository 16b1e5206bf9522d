/*
 * Gives a FrameLayout a QkViewHelper built from its own styleable array, reached through
 * getHelper() for restyling.
 */
package com.elvolio.mylibrary.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elvolio.mylibrary.R;

/**
 * A FrameLayout whose background QkViewHelper draws.
 */
public class QkFrameLayout extends FrameLayout {
    private final QkViewHelper helper;

    public QkFrameLayout(Context context) {
        // Delegates with null attributes, so no XML values reach the helper.
        this(context, null);
    }

    public QkFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the XML background is in place for the helper to reuse or replace.
        helper = new QkViewHelper(this, attrs, R.styleable.qkFrameLayoutAttrs);
    }

    public QkViewHelper getHelper() {
        return helper;
    }
}
