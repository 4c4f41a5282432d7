// Plain stand-in for a text-style default of ExoPlayer's subtitle parser (its shared default style).
package markup;

public final class SpanStyle {
    public static final SpanStyle DEFAULT = new SpanStyle();
}
