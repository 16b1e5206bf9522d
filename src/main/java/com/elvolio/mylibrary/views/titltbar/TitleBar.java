/*
 * The constructor reads the layout attributes once and builds three TextViews through addPart.
 * Each view is wired to a listener that is looked up at click time, so setOnTitleBarListener can
 * be called later or left null.
 */
package com.elvolio.mylibrary.views.titltbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvolio.mylibrary.R;

import titlebar.OnTitleBarListener;

/**
 * A title bar: a left view (back arrow unless the layout gives another icon or text), the title in
 * the middle and an optional right text or icon. Taps on each part go to the listener.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titleBarAttrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // hasValue is checked so the default arrow is used only when leftIcon is absent. The right
        // side gets no icon when rightIcon is unset, and the title never has one.
        leftView = addPart(Gravity.START, a.getText(R.styleable.TitleBar_leftTitle),
                a.hasValue(R.styleable.TitleBar_leftIcon) ? a.getDrawable(R.styleable.TitleBar_leftIcon)
                        : context.getDrawable(R.drawable.bar_arrows_left_black), padding);
        titleView = addPart(Gravity.CENTER, a.getText(R.styleable.TitleBar_title), null, padding);
        rightView = addPart(Gravity.END, a.getText(R.styleable.TitleBar_rightTitle),
                a.getDrawable(R.styleable.TitleBar_rightIcon), padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        a.recycle();
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });
    }

    /**
     * Each part spans the full height and wraps its width, pinned by gravity to the start, centre
     * or end; the title is centred across the whole bar, not between the side parts. The icon goes
     * on the start side of the text, and the 12dp padding (36px at density 3) enlarges each tap
     * area.
     */
    private TextView addPart(int gravity, CharSequence text, Drawable icon, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                gravity | Gravity.CENTER_VERTICAL));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }
}
