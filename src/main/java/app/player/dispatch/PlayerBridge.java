/*
 * Holds a source name and a static helper that fetches a page and pulls out the first http or
 * https address containing .m3u8, up to the next quote or whitespace.
 */
package app.player.dispatch;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A video source by name; resolveM3u8 turns an episode's link into the stream link that its page names. */
public final class PlayerBridge {
    public String sourceName;

    /** Reads the page at link and returns the first .m3u8 address in it, or link itself when there is none. */
    public static String resolveM3u8(String link) {
        // Any failure, from a malformed link to a read error, returns link unchanged; the page is
        // decoded as UTF-8.
        try (InputStream in = new URL(link).openStream()) {
            Matcher m = Pattern.compile("https?://[^\"'\\s]+?\\.m3u8[^\"'\\s]*").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return m.find() ? m.group() : link;
        } catch (Exception e) {
            return link;
        }
    }
}
