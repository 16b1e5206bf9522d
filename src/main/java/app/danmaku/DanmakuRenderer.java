/*
 * Draws one danmaku item per render call, first advancing it through the moveItem hook that
 * subclasses override. Parts are laid out left to right from the item's left plus marginLeft:
 * icon, secondary icon, then text or multi-line text, each centred vertically in the line height.
 * A bubble is drawn first, behind them. Every instance shares one static paint and rectangle, so
 * settings one step leaves on the paint carry into the next.
 */
package app.danmaku;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import model.DanmakuItem;
import display.DisplayContext;
import paint.TextPaintUtil;

public class DanmakuRenderer extends BaseRenderer {
    /**
     * drawRing leaves this paint in STROKE style; drawText and drawMultilineText set it back to
     * FILL and set their own size and colour.
     */
    public static TextPaint textPaint = TextPaintUtil.create();

    /**
     * Overwritten by each drawIcon and drawSecondaryIcon call as the bitmap's destination.
     */
    public static RectF rect = new RectF();

    public boolean disabled;

    public boolean skipWhenFull;

    /**
     * Call order is the stacking order, so icons and text land on top of the bubble. Each part is
     * drawn only when its data is present.
     */
    public void drawContent(Canvas canvas, DanmakuItem item, DisplayContext displayContext) {
        if (item.bubble != null) {
            drawBubble(item, canvas, displayContext);
        }

        if (item.iconBitmap != null) {
            drawIcon(item, canvas, displayContext);
        }

        if (item.ringEnabled) {
            drawRing(item, canvas, displayContext);
        }

        if (item.secondaryIconBitmap != null) {
            drawSecondaryIcon(item, canvas, displayContext);
        }

        if (!TextUtils.isEmpty(item.text)) {
            drawText(item, canvas, displayContext);
        }

        if (!TextUtils.isEmpty(item.multilineText)) {
            drawMultilineText(item, canvas, displayContext);
        }
    }

    /**
     * 画图标
     */
    public void drawIcon(DanmakuItem item, Canvas canvas, DisplayContext displayContext) {
        // Centres the icon on the row: lineHeight 60 and iconHeight 40 put its top 10 below the
        // row top.
        float top = (int) item.getTop() + displayContext.lineHeight / 2 - item.iconHeight / 2;
        float left = item.getLeft() + item.marginLeft;
        rect.set((int) left, top, (int) (left + item.iconWidth), top + item.iconHeight);
        canvas.drawBitmap(item.iconBitmap, null, rect, textPaint);
    }

    /**
     * 画圆环
     */
    public void drawRing(DanmakuItem item, Canvas canvas, DisplayContext displayContext) {
        // The ring's centre is the icon's centre, and its radius is half the icon height, so it
        // touches the icon's top and bottom edges.
        float left = item.getLeft() + item.marginLeft + item.iconWidth / 2;
        float top = item.getTop() + displayContext.lineHeight / 2;

        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int)left, (int)top, item.iconHeight / 2, textPaint);
    }

    /**
     * 画第二个图标
     */
    public void drawSecondaryIcon(DanmakuItem item, Canvas canvas, DisplayContext displayContext) {
        // Starts after the first icon and iconGap: left 100, marginLeft 10, iconWidth 40 and
        // iconGap 4 give 154.
        float top = (int) item.getTop() + displayContext.lineHeight / 2 - item.secondaryIconHeight / 2;
        // 增加icon后的间距
        float left = item.getLeft() + item.marginLeft + item.iconWidth + item.iconGap;
        rect.set((int) left, top, (int) (left + item.secondaryIconWidth), top + item.secondaryIconHeight);
        canvas.drawBitmap(item.secondaryIconBitmap, null, rect, textPaint);
    }

    /**
     * 绘制文字
     */
    public void drawText(DanmakuItem item, Canvas canvas, DisplayContext displayContext) {
        if (TextUtils.isEmpty(item.text)) {
            return;
        }

        textPaint.setTextSize(item.textSize);
        textPaint.setColor(item.textColor);
        textPaint.setStyle(Paint.Style.FILL);

        // 根据对应的行高居中展示文字
        float top = (int) item.getTop() + displayContext.lineHeight / 2 - textPaint.ascent() / 2 - textPaint.descent() / 2;
        // 增加icon和一些icon的间距
        float left = item.getLeft() + item.marginLeft + item.iconWidth + item.iconGap + item.secondaryIconWidth + item.textGap;
        // y is the baseline. Ascent is negative, so ascent -30 and descent 8 put the baseline 11
        // below the row centre, centring the glyph box. With secondaryIconWidth 20 and textGap 6,
        // the example above gives x = 180.
        canvas.drawText(item.text.toString(), (int) left, top, textPaint);
    }

    /**
     * 绘制多行文字
     */
    public void drawMultilineText(DanmakuItem item, Canvas canvas, DisplayContext displayContext) {
        if (TextUtils.isEmpty(item.multilineText)) {
            return;
        }
        textPaint.setTextSize(item.multilineTextSize);
        textPaint.setColor(item.multilineTextColor);
        textPaint.setStyle(Paint.Style.FILL);

        // 多行居中展示
        StaticLayout staticLayout = new StaticLayout(item.multilineText, textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(item.multilineText, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        // 增加一些边距
        float left = item.getLeft() + item.marginLeft + item.iconWidth + item.iconGap + item.secondaryIconWidth + item.textGap;
        // The layout is as wide as its widest line, rounded up, so lines break only at explicit
        // newlines. The block is centred on the row by half its height.
        float top = (int) item.getTop() + displayContext.lineHeight / 2 - staticLayout.getHeight() / 2;

        // restore undoes the translation, so later drawing is not shifted.
        canvas.save();
        canvas.translate((int) left, top);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 绘制气泡
     */
    public void drawBubble(DanmakuItem item, Canvas canvas, DisplayContext displayContext) {
        // 先确定文字的高度，然后确定气泡的上下间距
        textPaint.setTextSize(item.multilineTextSize);
        // Only the text size is set here, since the layout's height is all that is needed.
        StaticLayout staticLayout = new StaticLayout(item.multilineText, textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(item.multilineText, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        // Measured with the multiline text's own size, as drawMultilineText draws it.
        int bubbleHeight = staticLayout.getHeight() + item.topPadding + item.bottomPadding;

        float top = item.getTop() + (displayContext.lineHeight - bubbleHeight) / 2;
        // The bubble starts bubbleInset to the left of the icon's right edge, so it sits under the
        // icon.
        float left = item.getLeft() + item.marginLeft + item.iconWidth - item.bubbleInset;

        // left + bubbleInset + iconGap + secondaryIconWidth + textGap is the multi-line text's
        // start, so the right edge lands bubbleEndPadding past the end of the text.
        item.bubble.setBounds(new Rect((int)left, (int)top, (int)(left + item.iconGap + item.secondaryIconWidth + item.textGap + item.bubbleInset + staticLayout.getWidth() + item.bubbleEndPadding), (int)(top + bubbleHeight)));
        item.bubble.draw(canvas);
    }

    public void render(Canvas canvas, DanmakuItem item, DisplayContext displayContext) {
        // Speed is truncated first, so a speed such as 0.6 marks the item dead. It is still moved
        // and drawn this frame.
        if ((int)item.getSpeed() == 0) {
            item.setAlive(false);
        }

        // Motion runs before the disabled and type checks, so items that are not drawn still move.
        updateMotion(item, displayContext);

        if (disabled) {
            return;
        }

        // 类型为 50 的弹幕在 skipWhenFull 开启时不绘制
        if (item.getType() == 50 && skipWhenFull) {
            return;
        }
        drawContent(canvas, item, displayContext);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setSkipWhenFull(boolean skipWhenFull) {
        this.skipWhenFull = skipWhenFull;
    }

    /**
     * 是否有移动动画，如果没有则不更新X轴坐标
     */
    public final void updateMotion(DanmakuItem item, DisplayContext displayContext) {
        if (item.isMoving()) {
            moveItem(item, displayContext);
        }
    }

    /**
     * A no-op here, so the base renderer leaves moving items where they are.
     */
    public void moveItem(DanmakuItem item, DisplayContext displayContext) {}
}
