// Stand-in for the ad SDK's JSON store, which no registry serves: it keeps the stored JSON as text.
package com.ironsource.sdk.cache;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {

    private String json = "{}";

    public JSONObject a() throws JSONException {
        return new JSONObject(json);
    }

    public void b(JSONObject value) {
        json = value.toString();
    }
}
