/*
 * A stateless Volley error callback: a failed remote-config request only produces an error log
 * tagged MainActivity, with the error's string form appended.
 */
package com.dorleza.aipromptmaker;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** MainActivity's remote-config request error: logged. */
public final class ConfigErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MainActivity", "Remote config request failed: " + error);
    }
}
