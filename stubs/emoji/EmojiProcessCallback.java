// Plain stand-in for EmojiCompat's EmojiProcessor.EmojiProcessCallback.
package emoji;

public interface EmojiProcessCallback {
    Object getResult();

    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiGlyphInfo info);
}
