// Plain stand-in for EmojiCompat's EmojiMetadata (emoji processing is not rebuilt): the flags of one glyph.
package emoji;

public final class EmojiGlyphInfo {
    public int flags;
}
