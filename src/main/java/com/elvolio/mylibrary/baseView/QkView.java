/*
 * Gives a plain View a QkViewHelper built from its own styleable array, reached through
 * getHelper() for restyling.
 */
package com.elvolio.mylibrary.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elvolio.mylibrary.R;

/**
 * A View whose background QkViewHelper draws.
 */
public class QkView extends View {
    private final QkViewHelper helper;

    public QkView(Context context) {
        // Delegates with null attributes, so no XML values reach the helper.
        this(context, null);
    }

    public QkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the XML background is in place for the helper to reuse.
        helper = new QkViewHelper(this, attrs, R.styleable.qkViewAttrs);
    }

    public QkViewHelper getHelper() {
        return helper;
    }
}
