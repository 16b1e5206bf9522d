package text.span;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * The movement method that lets a TextView's ClickableTextSpans receive taps.
 */
public final class LinkMethodHelper {
    private LinkMethodHelper() {
    }

    public static MovementMethod getInstance() {
        return LinkMovementMethod.getInstance();
    }

    public static MovementMethod getMovementMethod() {
        return getInstance();
    }
}
