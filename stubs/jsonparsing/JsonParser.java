// Plain stand-in for a JSON library's parser, named as this code names it, over org.json.
package jsonparsing;

import jsonelements.JsonObject;

import org.json.JSONException;
import org.json.JSONTokener;

/** Parses a JSON text: an object gives a JsonObject, other JSON its value, and text that is no JSON itself. */
public final class JsonParser {
    public static Object parse(String text) {
        try {
            Object value = new JSONTokener(text).nextValue();
            return value instanceof org.json.JSONObject ? new JsonObject(text) : value;
        } catch (JSONException e) {
            return text;
        }
    }
}
