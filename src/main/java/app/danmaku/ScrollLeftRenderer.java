/*
 * Moves the item left by its speed on each call, and marks it dead once the next step would carry
 * it past minus its length.
 */
package app.danmaku;

import model.DanmakuItem;
import display.DisplayContext;

public class ScrollLeftRenderer extends DanmakuRenderer {
    @Override
    public void moveItem(DanmakuItem item, DisplayContext displayContext) {
        if ((item.getLeft() - item.getSpeed()) <= -item.getLength()) {
            item.setAlive(false);
        } else {
            item.setLeft(item.getLeft() - item.getSpeed());
        }
    }
}
