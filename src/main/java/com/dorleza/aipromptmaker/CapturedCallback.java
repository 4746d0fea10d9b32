package com.dorleza.aipromptmaker;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Response;
import com.dorleza.aipromptmaker.ads.AdStats;
import com.dorleza.aipromptmaker.model.RemoteConfig;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Every method reinterprets the same three fields through its own casts. An instance therefore
 * works only for the callback whose constructor arguments match those casts, and any other call
 * fails with ClassCastException when it runs.
 */
public final class CapturedCallback implements Response.Listener, com.google.android.datatransport.runtime.scheduling.persistence.q.a, com.google.android.exoplayer2.util.n.a, SuccessContinuation {
    /**
     * These fields are set once in the constructor and never reassigned. Their real types depend
     * on which callback method the instance is used for; the casts at the top of each method show
     * them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onResponse(Object response) {
        // On the Volley path the fields must be, in order, the activity that owns the preferences,
        // the button to reveal, and the Lottie view to hide.
        MainActivity activity = (MainActivity) this.first;
        AppCompatButton button = (AppCompatButton) this.second;
        LottieAnimationView loadingView = (LottieAnimationView) this.third;
        // A null activity throws here, before the shared config or any preference is touched.
        Objects.requireNonNull(activity);
        // The response is cast to JSONObject and turned back into text for Gson. The parsed
        // RemoteConfig replaces the static config on every response, including when the counters
        // were already restored.
        RemoteConfigStore.config = new Gson().fromJson(String.valueOf((JSONObject) response), RemoteConfig.class);
        // The time is taken once, so every last-time key missing in this pass is seeded with the
        // same value.
        long timestamp = System.currentTimeMillis();
        // The static flag makes the restore run at most once per process. It is set only after
        // both loops finish, so an exception in a loop leaves it false and the next response
        // retries.
        if (!AdStats.prefsLoaded) {
            // Restore saved ad counters; keys not stored yet are seeded with defaults
            AdStats.prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            // This one editor collects the default values for keys that are missing from the
            // preferences. They are written together by the single apply call after both loops.
            SharedPreferences.Editor editor = AdStats.prefs.edit();
            int i = 0;
            // Each counter key found in the preferences is copied into its matching static field.
            // A missing key leaves the field's current value unchanged and queues a 0, so the next
            // launch finds the key present.
            while (i < AdStats.counterKeys.size()) {
                if (AdStats.prefs.contains(AdStats.counterKeys.get(i))) {
                    String key = AdStats.counterKeys.get(i);
                    int count = AdStats.prefs.getInt(AdStats.counterKeys.get(i), 0);
                    // String.matches compares the whole string against a regex. None of these
                    // literals contains a regex metacharacter, so each test behaves as an exact
                    // equality check and at most one field changes per key. For example, a stored
                    // "fbCountBannerFilled" of 7 sets only fbBannerFilled to 7.
                    if (key.matches("goCountBannerClick")) {
                        AdStats.goBannerClicks = count;
                    }
                    if (key.matches("goCountBannerFailed")) {
                        AdStats.goBannerFailures = count;
                    }
                    if (key.matches("goCountBannerFilled")) {
                        AdStats.goBannerFilled = count;
                    }
                    if (key.matches("goCountBannerDisplayed")) {
                        AdStats.goBannerDisplays = count;
                    }
                    if (key.matches("fbCountBannerClick")) {
                        AdStats.fbBannerClicks = count;
                    }
                    if (key.matches("fbCountBannerFailed")) {
                        AdStats.fbBannerFailures = count;
                    }
                    if (key.matches("fbCountBannerFilled")) {
                        AdStats.fbBannerFilled = count;
                    }
                    if (key.matches("fbCountBannerDisplayed")) {
                        AdStats.fbBannerDisplays = count;
                    }
                    if (key.matches("goCountLocalNativeClick")) {
                        AdStats.goNativeClicks = count;
                    }
                    if (key.matches("goCountLocalNativeFailed")) {
                        AdStats.goNativeFailures = count;
                    }
                    if (key.matches("goCountLocalNativeFilled")) {
                        AdStats.goNativeFilled = count;
                    }
                    if (key.matches("goCountLocalNativeDisplayed")) {
                        AdStats.goNativeDisplays = count;
                    }
                    if (key.matches("fbCountLocalNativeClick")) {
                        AdStats.fbNativeClicks = count;
                    }
                    if (key.matches("fbCountLocalNativeFailed")) {
                        AdStats.fbNativeFailures = count;
                    }
                    if (key.matches("fbCountLocalNativeFilled")) {
                        AdStats.fbNativeFilled = count;
                    }
                    if (key.matches("fbCountLocalNativeDisplayed")) {
                        AdStats.fbNativeDisplays = count;
                    }
                    if (key.matches("goCountInterstitialClick")) {
                        AdStats.goInterstitialClicks = count;
                    }
                    if (key.matches("goCountInterstitialFailed")) {
                        AdStats.goInterstitialFailures = count;
                    }
                    if (key.matches("goCountInterstitialFilled")) {
                        AdStats.goInterstitialFilled = count;
                    }
                    if (key.matches("goCountInterstitialDisplayed")) {
                        AdStats.goInterstitialDisplays = count;
                    }
                    if (key.matches("fbCountInterstitialClick")) {
                        AdStats.fbInterstitialClicks = count;
                    }
                    if (key.matches("fbCountInterstitialFailed")) {
                        AdStats.fbInterstitialFailures = count;
                    }
                    if (key.matches("fbCountInterstitialFilled")) {
                        AdStats.fbInterstitialFilled = count;
                    }
                    if (key.matches("fbCountInterstitialDisplayed")) {
                        AdStats.fbInterstitialDisplays = count;
                    }
                    // The pn and lv prefixes follow the same banner, native and interstitial
                    // pattern as go and fb above, one static field per key.
                    if (key.matches("pnCountBannerClick")) {
                        AdStats.pnBannerClicks = count;
                    }
                    if (key.matches("pnCountBannerFailed")) {
                        AdStats.pnBannerFailures = count;
                    }
                    if (key.matches("pnCountBannerFilled")) {
                        AdStats.pnBannerFilled = count;
                    }
                    if (key.matches("pnCountBannerDisplayed")) {
                        AdStats.pnBannerDisplays = count;
                    }
                    if (key.matches("lvCountBannerClick")) {
                        AdStats.lvBannerClicks = count;
                    }
                    if (key.matches("lvCountBannerFailed")) {
                        AdStats.lvBannerFailures = count;
                    }
                    if (key.matches("lvCountBannerFilled")) {
                        AdStats.lvBannerFilled = count;
                    }
                    if (key.matches("lvCountBannerDisplayed")) {
                        AdStats.lvBannerDisplays = count;
                    }
                    if (key.matches("pnCountLocalNativeClick")) {
                        AdStats.pnNativeClicks = count;
                    }
                    if (key.matches("pnCountLocalNativeFailed")) {
                        AdStats.pnNativeFailures = count;
                    }
                    if (key.matches("pnCountLocalNativeFilled")) {
                        AdStats.pnNativeFilled = count;
                    }
                    if (key.matches("pnCountLocalNativeDisplayed")) {
                        AdStats.pnNativeDisplays = count;
                    }
                    if (key.matches("lvCountLocalNativeClick")) {
                        AdStats.lvNativeClicks = count;
                    }
                    if (key.matches("lvCountLocalNativeFailed")) {
                        AdStats.lvNativeFailures = count;
                    }
                    if (key.matches("lvCountLocalNativeFilled")) {
                        AdStats.lvNativeFilled = count;
                    }
                    if (key.matches("lvCountLocalNativeDisplayed")) {
                        AdStats.lvNativeDisplays = count;
                    }
                    if (key.matches("pnCountInterstitialClick")) {
                        AdStats.pnInterstitialClicks = count;
                    }
                    if (key.matches("pnCountInterstitialFailed")) {
                        AdStats.pnInterstitialFailures = count;
                    }
                    if (key.matches("pnCountInterstitialFilled")) {
                        AdStats.pnInterstitialFilled = count;
                    }
                    if (key.matches("pnCountInterstitialDisplayed")) {
                        AdStats.pnInterstitialDisplays = count;
                    }
                    if (key.matches("lvCountInterstitialClick")) {
                        AdStats.lvInterstitialClicks = count;
                    }
                    if (key.matches("lvCountInterstitialFailed")) {
                        AdStats.lvInterstitialFailures = count;
                    }
                    if (key.matches("lvCountInterstitialFilled")) {
                        AdStats.lvInterstitialFilled = count;
                    }
                    if (key.matches("lvCountInterstitialDisplayed")) {
                        AdStats.lvInterstitialDisplays = count;
                    }
                } else {
                    // Only the editor receives the zero, which is safe because the static counter
                    // already exists in memory.
                    editor.putInt(AdStats.counterKeys.get(i), 0);
                }
                i++;
            }
            int j = 0;
            // This loop handles the last-time keys the same way, except that the values are longs
            // and missing keys get the current time.
            while (j < AdStats.lastTimeKeys.size()) {
                if (AdStats.prefs.contains(AdStats.lastTimeKeys.get(j))) {
                    String key = AdStats.lastTimeKeys.get(j);
                    // getLong throws ClassCastException if the key was stored with another type.
                    // The 0L default is never used here, because contains was checked just before.
                    long time = AdStats.prefs.getLong(AdStats.lastTimeKeys.get(j), 0L);
                    key.matches("lastGoCountBannerClick");
                    key.matches("lastGoCountBannerFailed");
                    key.matches("lastGoCountBannerFilled");
                    key.matches("lastGoCountBannerDisplayed");
                    key.matches("lastFbCountBannerClick");
                    key.matches("lastFbCountBannerFailed");
                    key.matches("lastFbCountBannerFilled");
                    key.matches("lastFbCountBannerDisplayed");
                    // Only the go and fb native and interstitial times are copied into static
                    // fields. The bare matches calls around this block assign nothing, so times
                    // under those keys stay only in the preferences.
                    if (key.matches("lastGoCountLocalNativeClick")) {
                        AdStats.lastGoNativeClickTime = time;
                    }
                    if (key.matches("lastGoCountLocalNativeFailed")) {
                        AdStats.lastGoNativeFailTime = time;
                    }
                    if (key.matches("lastGoCountLocalNativeFilled")) {
                        AdStats.lastGoNativeFilledTime = time;
                    }
                    if (key.matches("lastGoCountLocalNativeDisplayed")) {
                        AdStats.lastGoNativeDisplayTime = time;
                    }
                    if (key.matches("lastFbCountLocalNativeClick")) {
                        AdStats.lastFbNativeClickTime = time;
                    }
                    if (key.matches("lastFbCountLocalNativeFailed")) {
                        AdStats.lastFbNativeFailTime = time;
                    }
                    if (key.matches("lastFbCountLocalNativeFilled")) {
                        AdStats.lastFbNativeFilledTime = time;
                    }
                    if (key.matches("lastFbCountLocalNativeDisplayed")) {
                        AdStats.lastFbNativeDisplayTime = time;
                    }
                    if (key.matches("lastGoCountInterstitialClick")) {
                        AdStats.lastGoInterstitialClickTime = time;
                    }
                    if (key.matches("lastGoCountInterstitialFailed")) {
                        AdStats.lastGoInterstitialFailTime = time;
                    }
                    if (key.matches("lastGoCountInterstitialFilled")) {
                        AdStats.lastGoInterstitialFilledTime = time;
                    }
                    if (key.matches("lastGoCountInterstitialDisplayed")) {
                        AdStats.lastGoInterstitialDisplayTime = time;
                    }
                    if (key.matches("lastFbCountInterstitialClick")) {
                        AdStats.lastFbInterstitialClickTime = time;
                    }
                    if (key.matches("lastFbCountInterstitialFailed")) {
                        AdStats.lastFbInterstitialFailTime = time;
                    }
                    if (key.matches("lastFbCountInterstitialFilled")) {
                        AdStats.lastFbInterstitialFilledTime = time;
                    }
                    if (key.matches("lastFbCountInterstitialDisplayed")) {
                        AdStats.lastFbInterstitialDisplayTime = time;
                    }
                    // These calls also assign nothing, so pn and lv times are left in the
                    // preferences untouched.
                    key.matches("lastPnCountBannerClick");
                    key.matches("lastPnCountBannerFailed");
                    key.matches("lastPnCountBannerFilled");
                    key.matches("lastPnCountBannerDisplayed");
                    key.matches("lastLvCountBannerClick");
                    key.matches("lastLvCountBannerFailed");
                    key.matches("lastLvCountBannerFilled");
                    key.matches("lastLvCountBannerDisplayed");
                    key.matches("lastPnCountLocalNativeClick");
                    key.matches("lastPnCountLocalNativeFailed");
                    key.matches("lastPnCountLocalNativeFilled");
                    key.matches("lastPnCountLocalNativeDisplayed");
                    key.matches("lastLvCountLocalNativeClick");
                    key.matches("lastLvCountLocalNativeFailed");
                    key.matches("lastLvCountLocalNativeFilled");
                    key.matches("lastLvCountLocalNativeDisplayed");
                    key.matches("lastPnCountInterstitialClick");
                    key.matches("lastPnCountInterstitialFailed");
                    key.matches("lastPnCountInterstitialFilled");
                    key.matches("lastPnCountInterstitialDisplayed");
                    key.matches("lastLvCountInterstitialClick");
                    key.matches("lastLvCountInterstitialFailed");
                    key.matches("lastLvCountInterstitialFilled");
                    key.matches("lastLvCountInterstitialDisplayed");
                } else {
                    // A missing time is seeded with the moment of this load rather than zero. On a
                    // fresh install, every last-time key starts at the same timestamp.
                    editor.putLong(AdStats.lastTimeKeys.get(j), timestamp);
                }
                j++;
            }
            // The flag is set before apply. apply updates the in-memory preferences at once and
            // writes to disk in the background, so later reads in this process already see the
            // seeded keys.
            AdStats.prefsLoaded = true;
            editor.apply();
        }
        // This step runs on every response, outside the once-only guard. It stores the serialized
        // result of RemoteConfigStore.get(activity) under "json", opening the same "MyPref" file
        // again.
        SharedPreferences.Editor jsonEditor = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        jsonEditor.putString("json", new Gson().toJson(RemoteConfigStore.get(activity)));
        jsonEditor.apply();
        // The loading view keeps its layout space while hidden.
        button.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final Object apply_2(Object input) {
        // On this path the fields are the store being read, a map that collects rows per source,
        // and the builder that receives the pieces of the result.
        com.google.android.datatransport.runtime.scheduling.persistence.q store = (com.google.android.datatransport.runtime.scheduling.persistence.q) this.first;
        Map droppedBySource = (Map) this.second;
        com.google.android.datatransport.runtime.firebase.transport.a.a_2 builder = (com.google.android.datatransport.runtime.firebase.transport.a.a_2) this.third;
        // Each row must have the source text in column 0, a reason code in column 1 and a dropped
        // count in column 2.
        Cursor cursor = (Cursor) input;
        // A null store throws here, before the cursor is read.
        Objects.requireNonNull(store);
        com.google.android.datatransport.runtime.firebase.transport.c.a reasonUnknown = com.google.android.datatransport.runtime.firebase.transport.c.a.REASON_UNKNOWN;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            // Map the stored reason code to its enum constant, unknown codes fall back to REASON_UNKNOWN
            com.google.android.datatransport.runtime.firebase.transport.c.a reason;
            // The nested checks map the codes as follows: 0 unknown, 1 MESSAGE_TOO_OLD, 2
            // CACHE_FULL, 3 PAYLOAD_TOO_BIG, 4 MAX_RETRIES_REACHED, 5 INVALID_PAYLOD, 6
            // SERVER_ERROR. For example, code 3 passes the tests for 0, 1 and 2 and stops at
            // PAYLOAD_TOO_BIG. Only codes outside 0 to 6 reach the log call.
            if (reasonCode != 0) {
                reason = com.google.android.datatransport.runtime.firebase.transport.c.a.MESSAGE_TOO_OLD;
                if (reasonCode != 1) {
                    reason = com.google.android.datatransport.runtime.firebase.transport.c.a.CACHE_FULL;
                    if (reasonCode != 2) {
                        reason = com.google.android.datatransport.runtime.firebase.transport.c.a.PAYLOAD_TOO_BIG;
                        if (reasonCode != 3) {
                            reason = com.google.android.datatransport.runtime.firebase.transport.c.a.MAX_RETRIES_REACHED;
                            if (reasonCode != 4) {
                                reason = com.google.android.datatransport.runtime.firebase.transport.c.a.INVALID_PAYLOD;
                                if (reasonCode != 5) {
                                    reason = com.google.android.datatransport.runtime.firebase.transport.c.a.SERVER_ERROR;
                                    if (reasonCode != 6) {
                                        // The invalid code is logged under the "SQLiteEventStore"
                                        // tag before it falls back to REASON_UNKNOWN, so bad rows
                                        // are counted rather than dropped.
                                        com.google.android.datatransport.runtime.logging.a.a("SQLiteEventStore",
                                                "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                                reasonCode);
                                        reason = reasonUnknown;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                reason = reasonUnknown;
            }
            long droppedCount = cursor.getLong(2);
            // The first row for a source creates its list, and later rows append in cursor order.
            // If the caller's map already holds entries, they are kept and extended.
            if (!droppedBySource.containsKey(source)) {
                droppedBySource.put(source, new ArrayList<>());
            }
            ((List) droppedBySource.get(source)).add(new com.google.android.datatransport.runtime.firebase.transport.c(droppedCount, reason));
        }
        // Each source becomes one entry in builder.b. Its list is wrapped with unmodifiableList,
        // which is a read-only view, so later changes to the map's lists would still show through.
        for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            com.google.android.datatransport.runtime.firebase.transport.d sourceMetrics = new com.google.android.datatransport.runtime.firebase.transport.d(key,
                    Collections.unmodifiableList(value));
            builder.b.add(sourceMetrics);
        }
        // This value is read before the transaction and handed to the k object that processes the
        // query result.
        long now = store.d_3.a();
        SQLiteDatabase database = store.n();
        // The transaction wraps only the single-row read. setTransactionSuccessful is reached only
        // if s returns normally. The finally block always ends the transaction, so an exception
        // propagates and builder.a stays unset.
        database.beginTransaction();
        com.google.android.datatransport.runtime.firebase.transport.f window;
        try {
            window = (com.google.android.datatransport.runtime.firebase.transport.f) com.google.android.datatransport.runtime.scheduling.persistence.q.s(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]), new com.google.android.datatransport.runtime.scheduling.persistence.k(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // builder.a receives whatever the query step returned for the stored
        // last_metrics_upload_ms row.
        builder.a = window;
        long pageCount = store.n().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long storageBytes = store.n().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // The upper storage bound is read from a static field and paired with the measured size.
        long maxStorageBytes = com.google.android.datatransport.runtime.scheduling.persistence.e.a.b_4;
        com.google.android.datatransport.runtime.firebase.transport.e storageMetrics = new com.google.android.datatransport.runtime.firebase.transport.e(storageBytes,
                maxStorageBytes);
        builder.c = new com.google.android.datatransport.runtime.firebase.transport.b(storageMetrics);
        builder.d = store.g.get();
        // The result is built from the four builder fields. The source list is wrapped read-only
        // again here, after all entries were added.
        return new com.google.android.datatransport.runtime.firebase.transport.a(builder.a,
                Collections.unmodifiableList(builder.b), builder.c, builder.d);
    }

    /**
     * The captured fields are unused on this path. The listener must be of the cast type, and d, s
     * and w are called on it in that order.
     */
    @Override
    public final void invoke(Object listener) {
        ((com.google.android.exoplayer2.analytics.b0) listener).d();
        ((com.google.android.exoplayer2.analytics.b0) listener).s();
        ((com.google.android.exoplayer2.analytics.b0) listener).w();
    }

    @Override
    public final Task then(Object result) {
        // On this path the fields are the messaging instance, an entity string used to build the
        // preference key, and the previously cached token entry, which may be null.
        FirebaseMessaging messaging = (FirebaseMessaging) this.first;
        String entity = (String) this.second;
        com.google.firebase.messaging.b0.a cachedToken = (com.google.firebase.messaging.b0.a) this.third;
        String token = (String) result;
        // The token store comes from a static accessor given messaging.d, and the subtype and app
        // version are read before the lock is taken.
        com.google.firebase.messaging.b0 tokenStore = FirebaseMessaging.c(messaging.d);
        String subtype = messaging.d();
        String appVersion = messaging.k.a();
        // Locking the store keeps the encode-and-write from interleaving with other code that
        // locks the same object.
        synchronized (tokenStore) {
            String encoded = com.google.firebase.messaging.b0.a.a(token, appVersion, System.currentTimeMillis());
            // If encoding returns null, nothing is saved, but the change check and the returned
            // task still go ahead.
            if (encoded != null) {
                SharedPreferences.Editor editor = tokenStore.a_4.edit();
                editor.putString(tokenStore.a(subtype, entity), encoded);
                // commit writes synchronously, so the token is on disk before the lock is
                // released, unlike apply.
                editor.commit();
            }
        }
        // Notify only when the token differs from the cached one
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            // A null cached entry counts as a change, so the first token seen always reaches g.
            messaging.g(token);
        }
        // The returned task is already completed with the new token, so the continuation chain
        // resolves to it without further waiting.
        return Tasks.forResult(token);
    }

    /**
     * The arguments are stored as given, with no checks. Null checks happen only where a method
     * calls requireNonNull, and wrong types fail only when a method casts them.
     */
    public CapturedCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
