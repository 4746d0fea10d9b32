package android.support.v4.media;

import android.content.Context;

import com.dorleza.aipromptmaker.model.InterstitialAd2;

import java.util.HashMap;
import java.util.Map;

/** App helpers: the clock, a house interstitial by index, and a one-entry map. */
public final class a {

    public static long j() {
        return System.currentTimeMillis();
    }

    public static InterstitialAd2 k(Context context, int index) {
        return io.perfmark.c.w(context).getData().getHouseInterstitials().get(index);
    }

    public static Map<String, Object> o(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
