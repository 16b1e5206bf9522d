/*
 * Queues each text passed to show as a new item and keeps redrawing while any item remains. onDraw
 * hands every item to the renderer each frame and drops the ones that report they are no longer
 * alive. Once the list is empty it stops scheduling frames.
 */
package com.elvolio.mylibrary.views.barrage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.elvolio.xianying.view.barrage.model.DanmakuEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.danmaku.DanmakuRenderer;
import app.danmaku.ScrollLeftRenderer;
import display.DisplayContext;
import model.DanmakuItem;

/**
 * Shows barrage texts scrolling from the right edge to the left, one per line in turn, drawn each
 * frame by app/danmaku's ScrollLeftRenderer until they have left the view.
 */
public class DanMuView extends View {
    private final DanmakuRenderer renderer = new ScrollLeftRenderer();
    private final List<DanmakuItem> items = new ArrayList<>();
    private final float textSize;
    private final float lineHeight;
    private int nextLine;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        lineHeight = textSize * 2;
    }

    public void show(DanmakuEntity entity) {
        int lines = Math.max(1, (int) (getHeight() / lineHeight));
        nextLine = (nextLine + 1) % lines;
        // The paint is a static field of DanmakuRenderer, so its size is set here before measuring
        // the text at this view's size.
        DanmakuRenderer.textPaint.setTextSize(textSize);
        float length = DanmakuRenderer.textPaint.measureText(entity.getContent());
        DanmakuItem item = new DanmakuItem(entity.getContent(), getWidth(), nextLine * lineHeight,
                textSize / 5, length, 0);
        item.textSize = textSize;
        item.textColor = Color.WHITE;
        items.add(item);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DisplayContext displayContext = new DisplayContext(lineHeight, getWidth());
        for (Iterator<DanmakuItem> it = items.iterator(); it.hasNext(); ) {
            DanmakuItem item = it.next();
            renderer.render(canvas, item, displayContext);
            if (!item.isAlive()) {
                it.remove();
            }
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
