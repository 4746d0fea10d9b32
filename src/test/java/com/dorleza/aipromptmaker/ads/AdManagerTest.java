/*
 * Robolectric tests of the app's ad flow. They check which networks may show an interstitial under
 * click, failure, fill and display caps, and how native placements fill or leave a container. They
 * also follow how an interstitial is preloaded, held, shown and followed by a pending screen, and
 * how counters persist across starts. Each test resets static state and stores a config read from
 * the config server's file in the "MyPref" preferences. It then opens ClaimActivity as the host,
 * calls AdManager and checks AdStats, AdManager2, dialogs and started intents. Timing is driven by
 * idling the main looper for exact durations.
 */
package com.dorleza.aipromptmaker.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dorleza.aipromptmaker.ClaimActivity;
import com.dorleza.aipromptmaker.MainActivityTest;
import com.dorleza.aipromptmaker.R;
import com.dorleza.aipromptmaker.TestSupport;
import com.dorleza.aipromptmaker.stub.ConfigServer;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Every native load in these tests targets this one container on ClaimActivity.
     */
    private static final int CONTAINER = R.id.local_native_ad_view_details_1;
    private static final int COPY = 3; // interstitial placement "copy": go, hs, no
    /**
     * Replaced by each call to host with a freshly built activity.
     */
    private ClaimActivity activity;

    @Before
    public void setUp() throws Exception {
        // AdStats counters, held ads and AfterAdScreen fields are static, so without this they
        // would carry over from earlier tests.
        TestSupport.reset();
    }

    private static JSONObject config() throws Exception {
        // Parsed anew on each call, so a test can edit its copy without affecting others.
        return new JSONObject(Files.readString(ConfigServer.CONFIG));
    }

    /** Stores the config as the last start left it (prefs "MyPref"/"json") and opens a host screen. */
    private LinearLayout host(JSONObject config) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0)
                .edit().putString("json", config.toString()).commit();
        // Cleared after the write, so the activity built next works from the config just stored
        // and not from one cached earlier.
        RemoteConfigStore.config = null;
        activity = Robolectric.buildActivity(ClaimActivity.class).setup().get();
        TestSupport.idle(); // the screen's own native load
        LinearLayout container = activity.findViewById(CONTAINER);
        // The screen's own native ad is removed, so the assertions see only what the test's own
        // load adds.
        container.removeAllViews();
        return container;
    }

    private void loadNative(int placement, boolean hideMedia) {
        // The activity is passed in both its roles and CONTAINER twice. The looper is idled so
        // listener callbacks have run before the caller asserts.
        AdManager.loadNativeAd(activity, activity.getWindow().getDecorView(), activity, CONTAINER, CONTAINER, hideMedia, placement);
        TestSupport.idle();
    }

    /** What a screen sets before asking for an interstitial: AfterAdScreen.open() then opens ClaimActivity with the id. */
    private void afterAdOpenClaim(String id) {
        // These fields are static and stay set until reset or until the flow uses them.
        AfterAdScreen.pending = true;
        AfterAdScreen.context = activity;
        AfterAdScreen.screen = ClaimActivity.class;
        AfterAdScreen.id = id;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each row pairs a counter-field suffix with a timestamp-field suffix. For example, g=1 for
     * "go" names goInterstitialFailures and lastGoInterstitialFailTime.
     */
    private static final String[][] GATES = {{"Clicks", "Click"}, {"Failures", "Fail"}, {"Filled", "Filled"}, {"Displays", "Display"}};

    private static void gate(String net, int g, int count, long last) throws Exception {
        // For example, "fb" becomes "Fb" for the timestamp field name.
        String up = Character.toUpperCase(net.charAt(0)) + net.substring(1);
        // Fields are written by name through reflection, so renaming one in AdStats makes this
        // throw NoSuchFieldException.
        AdStats.class.getField(net + "Interstitial" + GATES[g][0]).setInt(null, count);
        AdStats.class.getField("last" + up + "Interstitial" + GATES[g][1] + "Time").setLong(null, last);
    }

    @Test
    public void goAndFbPassOnLapsedWindowsAndUnderEveryCapOnlyFromAStore() throws Exception {
        host(config());
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);
        io.perfmark.c.d_3 = true;
        for (String net : new String[] {"go", "fb"}) {
            long now = System.currentTimeMillis();
            for (int g = 0; g < 4; g++) {
                // Every gate is over its cap, but each last event was 61 s ago. The check still
                // passes, and the asserts below show it also zeroes the display counter and stored
                // click count and stamps a display time.
                gate(net, g, 5, now - 61_000);
            }
            assertTrue(net, AdManager.canShowAd(net, activity));
            assertEquals(0, AdStats.class.getField(net + "InterstitialDisplays").getInt(null));
            assertEquals(0, prefs.getInt(net + "CountInterstitialClick", -1));
            // The key uses the first letter upper-cased and the second as is; for "go" it is
            // lastGoCountInterstitialDisplayed.
            assertTrue(prefs.getLong("last" + Character.toUpperCase(net.charAt(0)) + net.charAt(1) + "CountInterstitialDisplayed", 0) >= now);

            for (int g = 0; g < 4; g++) {
                // A count of 4 inside the window stays under each cap.
                gate(net, g, 4, now);
            }
            assertTrue(net, AdManager.canShowAd(net, activity));
            for (int g = 0; g < 4; g++) {
                // Only one gate at a time goes to 5 and is restored to 4 afterward, so each
                // refusal is caused by that gate alone.
                gate(net, g, 5, now);
                assertFalse(net + " gate " + g, AdManager.canShowAd(net, activity));
                gate(net, g, 4, now);
            }
        }
        // Turning the flag back off refuses go and fb even with all gates under their caps.
        io.perfmark.c.d_3 = false; // verifyStore is on for go and fb: an install not from a store is refused
        assertFalse(AdManager.canShowAd("go", activity));
        assertFalse(AdManager.canShowAd("fb", activity));
    }

    @Test
    public void otherNetworksFollowTheirSwitchesAndHouseAds() throws Exception {
        host(config());
        for (String net : new String[] {"pn", "lv", "un", "hs", "no"}) {
            // With the unedited config these five codes are all allowed.
            assertTrue(net, AdManager.canShowAd(net, activity));
        }
        // An unknown network code is refused.
        assertFalse(AdManager.canShowAd("xx", activity));

        JSONObject config = config();
        JSONObject ads = config.getJSONObject("ads");
        for (String net : new String[] {"pn", "appLovin", "unityApp"}) {
            // The config keys differ from the codes: pn, appLovin and unityApp switch pn, lv and
            // un.
            ads.getJSONObject(net).getJSONObject("interstitial").put("enabled", false);
        }
        // An empty house interstitial list turns off "hs".
        ads.put("myInterstitial", new JSONArray());
        host(config);
        for (String net : new String[] {"pn", "lv", "un", "hs"}) {
            assertFalse(net, AdManager.canShowAd(net, activity));
        }
        // "no" stays allowed even with every other switch off.
        assertTrue(AdManager.canShowAd("no", activity));
    }

    @Test
    public void disabledOrNoPlacementLeavesTheContainerAndACappedNetworkFallsThrough() throws Exception {
        JSONObject config = config();
        // Placement 0 is switched off in the config.
        config.getJSONObject("ads").getJSONArray("adsLocalNativeActivity").getJSONObject(0).put("enabled", false);
        LinearLayout container = host(config);
        TextView marker = new TextView(activity);
        container.addView(marker);
        io.perfmark.c.d_3 = true;

        loadNative(0, true); // disabled
        loadNative(6, true); // "no"
        // Neither load touched the container, so only the marker remains.
        assertEquals(1, container.getChildCount());
        assertSame(marker, container.getChildAt(0));
        assertNull(AdManager2.nativeAd);

        AdStats.goNativeClicks = 5; // "go" is capped inside its click window: placement 1 (go, hs) takes "hs"
        AdStats.lastGoNativeClickTime = System.currentTimeMillis();
        loadNative(1, true);
        assertNull(AdManager2.nativeAd);
        // The template title view shows that the house ad filled the container instead.
        assertNotNull(container.findViewById(R.id.template_title));
    }

    @Test
    public void houseNativeFillsTheContainerFromTheConfig() throws Exception {
        JSONObject config = config();
        JSONObject house = config.getJSONObject("ads").getJSONArray("myLocalNative").getJSONObject(0);
        // Text and colours for the house native, checked one for one below.
        house.put("title", "Prompt Studio").put("description", "Craft prompts fast").put("installText", "Get it")
                .put("titleColor", "#112233").put("descriptionColor", "#445566").put("installTextColor", "#778899")
                .put("colorStart", "#AA0000").put("colorEnd", "#00BB00");
        LinearLayout container = host(config);

        loadNative(9, true); // "hs"

        Button install = container.findViewById(R.id.template_action_button);
        assertEquals("Prompt Studio", text(container, R.id.template_title));
        assertEquals("Craft prompts fast", text(container, R.id.template_description));
        assertEquals("Get it", install.getText().toString());
        assertEquals(Color.parseColor("#112233"), ((TextView) container.findViewById(R.id.template_title)).getCurrentTextColor());
        assertEquals(Color.parseColor("#445566"), ((TextView) container.findViewById(R.id.template_description)).getCurrentTextColor());
        assertEquals(Color.parseColor("#778899"), install.getCurrentTextColor());
        // The install button's background is a gradient running from colorStart to colorEnd.
        assertArrayEquals(new int[] {Color.parseColor("#AA0000"), Color.parseColor("#00BB00")},
                ((GradientDrawable) install.getBackground()).getColors());
        // hideMedia was true, so the cover view is gone.
        assertEquals(View.GONE, container.findViewById(R.id.template_cover).getVisibility());
    }

    @Test
    public void networkNativesFillTheContainerThroughTheirListeners() throws Exception {
        LinearLayout container = host(config());
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);
        io.perfmark.c.d_3 = true;

        loadNative(0, true); // go: mini binder
        NativeAdView mini = (NativeAdView) container.getChildAt(0);
        assertEquals("test-go-native", text(mini, R.id.ad_headline));
        // The mini binder has no media view.
        assertNull(mini.findViewById(R.id.ad_media));
        assertTrue(AdManager2.initialized); // needs the manifest's AdMob application id entry
        loadNative(1, false); // go: large binder
        // The second load replaces the first view instead of adding beside it.
        assertEquals(1, container.getChildCount());
        assertNotNull(container.getChildAt(0).findViewById(R.id.ad_media));
        // Each of the two go loads was counted once in memory and once in preferences.
        assertEquals(2, AdStats.goNativeFilled);
        assertEquals(2, prefs.getInt("goCountLocalNativeFilled", 0));

        // Compared with its value before the load, so only this load's increment is checked.
        int pnFilled = AdStats.pnNativeFilled;
        loadNative(2, false); // pn
        assertEquals("test-pn-native", text(container, R.id.ad_title));
        assertEquals(pnFilled + 1, AdStats.pnNativeFilled);

        loadNative(3, false); // lv
        // AppLovin natives appear as a MaxNativeAdView.
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(1, AdStats.lvNativeFilled);
    }

    @Test
    public void heldAdmobInterstitialShowsAfterTheDelayThenContinuesTheFlow() throws Exception {
        host(config());
        io.perfmark.c.d_3 = true;
        // The flag is on, so "go", first for the "copy" placement, is allowed and loads an AdMob
        // interstitial.
        AdManager.preloadAds(activity, COPY, activity);
        TestSupport.idle();
        Object held = AdManager2.interstitialAd;
        assertNotNull(held);
        AdManager.preloadAds(activity, COPY, activity); // a held ad is kept, no second load
        TestSupport.idle();
        assertSame(held, AdManager2.interstitialAd);
        // One fill is counted, in memory and in preferences, because the second preload did not
        // load again.
        assertEquals(1, AdStats.goInterstitialFilled);
        assertEquals(1, activity.getSharedPreferences("MyPref", 0).getInt("goCountInterstitialFilled", 0));

        afterAdOpenClaim("user-7");
        AdManager.showInterstitialAd(activity, COPY, activity);
        // The loading dialog shows at once, before any idling.
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading ad...", shadowOf(loading).getMessage().toString());
        // At 999 ms nothing has been shown. One more millisecond reaches the 1000 ms delay: the ad
        // shows, the dialog closes and the held ad is released.
        idleFor(999);
        assertEquals(0, AdStats.goInterstitialDisplays);
        idleFor(1);
        assertFalse(loading.isShowing());
        assertEquals(1, AdStats.goInterstitialDisplays);
        assertNull(AdManager2.interstitialAd);
        // Closing the ad starts the pending screen with the id set by afterAdOpenClaim.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("user-7", next.getStringExtra("id"));

        // A second round with nothing set afterwards: the ad still shows, but no screen starts, so
        // the pending state is not reused from the first show.
        AdManager.preloadAds(activity, COPY, activity);
        TestSupport.idle();
        AdManager.showInterstitialAd(activity, COPY, activity);
        idleFor(1000);
        assertEquals(2, AdStats.goInterstitialDisplays);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void houseInterstitialCountsDownThenSkipClosesAndContinues() throws Exception {
        host(config()); // go is refused (not from a store), so "copy" goes on to "hs"
        afterAdOpenClaim("user-8");
        AdManager.showInterstitialAd(activity, COPY, activity);
        TestSupport.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog.getWindow().getDecorView();
        assertTrue(dialog.isShowing());
        assertEquals("Prompt Maker Pro", text(screen, R.id.interstitial_title));
        assertEquals("Write better prompts", text(screen, R.id.interstitial_description));
        assertEquals("Loved by 1,000 users", text(screen, R.id.interstitial_review));
        assertEquals("Install", text(screen, R.id.interstitial_install));
        assertEquals(4.5f, ((RatingBar) dialog.findViewById(R.id.interstitial_rating)).getRating(), 0.01f);
        TextView countdown = dialog.findViewById(R.id.text_skip);
        Button skip = dialog.findViewById(R.id.action_skip);
        // The pattern accepts 1 to 3 seconds, so the check does not depend on how much of the
        // first second has ticked.
        assertTrue(countdown.getText().toString().matches("[1-3] Second\\(s\\)"));
        assertEquals(View.INVISIBLE, skip.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After 3000 ms the countdown ends: skip becomes visible and the countdown is hidden.
        idleFor(3000);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.INVISIBLE, countdown.getVisibility());
        // Skipping closes the dialog and continues to the pending screen.
        skip.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("user-8", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void adsOffOrPlacementDisabledContinueAtOnce() throws Exception {
        JSONObject off = config();
        // Ads are turned off globally.
        off.getJSONObject("ads").put("isGlobalEnabled", false);
        JSONObject disabled = config();
        // Only the "copy" placement is switched off.
        disabled.getJSONObject("ads").getJSONArray("adsInterstitialActivity").getJSONObject(COPY).put("enabled", false);
        for (JSONObject config : new JSONObject[] {off, disabled}) {
            host(config);
            // The flag is on, so only the config switch can stop "go".
            io.perfmark.c.d_3 = true;
            afterAdOpenClaim("user-9");
            AdManager.preloadAds(activity, COPY, activity);
            AdManager.showInterstitialAd(activity, COPY, activity);

            // The pending screen starts during the show call itself, before any idle.
            assertEquals("user-9", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
            TestSupport.idle();
            assertNull(AdManager2.interstitialAd);
            // Neither a loading dialog nor a house interstitial was shown.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void countersAndTimesArePersistedAndALaterStartRestoresThem() throws Exception {
        host(config());
        // Two increments of the same key must persist as 2.
        AdStats.incrementCounter("goCountInterstitialClick", activity);
        AdStats.incrementCounter("goCountInterstitialClick", activity);
        AdStats.incrementCounter("lvCountLocalNativeFailed", activity);
        AdStats.recordLastTime("lastGoCountInterstitialClick", activity);
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);
        long stamp = prefs.getLong("lastGoCountInterstitialClick", -1);
        assertEquals(2, prefs.getInt("goCountInterstitialClick", 0));
        assertEquals(1, prefs.getInt("lvCountLocalNativeFailed", 0));
        // recordLastTime also sets the matching in-memory field, here lastGoInterstitialClickTime,
        // to the stamp it stores.
        assertEquals(AdStats.lastGoInterstitialClickTime, stamp);

        TestSupport.reset(); // a new process
        // Starting the app again reads the stored counters and times back into AdStats, as the
        // asserts below check.
        MainActivityTest.startWithConfig();

        assertEquals(2, AdStats.goInterstitialClicks);
        assertEquals(1, AdStats.lvNativeFailures);
        assertEquals(stamp, AdStats.lastGoInterstitialClickTime);
    }
}
