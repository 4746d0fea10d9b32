package androidx.emoji2.text;

import android.app.Activity;

import com.dorleza.aipromptmaker.ads.InterstitialInteractionListener;
import com.dorleza.aipromptmaker.ads.InterstitialLoadListener;
import com.dorleza.aipromptmaker.ads.PangleAdManager;

/**
 * Posted by AdManager after the ad delay. Kind 1 closes the "loading ad" dialog and shows the held
 * Pangle interstitial; other kinds do nothing.
 */
public final class l implements Runnable {
    public final Activity activity;
    public final int kind;

    public l(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            com.google.android.material.shape.e.w();
            PangleAdManager.interstitialAd.setAdInteractionListener(new InterstitialInteractionListener(new InterstitialLoadListener(activity)));
            PangleAdManager.interstitialAd.show(activity);
        }
    }
}
