/*
 * The Builder supplies colours, texts, icons and a segment count, and onDraw paints the segments
 * on a canvas rotated by the current angle. rotateTo animates that angle and disables the go
 * button until the spin ends, then tells the listener which entry stopped under the pointer.
 * onMeasure keeps the view square and sizes the button to a quarter of its side.
 */
package com.elvolio.mylibrary.views.wheelsruflibrary.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvolio.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelRotateListener;

/**
 * A lottery wheel. Segment i (from the Builder's arrays) is centred i segments clockwise from the
 * pointer at the top; the go button sits in the middle. rotateTo(position) spins the wheel clockwise
 * by a few turns plus position - 1 segments, so segment (size - position + 1) % size ends under the
 * pointer, and reports that position and the segment's text.
 */
public class WheelSurfView extends FrameLayout {
    private static final int TURNS = 4;
    private final ImageView goImg;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Builder config = new Builder();
    private WheelRotateListener rotateListener;
    private float rotation;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw unless this is cleared, and the wheel is painted there.
        setWillNotDraw(false);
        goImg = new ImageView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.wheelSurfViewAttrs);
        goImg.setImageDrawable(a.getDrawable(R.styleable.WheelSurfView_goImg));
        a.recycle();
        goImg.setOnClickListener(v -> {
            if (rotateListener != null) {
                rotateListener.onGoClick(goImg);
            }
        });
        addView(goImg, new LayoutParams(0, 0, Gravity.CENTER));
    }

    /** Each icon turned to face outwards from its segment. */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> bitmaps) {
        List<Bitmap> rotated = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap == null) {
                rotated.add(null);
                continue;
            }
            Matrix matrix = new Matrix();
            // Icon i is turned by i * 360 / n degrees, the angle onDraw places it at, e.g. 0, 90,
            // 180, 270 for four icons. Null entries keep their slot so positions still match
            // segments.
            matrix.setRotate(i * 360f / bitmaps.size());
            rotated.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return rotated;
    }

    public void setConfig(Builder config) {
        this.config = config;
        invalidate();
    }

    public void setRotateListener(WheelRotateListener listener) {
        rotateListener = listener;
    }

    public void rotateTo(final int position) {
        final int size = config.size;
        if (size <= 0) {
            return;
        }
        float sweep = 360f / size;
        // Starting from the angle mod 360 leaves the wheel visibly where it is while keeping the
        // value from growing across spins. Example: size 6, position 3 ends at 1440 + 120 = 1560,
        // which is 120 degrees clockwise. That brings segment 4, centred at 240, round to 360
        // under the pointer.
        float start = rotation % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(start, TURNS * 360 + (position - 1) * sweep);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (Float) a.getAnimatedValue();
            invalidate();
            if (rotateListener != null) {
                rotateListener.onAnimationUpdate(a);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                goImg.setEnabled(true);
                // Positions 1 to size give indices 0, then size - 1 down to 1; with position 3 of
                // 6 this is 4. With no texts the listener gets an empty string.
                int index = (size - position + 1) % size;
                if (rotateListener != null) {
                    rotateListener.onRotateEnd(position, config.texts != null ? config.texts[index] : "");
                }
            }
        });
        goImg.setEnabled(false);
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The side is the width, reduced to the height when the height is bounded: 1080 wide with
        // at most 900 high gives a 900 square and a 225 button. The button's params are set before
        // super.onMeasure so it is measured at that size.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        LayoutParams lp = (LayoutParams) goImg.getLayoutParams();
        lp.width = size / 4;
        lp.height = size / 4;
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = config.size;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (size <= 0 || radius <= 0) {
            return;
        }
        float sweep = 360f / size;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 9);
        for (int i = 0; i < size; i++) {
            paint.setColor(config.colors != null && i < config.colors.length ? config.colors[i] : Color.LTGRAY);
            // Canvas angles run clockwise from three o'clock, so starting at -90 minus half a
            // sweep centres segment i at i * sweep from the top.
            canvas.drawArc(oval, -90 - sweep / 2 + i * sweep, sweep, true, paint);
            canvas.save();
            // Turning by i * sweep lets each label be drawn straight above the centre at 0.75
            // radius and still land in its own segment. The save and restore keep these turns from
            // adding up.
            canvas.rotate(i * sweep, cx, cy);
            if (config.texts != null && i < config.texts.length) {
                paint.setColor(config.textColor);
                canvas.drawText(config.texts[i], cx, cy - radius * 0.75f, paint);
            }
            canvas.restore();
            Bitmap icon = config.icons != null && i < config.icons.size() ? config.icons.get(i) : null;
            if (icon != null) {
                // Icons are placed by trigonometry instead, at half the radius on the segment's
                // centre line. Since y grows downwards, these angles also run clockwise.
                double angle = Math.toRadians(i * sweep - 90);
                float ix = cx + (float) Math.cos(angle) * radius * 0.5f;
                float iy = cy + (float) Math.sin(angle) * radius * 0.5f;
                float half = radius / 8;
                canvas.drawBitmap(icon, null, new RectF(ix - half, iy - half, ix + half, iy + half), paint);
            }
        }
        canvas.restore();
        if (goImg.getDrawable() == null) {
            paint.setColor(Color.parseColor("#FF6F00"));
            // This circle stands in for a button with no image: radius / 4 gives a diameter of
            // half the radius, the same quarter of the side that onMeasure gives the button.
            canvas.drawCircle(cx, cy, radius / 4, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText("GO", cx, cy + paint.getTextSize() / 3, paint);
        }
    }

    /** The wheel's segments: colours, texts, icons, text colour and count. */
    public static class Builder {
        Integer[] colors;
        String[] texts;
        List<Bitmap> icons;
        int textColor = Color.BLACK;
        /**
         * The segment count is set on its own and never taken from the arrays. Missing colours
         * draw grey, and missing texts or icons draw nothing.
         */
        int size;

        public Builder setColors(Integer[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setTexts(String[] texts) {
            this.texts = texts;
            return this;
        }

        public Builder setIcons(List<Bitmap> icons) {
            this.icons = icons;
            return this;
        }

        /** The wheel kind; this wheel draws one kind only. */
        public Builder setType(int type) {
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        /**
         * Returns the same instance, and setConfig keeps that reference, so later setter calls
         * show up the next time the wheel draws.
         */
        public Builder build() {
            return this;
        }
    }
}
