// Stand-in for the Umeng push SDK (not available here): a generated device token; messages reach the service by Intent.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A pushed message: {"body":{"title":..,"text":..},"extra":{"key":"value",..}}.
 */
public class UMessage {
    public String title;
    public String text;
    public Map<String, String> extra = new HashMap<>();

    /**
     * Reads only title, text and extra, unlike Umeng's UMessage, which also parses fields such as
     * custom.
     */
    public UMessage(JSONObject json) throws JSONException {
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
        }
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJson.getString(key));
            }
        }
    }
}
