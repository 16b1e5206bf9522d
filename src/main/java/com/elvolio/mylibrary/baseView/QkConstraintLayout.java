/*
 * Hands this ConstraintLayout's background to a QkViewHelper that reads the layout's own styleable
 * array, and exposes the helper through getHelper() for restyling.
 */
package com.elvolio.mylibrary.baseView;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvolio.mylibrary.R;

/**
 * A ConstraintLayout whose background QkViewHelper draws.
 */
public class QkConstraintLayout extends ConstraintLayout {
    private final QkViewHelper helper;

    public QkConstraintLayout(Context context) {
        // Delegates with null attributes, so no XML values reach the helper.
        this(context, null);
    }

    public QkConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the background set from XML already exists for the helper to reuse
        // or replace.
        helper = new QkViewHelper(this, attrs, R.styleable.qkConstraintLayoutAttrs);
    }

    public QkViewHelper getHelper() {
        return helper;
    }
}
