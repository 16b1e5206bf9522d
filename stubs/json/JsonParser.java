// Stand-in for the CJPay SDK's JSON-to-bean parser; Gson does the work.
package json;

import com.google.gson.Gson;

import org.json.JSONObject;

public class JsonParser {
    public static <T> T parse(JSONObject json, Class<T> type) {
        return json == null ? null : new Gson().fromJson(json.toString(), type);
    }
}
