// Stand-in for the charset constants of ExoPlayer/Guava used to read TS language codes.
package app.charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset codeCharset = StandardCharsets.UTF_8;
}
