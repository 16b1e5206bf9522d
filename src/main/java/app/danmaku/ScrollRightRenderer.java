/*
 * Moves the item right by 1.5 times its speed on each call, until its left reaches the screen
 * width plus its length.
 */
package app.danmaku;

import model.DanmakuItem;
import display.DisplayContext;

public class ScrollRightRenderer extends DanmakuRenderer {
    @Override
    public void moveItem(DanmakuItem item, DisplayContext displayContext) {
        if (item.getLeft() >= displayContext.screenWidth + item.getLength()) {
            item.setAlive(false);
        } else {
            item.setLeft(item.getLeft() + item.getSpeed() * 1.5f);
        }
    }
}
