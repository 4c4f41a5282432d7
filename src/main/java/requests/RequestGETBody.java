/*
 * headers is static, so every instance and every caller shares one map.
 */
package requests;

import java.util.HashMap;

/** The second video source's request: the film id asked for and the headers sent with it. */
public final class RequestGETBody {
    public static final HashMap<String, String> headers = new HashMap<>();
    public int filmId;

    /** Sets the headers to a plain JSON request's. */
    public static void prepare() {
        // Because the map is cleared first, repeated calls leave exactly the one accept header.
        headers.clear();
        headers.put("accept", "application/json");
    }
}
