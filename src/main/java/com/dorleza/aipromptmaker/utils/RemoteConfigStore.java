package com.dorleza.aipromptmaker.utils;

import android.content.Context;

import com.dorleza.aipromptmaker.model.InterstitialAd2;
import com.dorleza.aipromptmaker.model.InterstitialPlacement;
import com.dorleza.aipromptmaker.model.LocalNativeAd;
import com.dorleza.aipromptmaker.model.RemoteConfig;
import com.google.gson.Gson;

/** The remote config of this run, and its placements and house ads by index. */
public final class RemoteConfigStore {
    public static RemoteConfig config;

    /** The config of this run, else the one stored by the last start under "MyPref"/"json". */
    public static RemoteConfig get(Context context) {
        if (config == null) {
            config = new Gson().fromJson(context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("json", ""), RemoteConfig.class);
        }
        return config;
    }

    public static InterstitialPlacement interstitialPlacement(Context context, int id) {
        return get(context).getData().getInterstitialActivities().get(id);
    }

    public static InterstitialAd2 houseInterstitial(Context context, int index) {
        return get(context).getData().getHouseInterstitials().get(index);
    }

    public static LocalNativeAd houseNative(Context context, int index) {
        return get(context).getData().getHouseNatives().get(index);
    }
}
