package androidx.emoji2.emojipicker;

/** Stand-in for androidx.emoji2's EmojiViewItem: the emoji a picker tap chose. */
public class EmojiViewItem {
    private final String emoji;

    public EmojiViewItem(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
