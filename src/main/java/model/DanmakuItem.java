/*
 * Holds one barrage item's drawing values as public fields, which whoever builds the item sets
 * freely. Its position and motion state sit in private fields behind accessors. Only left, moving
 * and alive can change after construction; top, speed, length and type are fixed by the
 * constructor.
 */
package model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One barrage item on screen: what app/danmaku's renderers draw and where it stands. The renderers
 * move it by setLeft and mark it dead by setAlive(false).
 */
public class DanmakuItem {
    public Drawable bubble;
    public Bitmap iconBitmap;
    public Bitmap secondaryIconBitmap;
    public boolean ringEnabled;
    public CharSequence text;
    public CharSequence multilineText;
    public float textSize;
    public float multilineTextSize;
    public int textColor;
    public int multilineTextColor;
    public float iconWidth;
    public float iconHeight;
    public float secondaryIconWidth;
    public float secondaryIconHeight;
    public float marginLeft;
    public float iconGap;
    public float textGap;
    public float bubbleInset;
    public float bubbleEndPadding;
    public int topPadding;
    public int bottomPadding;

    /**
     * Horizontal position. It is the only coordinate with a setter, so an item moves sideways and
     * keeps its row.
     */
    private float left;
    private float top;
    private float speed;
    private float length;
    private int type;
    /**
     * Both flags start true, so a new item is moving and alive until a renderer sets them false.
     */
    private boolean moving = true;
    private boolean alive = true;

    /**
     * Arguments come in the order text, left, top, speed, length, type. text can still be replaced
     * later through its public field.
     */
    public DanmakuItem(CharSequence text, float left, float top, float speed, float length, int type) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.speed = speed;
        this.length = length;
        this.type = type;
    }

    public float getTop() {
        return top;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getSpeed() {
        return speed;
    }

    public float getLength() {
        return length;
    }

    public int getType() {
        return type;
    }

    public boolean isMoving() {
        return moving;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }
}
