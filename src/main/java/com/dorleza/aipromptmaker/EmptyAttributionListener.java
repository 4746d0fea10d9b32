/*
 * No-op AppsFlyer request listener that MainActivity passes to start(), ignoring both success and
 * error results.
 */
package com.dorleza.aipromptmaker;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class EmptyAttributionListener implements AppsFlyerRequestListener {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String message) {
    }
}
