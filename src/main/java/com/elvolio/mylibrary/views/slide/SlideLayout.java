/*
 * Both onInterceptTouchEvent and onTouchEvent feed events to track. track records the down point,
 * decides once per gesture whether it has become a horizontal drag, and then scrolls the content
 * between 0 and the menu width. Releasing a drag calls setOpen, which either animates scrollX or
 * jumps to it, and reports the new state only when it changes.
 */
package com.elvolio.mylibrary.views.slide;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose first child fills it and whose second child (the menu, e.g. a delete button) sits to
 * its right. A horizontal swipe slides the row left to open the menu or back to close it; on release
 * it settles open past half the menu width, else closed.
 */
public class SlideLayout extends FrameLayout {
    private final int touchSlop;
    private OnStateChangeListener listener;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private ValueAnimator animator;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void close() {
        setOpen(false, true);
    }

    /**
     * A running animation is cancelled first so two animators do not fight over scrollX. The
     * listener is told at once, before any animation ends, and not at all when the state is
     * unchanged.
     */
    public void setOpen(boolean open, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        int target = open ? menuWidth() : 0;
        if (animate && isAttachedToWindow()) {
            animator = ValueAnimator.ofInt(getScrollX(), target).setDuration(200);
            animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
            animator.start();
        } else {
            scrollTo(target, 0);
        }
        if (opened != open) {
            opened = open;
            if (listener != null) {
                listener.onStateChanged(this, open);
            }
        }
    }

    private int menuWidth() {
        View menu = getChildAt(1);
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // After FrameLayout's own layout, the menu is moved to start at the row's right edge, so
        // it stays hidden until the content scrolls left.
        View menu = getChildAt(1);
        if (menu != null) {
            int width = right - left;
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
        // Re-applying the scroll keeps an open row open at the new menu width after a relayout.
        scrollTo(opened ? menuWidth() : 0, 0);
    }

    /** Tracks a gesture; true while it is a horizontal slide. */
    private boolean track(MotionEvent e) {
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                downY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - downX);
                // A drag starts only once the horizontal distance from the down point passes the
                // touch slop and exceeds the vertical distance. The press is then cleared and the
                // parent is told not to intercept, so a vertically scrolling parent leaves the
                // gesture here.
                if (!dragging && dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                    dragging = true;
                    setPressed(false);
                    cancelLongPress();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (listener != null) {
                        listener.onSlideStart(this);
                    }
                }
                if (dragging) {
                    // Moving left raises scrollX by lastX - x, clamped to 0..menuWidth: with a
                    // 200px menu at 150, an 80px move left gives 200.
                    scrollTo(Math.max(0, Math.min(menuWidth(), getScrollX() + (int) (lastX - x))), 0);
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Settles open only past half the menu: with 200px, a scrollX of 101 opens and
                    // 100 closes.
                    setOpen(getScrollX() > menuWidth() / 2, true);
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // dragging is read before track, because track clears it on release. The row's own touch
        // handling runs only for gestures that never became a drag. Returning true keeps the rest
        // of the gesture coming here.
        boolean wasDragging = dragging;
        if (!track(e) && !wasDragging) {
            super.onTouchEvent(e);
        }
        return true;
    }

    public interface OnStateChangeListener {
        boolean onSlideStart(SlideLayout layout);

        void onStateChanged(SlideLayout layout, boolean isOpen);
    }
}
