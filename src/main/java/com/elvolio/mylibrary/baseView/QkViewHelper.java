/*
 * Keeps one GradientDrawable per view, edits it in place and re-sets it as the background,
 * optionally wrapped with a selected-state copy. Attributes are read by fixed index, so every Qk
 * view's styleable array must list them in the same order.
 */
package com.elvolio.mylibrary.baseView;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a Qk view's background: a solid colour or a left-to-right gradient, with corner radius and
 * border, from the view_* attributes and from the setters. Each setter repaints at once; build,
 * update and commit repaint too, so callers may end a chain with any of them.
 */
public class QkViewHelper {
    private final View view;
    private final GradientDrawable shape;
    private int solidColor;
    /**
     * Null unless index 12 was present; when set, update wraps both drawables in a state list.
     */
    private Drawable selectedBackground;

    QkViewHelper(View view, AttributeSet attrs, int[] styleable) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, styleable);
        Drawable background = view.getBackground();
        // mutate() keeps these edits from reaching other views sharing the drawable's state; any
        // other background type is ignored and a fresh shape used.
        shape = background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : new GradientDrawable();
        boolean styled = false;
        if (a.hasValue(2)) {
            styled = true;
            solidColor = a.getColor(2, 0);
            shape.setColor(solidColor);
        }
        // Both ends are required; applied after the solid colour, so when both are given the
        // gradient is what shows.
        if (a.hasValue(18) && a.hasValue(6)) {
            styled = true;
            setGradient(a.getColor(18, 0), a.getColor(6, 0));
        }
        if (a.hasValue(7)) {
            styled = true;
            shape.setCornerRadius(a.getDimension(7, 0));
        }
        if (a.hasValue(5)) {
            styled = true;
            // Width and colour come from separate indices; with no value at index 4 the stroke
            // colour is 0, fully transparent.
            shape.setStroke(a.getDimensionPixelSize(5, 0), a.getColor(4, 0));
        }
        if (a.hasValue(12)) {
            // Copies the shape as configured so far, radius and stroke included; mutate() detaches
            // it, so later setters change only the unselected background.
            GradientDrawable selected = (GradientDrawable) shape.getConstantState().newDrawable().mutate();
            selected.setColor(a.getColor(12, 0));
            selectedBackground = selected;
        }
        a.recycle();
        // With nothing styled the view keeps whatever background it already had.
        if (styled || selectedBackground != null) {
            update();
        }
    }

    private void setGradient(int startColor, int endColor) {
        shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        shape.setColors(new int[]{startColor, endColor});
    }

    public int getSolidColor() {
        return solidColor;
    }

    public QkViewHelper setSolidColor(int color) {
        solidColor = color;
        shape.setColor(color);
        return update();
    }

    public QkViewHelper setBackgroundColor(int color) {
        return setSolidColor(color);
    }

    public QkViewHelper setBackgroundColorNormal(int color) {
        return setSolidColor(color);
    }

    public QkViewHelper setGradientColors(int startColor, int endColor) {
        setGradient(startColor, endColor);
        return update();
    }

    public QkViewHelper setBackgroundGradient(int startColor, int endColor) {
        return setGradientColors(startColor, endColor);
    }

    public QkViewHelper build() {
        return update();
    }

    public QkViewHelper commit() {
        return update();
    }

    public QkViewHelper update() {
        if (selectedBackground == null) {
            view.setBackground(shape);
        } else {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_selected}, selectedBackground);
            // A StateListDrawable uses the first matching entry, so this empty catch-all state
            // must come after the selected one.
            states.addState(new int[]{}, shape);
            view.setBackground(states);
        }
        return this;
    }
}
