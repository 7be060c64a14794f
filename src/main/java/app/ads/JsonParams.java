/*
 * Small JSON helpers. isJson parses the text as an object and then as an array, and returns false
 * only when both throw. optInt and optString delegate to org.json's opt methods, which give the
 * fallback when the key is absent.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonParams {
    // True when the text is a JSON object or array.
    static boolean isJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException notObject) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException notArray) {
                return false;
            }
        }
    }

    static int optInt(JSONObject object, String key, int fallback) {
        return object.optInt(key, fallback);
    }

    static String optString(JSONObject object, String key, String fallback) {
        return object.optString(key, fallback);
    }
}
