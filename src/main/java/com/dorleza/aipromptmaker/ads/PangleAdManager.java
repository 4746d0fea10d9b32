/*
 * Starts the Pangle SDK and requests interstitial ads, reading both the app id and the
 * interstitial unit id from RemoteConfigStore. Loaded ads land in the static interstitialAd slot
 * through InterstitialLoadListener. The listeners clear that slot on load error, show, click or
 * dismiss. loadInterstitial does not check whether initSdk has run.
 */
package com.dorleza.aipromptmaker.ads;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.dorleza.aipromptmaker.R;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

public final class PangleAdManager {

    /**
     * Shared slot for the current interstitial. It is null when nothing is loaded or after the ad
     * has been used.
     */
    public static PAGInterstitialAd interstitialAd;

    public static void initSdk(Context context) {
        // Skips init when the SDK already reports a successful start. The callbacks below only log
        // the outcome and change no state.
        if (!TTAdSdk.isInitSuccess()) {
            PAGSdk.init(context,
                    new PAGConfig.Builder()
                            .appId(RemoteConfigStore.get(context).getData().getPangle().getAppId())
                            .appIcon(R.mipmap.ic_launcher)
                            .debugLog(true)
                            .supportMultiProcess(false)
                            .build(),
                    new PAGSdk.PAGInitCallback() {
                        @Override
                        public void success() {
                            Log.i(ContentValues.TAG, "xpangle init success: ");
                        }

                        @Override
                        public void fail(int code, String msg) {
                            Log.i(ContentValues.TAG, "xpangle init fail: " + code);
                        }
                    });

        } else {
            Log.i(ContentValues.TAG, "Already init");
        }
    }

    public static void loadInterstitial(Context context) {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // Each call sends a new request with a fresh listener. A successful result replaces
        // whatever interstitialAd held before.
        PAGInterstitialAd.loadAd(RemoteConfigStore.get(context).getData().getPangle().getInterstitial().getUnitId(), request, new InterstitialLoadListener(context));
    }
}
