/*
 * lastStart records where the latest append began, and span() covers from there to the current
 * end. A style must therefore follow the append it is for, and several styles stack on one range.
 * Aliases such as color, builder and withSpan lead to the same methods.
 */
package text.span;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each style call applies to the text appended last. The builder
 * is itself the text, so build() returns it.
 */
public class SpannableTextBuilder extends SpannableStringBuilder {
    private int lastStart;

    public static SpannableTextBuilder create() {
        return new SpannableTextBuilder();
    }

    public static SpannableTextBuilder builder() {
        return create();
    }

    @Override
    public SpannableTextBuilder append(CharSequence text) {
        // Taken before super.append, so it is the old length: after "Hi " then "ab", lastStart is
        // 3 and a style covers 3 to 5.
        lastStart = length();
        super.append(text);
        return this;
    }

    private SpannableTextBuilder span(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps a style from spreading onto text appended later. The last
        // piece must not be empty, since SpannableStringBuilder refuses a zero-length span with
        // these flags.
        setSpan(span, lastStart, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableTextBuilder setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpannableTextBuilder color(int color) {
        return setForegroundColor(color);
    }

    public SpannableTextBuilder setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    /** Text size in dp. */
    public SpannableTextBuilder setFontSize(int size) {
        return span(new AbsoluteSizeSpan(size, true));
    }

    /** Makes the last text clickable and lets textView pass taps to it. */
    public SpannableTextBuilder setClickSpan(TextView textView, ClickableTextSpan span) {
        // A view that already uses LinkMovementMethod is left as it is, and a null textView still
        // gets the span.
        if (textView != null && !(textView.getMovementMethod() instanceof LinkMovementMethod)) {
            textView.setMovementMethod(LinkMethodHelper.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        return span(span);
    }

    public SpannableTextBuilder appendClickable(TextView textView, ClickableTextSpan span) {
        return setClickSpan(textView, span);
    }

    public SpannableTextBuilder withSpan(TextView textView, ClickableTextSpan span) {
        return setClickSpan(textView, span);
    }

    public SpannableTextBuilder build() {
        return this;
    }
}
