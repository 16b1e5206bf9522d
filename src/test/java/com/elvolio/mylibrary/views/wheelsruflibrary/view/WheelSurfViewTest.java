/*
 * Checks that WheelSurfView.rotateTo lands on the requested position and reports that position
 * with its text through onRotateEnd. A six-text wheel is spun twice. The main looper is advanced 5
 * s after each spin so the rotation finishes before the next one starts.
 */
package com.elvolio.mylibrary.views.wheelsruflibrary.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import wheel.WheelRotateListener;

@RunWith(RobolectricTestRunner.class)
public class WheelSurfViewTest {

    @Test
    public void rotatingToAnItemsPositionEndsOnThatItem() {
        String[] texts = {"a", "b", "c", "d", "e", "f"};
        WheelSurfView wheel = new WheelSurfView(RuntimeEnvironment.getApplication());
        wheel.setConfig(new WheelSurfView.Builder().setTexts(texts).setColors(new Integer[6])
                .setTextColor(Color.RED).setSize(texts.length).build());
        final List<String> ends = new ArrayList<>();
        wheel.setRotateListener(new WheelRotateListener() {
            @Override
            public void onGoClick(ImageView goImg) {
            }

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
            }

            @Override
            public void onRotateEnd(int result, String des) {
                ends.add(result + ":" + des);
            }
        });

        // The lottery dialog's mapping from a list index to a wheel position.
        for (int index : new int[]{0, 2}) {
            // Index 0 maps to position 1. Any other index counts back from the end: index 2 gives
            // 6 - 2 + 1 = 5.
            int position = index != 0 ? texts.length - index + 1 : 1;
            wheel.rotateTo(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }

        // Each report is the position and the text at the list index: position 1 gives "a" (index
        // 0), position 5 gives "c" (index 2).
        assertEquals(List.of("1:a", "5:c"), ends);
    }
}
