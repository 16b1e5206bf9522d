package com.elvolio.xianying.view.invitecode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * One code box. In password mode (showPwd) a filled box shows a dot of the given radius instead of
 * its character.
 */
public class PwdTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;

    public PwdTextView(Context context) {
        super(context);
    }

    public void showPwd(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void clearPwd() {
        radius = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0 && length() > 0) {
            paint.setColor(getCurrentTextColor());
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
