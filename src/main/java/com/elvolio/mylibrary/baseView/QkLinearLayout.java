/*
 * Gives a LinearLayout a QkViewHelper built from its own styleable array, reached through
 * getHelper() for restyling.
 */
package com.elvolio.mylibrary.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elvolio.mylibrary.R;

/**
 * A LinearLayout whose background QkViewHelper draws.
 */
public class QkLinearLayout extends LinearLayout {
    private final QkViewHelper helper;

    public QkLinearLayout(Context context) {
        // Delegates with null attributes, so no XML values reach the helper.
        this(context, null);
    }

    public QkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the XML background is in place for the helper to reuse or replace.
        helper = new QkViewHelper(this, attrs, R.styleable.qkLinearLayoutAttrs);
    }

    public QkViewHelper getHelper() {
        return helper;
    }
}
