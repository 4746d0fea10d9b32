// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): JSON helper.
package com.a.a.a.a.e;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class a {

    public static void c(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            Log.e("OMIDLIB", "JSONException during JSONObject.put for name [" + key + "]", e);
        }
    }
}
