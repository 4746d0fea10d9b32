/*
 * Drives MainActivity's start-up under Robolectric against a local ConfigServer. startServer hands
 * the server the key map it expects and sets the keys.* system properties the request is built
 * from. Each test then builds the activity and idles until the bottom text turns visible, which is
 * the sign that the config answer has been handled. The tests check the posted body, the stored
 * prefs and ad counters, the loaded views and the start-up services, the error path when the key
 * is refused, and the redirect when there is no network. The server field lets tearDown stop a
 * test's server even when an assertion fails.
 */
package com.dorleza.aipromptmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.appsflyer.AppsFlyerLib;
import com.dorleza.aipromptmaker.ads.AdStats;
import com.dorleza.aipromptmaker.stub.ConfigServer;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds five entries; startPostsKeysAndStoresTheConfig asserts the posted body has exactly
     * five fields, so each key the activity sends must appear here, with the same value
     * startServer puts in the system properties.
     */
    static final Map<String, String> KEYS = Map.of("X_AUTHORIZATION", "auth-1", "X_TOKEN", "token-1",
            "X_API_KEY", "api-1", "X_APP_ID", "app-1", "API_VERSION", "v1");
    private ConfigServer server;

    /** Starts the config stand-in and points the keys library's settings at it. */
    static ConfigServer startServer(Map<String, String> expected) throws Exception {
        ConfigServer server = new ConfigServer(0, expected);
        // The properties always carry KEYS' values whatever map is passed in, so passing a
        // different expected map, as refusedKeyReachesTheErrorListener does, makes the posted body
        // disagree with what the server expects.
        System.setProperty("keys.uri", server.url());
        System.setProperty("keys.authorization", "auth-1");
        System.setProperty("keys.token", "token-1");
        System.setProperty("keys.apiKey", "api-1");
        System.setProperty("keys.appId", "app-1");
        System.setProperty("keys.version", "v1");
        return server;
    }

    /** Launches MainActivity as the app starts and waits for the config answer. */
    public static MainActivity startWithConfig() throws Exception {
        ConfigServer server = startServer(KEYS);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The server is stopped in finally as soon as the config has arrived, so callers get
            // an activity whose config is stored but no server to answer any later request.
            TestSupport.idleUntil(() -> activity.findViewById(R.id.bottomText).getVisibility() == View.VISIBLE);
            return activity;
        } finally {
            server.stop();
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void startPostsKeysAndStoresTheConfig() throws Exception {
        // Kept in the field rather than a local so tearDown stops it even if an assertion below
        // throws.
        server = startServer(KEYS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> activity.findViewById(R.id.bottomText).getVisibility() == View.VISIBLE);

        assertEquals(KEYS.get("X_API_KEY"), server.lastBody.getString("X_API_KEY"));
        // Five fields means the body holds the KEYS entries and nothing else.
        assertEquals(5, server.lastBody.length());
        assertNotNull(RemoteConfigStore.get(activity).getData());
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        assertTrue(prefs.getString("json", "").contains("myInterstitial"));
        // Every ad counter must already exist in the same prefs file after start-up; the key is
        // passed as the assertion message so a failure names the missing counter.
        for (String key : AdStats.counterKeys) {
            assertTrue(key, prefs.contains(key));
        }
        // Pins the counter count at 48, so adding or removing a counter means updating this
        // number.
        assertEquals(48, AdStats.counterKeys.size());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bottom_Loading).getVisibility());
        assertEquals(8, ((ViewPager2) activity.findViewById(R.id.locationViewPager)).getAdapter().getItemCount());
        // start-up services
        assertTrue(ShadowLog.getLogsForTag("FCM").stream().anyMatch(l -> l.msg.contains(FirebaseMessaging.token())));
        // Reads back the app id the activity passed to OneSignal during start-up.
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertTrue(AppsFlyerLib.getInstance().startListener instanceof EmptyAttributionListener);
    }

    @Test
    public void refusedKeyReachesTheErrorListener() throws Exception {
        // The server expects a different X_API_KEY from the one sent, so the request fails; the
        // wait watches the MainActivity log tag because the bottom text never becomes visible on
        // this path.
        server = startServer(Map.of("X_API_KEY", "another-key"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(l -> l.msg.startsWith("Remote config request failed")));

        // Checks only that the text is not VISIBLE, so both INVISIBLE and GONE pass.
        assertTrue(activity.findViewById(R.id.bottomText).getVisibility() != View.VISIBLE);
    }

    @Test
    public void withoutNetworkOpensOfflineScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the network info for both mobile and Wi-Fi leaves no active connection; no
        // server is started in this test.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // The redirect is read from Robolectric's record of activities started by this activity.
        assertEquals(OfflineActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
