// Plain stand-in for a JSON library's object type, named as this code names it, over org.json.
package jsonelements;

import org.json.JSONException;
import org.json.JSONObject;

/** A parsed JSON object, as JsonParser returns it. */
public final class JsonObject extends JSONObject {
    public JsonObject(String text) throws JSONException {
        super(text);
    }
}
