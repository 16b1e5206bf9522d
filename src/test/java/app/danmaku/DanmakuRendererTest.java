/*
 * Checks how the scrolling renderers move a DanmakuItem on each render call, when they mark it
 * dead, and where text is drawn after icons. Every test draws onto a 400×100 bitmap canvas with a
 * DisplayContext built from 40 and 400. The right-scroll death point relies on 400 as the width.
 * Moving the left edge and updating isAlive are separate effects: an item can be moved and marked
 * dead in the same call, or marked dead without moving.
 */
package app.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import display.DisplayContext;
import model.DanmakuItem;

@RunWith(RobolectricTestRunner.class)
public class DanmakuRendererTest {
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));
    private final DisplayContext display = new DisplayContext(40f, 400f);

    @Test
    public void scrollLeftMovesBySpeedAndDiesBeforeItsRightEdgeLeaves() {
        ScrollLeftRenderer renderer = new ScrollLeftRenderer();
        // Text, left 100, top 0, speed 30, length 100. One render moves left from 100 to 70.
        DanmakuItem item = new DanmakuItem("hi", 100f, 0f, 30f, 100f, 0);
        renderer.render(canvas, item, display);
        assertEquals(70f, item.getLeft(), 0f);
        assertTrue(item.isAlive());

        // At -70 the item is marked dead and left unmoved, though its right edge at 30 is still on
        // screen; one more 30 step would bring that edge to 0.
        item.setLeft(-70f);
        renderer.render(canvas, item, display);
        assertEquals(-70f, item.getLeft(), 0f);
        assertFalse(item.isAlive());
    }

    @Test
    public void scrollRightMovesOneAndAHalfSpeedAndDiesPastScreenWidthPlusLength() {
        ScrollRightRenderer renderer = new ScrollRightRenderer();
        // Speed 10 and length 50: a right scroll moves 1.5 × 10 = 15, from 0 to 15.
        DanmakuItem item = new DanmakuItem("hi", 0f, 0f, 10f, 50f, 0);
        renderer.render(canvas, item, display);
        assertEquals(15f, item.getLeft(), 0f);

        // 450 is width 400 plus length 50. There the item is marked dead and not moved.
        item.setLeft(450f);
        renderer.render(canvas, item, display);
        assertFalse(item.isAlive());
        assertEquals(450f, item.getLeft(), 0f);
    }

    @Test
    public void slowItemDiesButStillMovesAndDisabledRendererKeepsMoving() {
        ScrollLeftRenderer renderer = new ScrollLeftRenderer();
        renderer.setDisabled(true);
        // A speed of 0.5 still moves the item to 99.5, yet it comes back dead. setDisabled(true)
        // does not stop the movement.
        DanmakuItem slow = new DanmakuItem("hi", 100f, 0f, 0.5f, 10f, 0);
        renderer.render(canvas, slow, display);
        assertFalse(slow.isAlive());
        assertEquals(99.5f, slow.getLeft(), 0f);

        DanmakuItem still = new DanmakuItem("hi", 100f, 0f, 5f, 10f, 0);
        // With moving off, a speed of 5 leaves left at 100.
        still.setMoving(false);
        renderer.render(canvas, still, display);
        assertEquals(100f, still.getLeft(), 0f);
    }

    @Test
    public void textStartsAfterTheSecondIcon() {
        ScrollLeftRenderer renderer = new ScrollLeftRenderer();
        DanmakuItem item = new DanmakuItem("hi", 100f, 0f, 5f, 10f, 0);
        item.setMoving(false);
        item.iconWidth = 20f;
        item.iconGap = 4f;
        item.secondaryIconWidth = 30f;
        item.secondaryIconHeight = 30f;
        item.textGap = 6f;
        item.secondaryIconBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        // Text x = left 100 + icon 20 + gap 4 + second icon 30 + text gap 6 = 160.
        renderer.render(canvas, item, display);
        assertEquals(160f, shadowOf(canvas).getDrawnTextEvent(0).x, 0f);
    }
}
