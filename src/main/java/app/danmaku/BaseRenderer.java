package app.danmaku;

import android.graphics.Canvas;

import model.DanmakuItem;
import display.DisplayContext;

/**
 * A renderer draws one barrage item per frame and advances it.
 */
public abstract class BaseRenderer {
    public abstract void render(Canvas canvas, DanmakuItem item, DisplayContext displayContext);
}
