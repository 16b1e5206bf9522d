package paint;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextPaintUtil {
    private TextPaintUtil() {}

    /**
     * An anti-aliased paint for barrage text and shapes.
     */
    public static TextPaint create() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
