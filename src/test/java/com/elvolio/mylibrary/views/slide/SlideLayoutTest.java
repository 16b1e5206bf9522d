/*
 * Checks that SlideLayout rows reporting to one shared SlideStateListener act as a group: opening
 * a second row by a swipe closes the row already open. Each row is a full-width content view plus
 * a 100 px menu. The list is measured and laid out at 400 × 160 so that touches hit real bounds.
 * Touches are built as MotionEvents and dispatched straight to a row, in the row's own
 * coordinates.
 */
package com.elvolio.mylibrary.views.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import slide.SlideStateListener;

@RunWith(RobolectricTestRunner.class)
public class SlideLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SlideStateListener shared = new SlideStateListener();

    /** A row as the history list builds it: content plus a 100 px menu, reporting to the shared listener. */
    private SlideLayout row(ViewGroup parent) {
        SlideLayout row = new SlideLayout(context);
        row.addView(new View(context), new ViewGroup.LayoutParams(-1, -1));
        row.addView(new View(context), new ViewGroup.LayoutParams(100, -1));
        row.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean onSlideStart(SlideLayout layout) {
                shared.onSlideStart(layout);
                return false;
            }

            @Override
            public void onStateChanged(SlideLayout layout, boolean isOpen) {
                shared.onStateChanged(layout, isOpen);
            }
        });
        // Two rows of 400 × 80 fill the 160 px the list is laid out to.
        parent.addView(row, new LinearLayout.LayoutParams(400, 80));
        return row;
    }

    private static void touch(View view, int action, float x) {
        // y 40 is the middle of an 80 px row. The event is recycled after dispatch, since obtain
        // takes it from a pool.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 40, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void swipingOneRowOpenClosesTheRowOpenBefore() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        SlideLayout first = row(list);
        SlideLayout second = row(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 400, 160);

        // Opens the first row without animation, so its scroll is final at once.
        first.setOpen(true, false);
        assertTrue(first.isOpened());
        // Open means scrolled by the menu width, 100.
        assertEquals(100, first.getScrollX());

        // Down at 300, then moves to 250 and 200: a 100 px leftward drag, equal to the menu width.
        touch(second, MotionEvent.ACTION_DOWN, 300);
        touch(second, MotionEvent.ACTION_MOVE, 250);
        touch(second, MotionEvent.ACTION_MOVE, 200);
        touch(second, MotionEvent.ACTION_UP, 200);

        assertTrue(second.isOpened());
        assertEquals(100, second.getScrollX());
        // The first row gets no touch; it closes only through the shared listener.
        assertFalse(first.isOpened());
        assertEquals(0, first.getScrollX());
    }
}
