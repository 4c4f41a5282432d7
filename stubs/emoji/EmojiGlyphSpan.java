// Plain stand-in for EmojiCompat's EmojiSpan (emoji drawing is not rebuilt): marks a range as one emoji glyph.
package emoji;

public final class EmojiGlyphSpan {
    public final EmojiGlyphInfo info;

    public EmojiGlyphSpan(EmojiGlyphInfo info) {
        this.info = info;
    }
}
