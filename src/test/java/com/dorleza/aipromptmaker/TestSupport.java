/*
 * Gives the Robolectric tests two helpers. One drains the paused main looper, optionally until a
 * condition holds. The other wipes the static fields that the app's Firebase, config, ad and
 * generator classes keep between tests. reset is meant to run first in each test, so counters,
 * held ads and cached config from one test never reach the next.
 */
package com.dorleza.aipromptmaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorleza.aipromptmaker.ads.AdDialogHolder;
import com.dorleza.aipromptmaker.ads.AdManager2;
import com.dorleza.aipromptmaker.ads.AdStats;
import com.dorleza.aipromptmaker.ads.AppLovinAds;
import com.dorleza.aipromptmaker.ads.PangleAdManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dorleza.aipromptmaker.ads.AfterAdScreen;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;
import com.dorleza.aipromptmaker.ads.LoadingAdDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

/** Shared by the tests: main-looper idling and a reset of the app's static state. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (background work such as HTTP answers arrives there). */
    public static void idleUntil(BooleanSupplier condition) {
        // A 10-second wall-clock deadline. The condition is checked before any idling, so one that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails the test instead of looping forever once the deadline passes.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short real sleep gives background threads time to post their results to the
                // main looper before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption becomes a test failure, since the method declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clears the static state that one test would otherwise hand to the next. */
    public static void reset() throws IllegalAccessException {
        FirebaseFirestore.clearAll();
        FirebaseAuth.signOut();
        // Drains callbacks queued by the clear and sign-out so they run now and not during the
        // next test.
        idle();
        // With the cached config nulled, the next screen must load the config again.
        RemoteConfigStore.config = null;
        io.perfmark.c.d_3 = false;
        AdManager2.initialized = false;
        AdManager2.interstitialAd = null;
        AdManager2.nativeAd = null;
        PangleAdManager.interstitialAd = null;
        AppLovinAds.interstitialAd = null;
        AppLovinAds.maxNativeAd = null;
        AdDialogHolder.dialog = null;
        LoadingAdDialog.dialog = null;
        // These two classes are cleared by reflection, so any static non-final field later added
        // to them is reset without editing this method.
        for (Class<?> type : new Class<?>[] {AdStats.class, AfterAdScreen.class}) {
            for (Field field : type.getDeclaredFields()) {
                int mods = field.getModifiers();
                if (Modifier.isStatic(mods) && !Modifier.isFinal(mods)) {
                    field.setAccessible(true);
                    Class<?> t = field.getType();
                    // Booleans become false, ints 0 and longs 0L; every other field type is given
                    // null.
                    field.set(null, t == boolean.class ? (Object) false : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L : null);
                }
            }
        }
        // The generator's static sets and lists are emptied in place with clear(), so the same
        // collection objects are kept.
        for (java.util.Collection<?> list : new java.util.Collection<?>[] {GeneratorActivity.stylesSet, GeneratorActivity.stylesList,
                GeneratorActivity.artistsSet, GeneratorActivity.artistsList, GeneratorActivity.genresSet, GeneratorActivity.genresList,
                GeneratorActivity.tagsSet, GeneratorActivity.tagsList, GeneratorActivity.mediaSet, GeneratorActivity.mediaList,
                GeneratorActivity.magicSet, GeneratorActivity.magicList}) {
            list.clear();
        }
    }
}
