/*
 * Unlike androidx's scrollable, categorised emoji grid, this stub shows one fixed row of eight
 * emoji.
 */
package androidx.emoji2.emojipicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Stand-in for androidx.emoji2's EmojiPickerView: one row of emoji; a tap hands the picked one to
 * the listener.
 */
public class EmojiPickerView extends LinearLayout {
    private static final String[] EMOJI = {"😀", "😂", "😍", "😭", "👍", "👏", "🔥", "🎉"};
    private Consumer<EmojiViewItem> listener;

    public EmojiPickerView(Context context) {
        this(context, null);
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String emoji : EMOJI) {
            TextView item = new TextView(context);
            item.setText(emoji);
            item.setTextSize(24);
            item.setPadding(12, 12, 12, 12);
            item.setOnClickListener(v -> {
                if (listener != null) listener.accept(new EmojiViewItem(emoji));
            });
            addView(item);
        }
    }

    public void setOnEmojiPickedListener(Consumer<EmojiViewItem> listener) {
        this.listener = listener;
    }
}
