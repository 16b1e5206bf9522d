/*
 * Gives a TextView a QkViewHelper built from its own styleable array, reached through getHelper()
 * for restyling.
 */
package com.elvolio.mylibrary.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvolio.mylibrary.R;

/**
 * A TextView whose background QkViewHelper draws.
 */
public class QkTextView extends TextView {
    private final QkViewHelper helper;

    public QkTextView(Context context) {
        // Delegates with null attributes, so no XML values reach the helper.
        this(context, null);
    }

    public QkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the XML background is in place for the helper to reuse or replace.
        helper = new QkViewHelper(this, attrs, R.styleable.qkTextViewAttrs);
    }

    public QkViewHelper getHelper() {
        return helper;
    }
}
