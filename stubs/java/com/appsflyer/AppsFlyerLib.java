// Stand-in for the AppsFlyer SDK (attribution service, not rebuilt; the served SDK does not run
// offline under Robolectric): plain stand-in that records the init and start calls.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    public String devKey;
    public AppsFlyerRequestListener startListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        this.startListener = listener;
        listener.onSuccess();
    }
}
