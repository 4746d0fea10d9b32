/*
 * Keeps ad event tallies (click, failed, filled, displayed) per prefix and ad format in static
 * fields, and mirrors them into the private "MyPref" SharedPreferences. Callers such as
 * MediaNativeAdListener pass a key string. incrementCounter raises the matching int field and
 * writes its new value. recordLastTime writes the current epoch-millisecond time under the paired
 * "last…" key. All state is static and process-wide, and both methods reassign prefs from the
 * context they are given. The two enable checks read verifyStore flags from RemoteConfigStore and
 * return io.perfmark.c.d_3 when a flag is set, true otherwise.
 */
package com.dorleza.aipromptmaker.ads;

import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

public final class AdStats {

    /**
     * Reassigned to the "MyPref" file on every incrementCounter or recordLastTime call, so it
     * stays null until one of them has run.
     */
    public static android.content.SharedPreferences prefs;

    public static boolean prefsLoaded;

    /**
     * In-memory tallies, in the same grouping as counterKeys. incrementCounter never reads the
     * stored value back, so the persisted number always equals the field just after its increment.
     * For example, a field at 0 writes 1 no matter what the file held before. An increment past
     * Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    public static int goBannerClicks;
    public static int goBannerFailures;
    public static int goBannerFilled;
    public static int goBannerDisplays;
    public static int fbBannerClicks;
    public static int fbBannerFailures;
    public static int fbBannerFilled;
    public static int fbBannerDisplays;

    public static int goNativeClicks;
    public static int goNativeFailures;
    public static int goNativeFilled;
    public static int goNativeDisplays;
    public static int fbNativeClicks;
    public static int fbNativeFailures;
    public static int fbNativeFilled;
    public static int fbNativeDisplays;
    public static int goInterstitialClicks;
    public static int goInterstitialFailures;
    public static int goInterstitialFilled;
    public static int goInterstitialDisplays;
    public static int fbInterstitialClicks;
    public static int fbInterstitialFailures;
    public static int fbInterstitialFilled;
    public static int fbInterstitialDisplays;
    /**
     * The pn and lv tallies repeat the go/fb layout: banner, native, then interstitial, each with
     * click, failures, filled and displays.
     */
    public static int pnBannerClicks;
    public static int pnBannerFailures;
    public static int pnBannerFilled;
    public static int pnBannerDisplays;
    public static int lvBannerClicks;
    public static int lvBannerFailures;
    public static int lvBannerFilled;
    public static int lvBannerDisplays;

    public static int pnNativeClicks;
    public static int pnNativeFailures;
    public static int pnNativeFilled;
    public static int pnNativeDisplays;
    public static int lvNativeClicks;
    public static int lvNativeFailures;
    public static int lvNativeFilled;
    public static int lvNativeDisplays;
    public static int pnInterstitialClicks;
    public static int pnInterstitialFailures;
    public static int pnInterstitialFilled;
    public static int pnInterstitialDisplays;
    public static int lvInterstitialClicks;
    public static int lvInterstitialFailures;
    public static int lvInterstitialFilled;
    public static int lvInterstitialDisplays;

    /**
     * Times exist as fields only for go/fb native and interstitial events, in
     * System.currentTimeMillis() units, and only recordLastTime sets them. Banner stamps and every
     * pn/lv stamp are kept only in prefs. Each field starts at 0 in a new process until its event
     * is stamped again.
     */
    public static long lastGoNativeClickTime;
    public static long lastGoNativeFailTime;
    public static long lastGoNativeFilledTime;
    public static long lastGoNativeDisplayTime;
    public static long lastFbNativeClickTime;
    public static long lastFbNativeFailTime;
    public static long lastFbNativeFilledTime;
    public static long lastFbNativeDisplayTime;
    public static long lastGoInterstitialClickTime;
    public static long lastGoInterstitialFailTime;
    public static long lastGoInterstitialFilledTime;
    public static long lastGoInterstitialDisplayTime;
    public static long lastFbInterstitialClickTime;
    public static long lastFbInterstitialFailTime;
    public static long lastFbInterstitialFilledTime;
    public static long lastFbInterstitialDisplayTime;

    /**
     * When the remote config's facebook section has verifyStore set, the result is whatever
     * io.perfmark.c.d_3 holds; otherwise banners count as enabled.
     */
    public static boolean isBannerEnabled(android.content.Context context) {
        if (RemoteConfigStore.get(context).getData().getFacebook().getVerifyStore()) {
            return io.perfmark.c.d_3;
        }
        return true;
    }

    /**
     * Same shape as isBannerEnabled, but keyed on the admob section's verifyStore flag, so the two
     * formats can be switched independently.
     */
    public static boolean isNativeEnabled(android.content.Context context) {
        if (RemoteConfigStore.get(context).getData().getAdmob().getVerifyStore()) {
            return io.perfmark.c.d_3;
        }
        return true;
    }

    /**
     * 48 keys in twelve groups of four, always in the order Click, Failed, Filled, Displayed. The
     * groups run go/fb banner, go/fb local native, go/fb interstitial, then the same three formats
     * for pn/lv. Index 17 is therefore group 4 (go interstitial), event 1:
     * "goCountInterstitialFailed". Arrays.asList gives a fixed-size list: add or remove throws
     * UnsupportedOperationException, while set still replaces an entry even though the field is
     * final.
     */
    public static final java.util.List<String> counterKeys = java.util.Arrays.asList("goCountBannerClick",
            "goCountBannerFailed",
            "goCountBannerFilled",
            "goCountBannerDisplayed",
            "fbCountBannerClick",
            "fbCountBannerFailed",
            "fbCountBannerFilled",
            "fbCountBannerDisplayed",
            "goCountLocalNativeClick",
            "goCountLocalNativeFailed",
            "goCountLocalNativeFilled",
            "goCountLocalNativeDisplayed",
            "fbCountLocalNativeClick",
            "fbCountLocalNativeFailed",
            "fbCountLocalNativeFilled",
            "fbCountLocalNativeDisplayed",
            "goCountInterstitialClick",
            "goCountInterstitialFailed",
            "goCountInterstitialFilled",
            "goCountInterstitialDisplayed",
            "fbCountInterstitialClick",
            "fbCountInterstitialFailed",
            "fbCountInterstitialFilled",
            "fbCountInterstitialDisplayed",
            "pnCountBannerClick",
            "pnCountBannerFailed",
            "pnCountBannerFilled",
            "pnCountBannerDisplayed",
            "lvCountBannerClick",
            "lvCountBannerFailed",
            "lvCountBannerFilled",
            "lvCountBannerDisplayed",
            "pnCountLocalNativeClick",
            "pnCountLocalNativeFailed",
            "pnCountLocalNativeFilled",
            "pnCountLocalNativeDisplayed",
            "lvCountLocalNativeClick",
            "lvCountLocalNativeFailed",
            "lvCountLocalNativeFilled",
            "lvCountLocalNativeDisplayed",
            "pnCountInterstitialClick",
            "pnCountInterstitialFailed",
            "pnCountInterstitialFilled",
            "pnCountInterstitialDisplayed",
            "lvCountInterstitialClick",
            "lvCountInterstitialFailed",
            "lvCountInterstitialFilled",
            "lvCountInterstitialDisplayed");

    /**
     * Same order as counterKeys, with "last" prefixed and the next letter capitalised, so one
     * index pairs a counter with its timestamp key. Index 17 here is
     * "lastGoCountInterstitialFailed", the partner of "goCountInterstitialFailed".
     */
    public static final java.util.List<String> lastTimeKeys = java.util.Arrays.asList("lastGoCountBannerClick",
            "lastGoCountBannerFailed",
            "lastGoCountBannerFilled",
            "lastGoCountBannerDisplayed",
            "lastFbCountBannerClick",
            "lastFbCountBannerFailed",
            "lastFbCountBannerFilled",
            "lastFbCountBannerDisplayed",
            "lastGoCountLocalNativeClick",
            "lastGoCountLocalNativeFailed",
            "lastGoCountLocalNativeFilled",
            "lastGoCountLocalNativeDisplayed",
            "lastFbCountLocalNativeClick",
            "lastFbCountLocalNativeFailed",
            "lastFbCountLocalNativeFilled",
            "lastFbCountLocalNativeDisplayed",
            "lastGoCountInterstitialClick",
            "lastGoCountInterstitialFailed",
            "lastGoCountInterstitialFilled",
            "lastGoCountInterstitialDisplayed",
            "lastFbCountInterstitialClick",
            "lastFbCountInterstitialFailed",
            "lastFbCountInterstitialFilled",
            "lastFbCountInterstitialDisplayed",
            "lastPnCountBannerClick",
            "lastPnCountBannerFailed",
            "lastPnCountBannerFilled",
            "lastPnCountBannerDisplayed",
            "lastLvCountBannerClick",
            "lastLvCountBannerFailed",
            "lastLvCountBannerFilled",
            "lastLvCountBannerDisplayed",
            "lastPnCountLocalNativeClick",
            "lastPnCountLocalNativeFailed",
            "lastPnCountLocalNativeFilled",
            "lastPnCountLocalNativeDisplayed",
            "lastLvCountLocalNativeClick",
            "lastLvCountLocalNativeFailed",
            "lastLvCountLocalNativeFilled",
            "lastLvCountLocalNativeDisplayed",
            "lastPnCountInterstitialClick",
            "lastPnCountInterstitialFailed",
            "lastPnCountInterstitialFilled",
            "lastPnCountInterstitialDisplayed",
            "lastLvCountInterstitialClick",
            "lastLvCountInterstitialFailed",
            "lastLvCountInterstitialFilled",
            "lastLvCountInterstitialDisplayed");

    /**
     * Each test uses String.matches, which compiles its argument as a regex and requires the whole
     * string to match. These keys contain only letters, so the test acts as exact equality. The
     * ifs are not chained with else, but the keys are distinct, so at most one block runs. An
     * unknown name changes nothing and still applies an empty edit. A null name throws
     * NullPointerException before anything is written.
     */
    public static void incrementCounter(final String counterName, android.content.Context context) {

        // Looking the preferences up on every call means no setup call is needed first, but
        // context must be non-null.
        prefs = context.getSharedPreferences("MyPref", android.content.Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = prefs.edit();

        // Increment before put so the stored value is the new count. For example, goBannerClicks 4
        // becomes 5, and 5 is written under "goCountBannerClick".
        if (counterName.matches("goCountBannerClick")) {
            goBannerClicks++;
            editor.putInt("goCountBannerClick", goBannerClicks);
        }

        if (counterName.matches("goCountBannerFailed")) {
            goBannerFailures++;
            editor.putInt("goCountBannerFailed", goBannerFailures);
        }

        if (counterName.matches("goCountBannerFilled")) {
            goBannerFilled++;
            editor.putInt("goCountBannerFilled", goBannerFilled);
        }

        if (counterName.matches("goCountBannerDisplayed")) {
            goBannerDisplays++;
            editor.putInt("goCountBannerDisplayed", goBannerDisplays);
        }

        // The fb banner blocks follow the same increment-then-write pattern with their own fields
        // and keys.
        if (counterName.matches("fbCountBannerClick")) {
            fbBannerClicks++;
            editor.putInt("fbCountBannerClick", fbBannerClicks);
        }

        if (counterName.matches("fbCountBannerFailed")) {
            fbBannerFailures++;
            editor.putInt("fbCountBannerFailed", fbBannerFailures);
        }

        if (counterName.matches("fbCountBannerFilled")) {
            fbBannerFilled++;
            editor.putInt("fbCountBannerFilled", fbBannerFilled);
        }

        if (counterName.matches("fbCountBannerDisplayed")) {
            fbBannerDisplays++;
            editor.putInt("fbCountBannerDisplayed", fbBannerDisplays);
        }

        // native/local
        if (counterName.matches("goCountLocalNativeClick")) {
            // Native keys contain "LocalNative" while the fields say only "Native". The strings
            // here must stay identical to counterKeys and to the ones MediaNativeAdListener
            // passes, or events are silently dropped.
            goNativeClicks++;
            editor.putInt("goCountLocalNativeClick", goNativeClicks);
        }

        if (counterName.matches("goCountLocalNativeFailed")) {
            goNativeFailures++;
            editor.putInt("goCountLocalNativeFailed", goNativeFailures);
        }

        if (counterName.matches("goCountLocalNativeFilled")) {
            goNativeFilled++;
            editor.putInt("goCountLocalNativeFilled", goNativeFilled);
        }

        if (counterName.matches("goCountLocalNativeDisplayed")) {
            goNativeDisplays++;
            editor.putInt("goCountLocalNativeDisplayed", goNativeDisplays);
        }

        if (counterName.matches("fbCountLocalNativeClick")) {
            fbNativeClicks++;
            editor.putInt("fbCountLocalNativeClick", fbNativeClicks);
        }

        if (counterName.matches("fbCountLocalNativeFailed")) {
            fbNativeFailures++;
            editor.putInt("fbCountLocalNativeFailed", fbNativeFailures);
        }

        if (counterName.matches("fbCountLocalNativeFilled")) {
            fbNativeFilled++;
            editor.putInt("fbCountLocalNativeFilled", fbNativeFilled);
        }

        if (counterName.matches("fbCountLocalNativeDisplayed")) {
            fbNativeDisplays++;
            editor.putInt("fbCountLocalNativeDisplayed", fbNativeDisplays);
        }

        // The go then fb interstitial counters, again in Click, Failed, Filled, Displayed order.
        if (counterName.matches("goCountInterstitialClick")) {
            goInterstitialClicks++;
            editor.putInt("goCountInterstitialClick", goInterstitialClicks);
        }

        if (counterName.matches("goCountInterstitialFailed")) {
            goInterstitialFailures++;
            editor.putInt("goCountInterstitialFailed", goInterstitialFailures);
        }

        if (counterName.matches("goCountInterstitialFilled")) {
            goInterstitialFilled++;
            editor.putInt("goCountInterstitialFilled", goInterstitialFilled);
        }

        if (counterName.matches("goCountInterstitialDisplayed")) {
            goInterstitialDisplays++;
            editor.putInt("goCountInterstitialDisplayed", goInterstitialDisplays);
        }

        if (counterName.matches("fbCountInterstitialClick")) {
            fbInterstitialClicks++;
            editor.putInt("fbCountInterstitialClick", fbInterstitialClicks);
        }

        if (counterName.matches("fbCountInterstitialFailed")) {
            fbInterstitialFailures++;
            editor.putInt("fbCountInterstitialFailed", fbInterstitialFailures);
        }

        if (counterName.matches("fbCountInterstitialFilled")) {
            fbInterstitialFilled++;
            editor.putInt("fbCountInterstitialFilled", fbInterstitialFilled);
        }

        if (counterName.matches("fbCountInterstitialDisplayed")) {
            fbInterstitialDisplays++;
            editor.putInt("fbCountInterstitialDisplayed", fbInterstitialDisplays);
        }

        // The pn and lv blocks mirror the go/fb ones for banner, local native and interstitial,
        // with matching keys in counterKeys.
        if (counterName.matches("pnCountBannerClick")) {
            pnBannerClicks++;
            editor.putInt("pnCountBannerClick", pnBannerClicks);
        }

        if (counterName.matches("pnCountBannerFailed")) {
            pnBannerFailures++;
            editor.putInt("pnCountBannerFailed", pnBannerFailures);
        }

        if (counterName.matches("pnCountBannerFilled")) {
            pnBannerFilled++;
            editor.putInt("pnCountBannerFilled", pnBannerFilled);
        }

        if (counterName.matches("pnCountBannerDisplayed")) {
            pnBannerDisplays++;
            editor.putInt("pnCountBannerDisplayed", pnBannerDisplays);
        }

        if (counterName.matches("lvCountBannerClick")) {
            lvBannerClicks++;
            editor.putInt("lvCountBannerClick", lvBannerClicks);
        }

        if (counterName.matches("lvCountBannerFailed")) {
            lvBannerFailures++;
            editor.putInt("lvCountBannerFailed", lvBannerFailures);
        }

        if (counterName.matches("lvCountBannerFilled")) {
            lvBannerFilled++;
            editor.putInt("lvCountBannerFilled", lvBannerFilled);
        }

        if (counterName.matches("lvCountBannerDisplayed")) {
            lvBannerDisplays++;
            editor.putInt("lvCountBannerDisplayed", lvBannerDisplays);
        }

        // pn then lv local native counters.
        if (counterName.matches("pnCountLocalNativeClick")) {
            pnNativeClicks++;
            editor.putInt("pnCountLocalNativeClick", pnNativeClicks);
        }

        if (counterName.matches("pnCountLocalNativeFailed")) {
            pnNativeFailures++;
            editor.putInt("pnCountLocalNativeFailed", pnNativeFailures);
        }

        if (counterName.matches("pnCountLocalNativeFilled")) {
            pnNativeFilled++;
            editor.putInt("pnCountLocalNativeFilled", pnNativeFilled);
        }

        if (counterName.matches("pnCountLocalNativeDisplayed")) {
            pnNativeDisplays++;
            editor.putInt("pnCountLocalNativeDisplayed", pnNativeDisplays);
        }

        if (counterName.matches("lvCountLocalNativeClick")) {
            lvNativeClicks++;
            editor.putInt("lvCountLocalNativeClick", lvNativeClicks);
        }

        if (counterName.matches("lvCountLocalNativeFailed")) {
            lvNativeFailures++;
            editor.putInt("lvCountLocalNativeFailed", lvNativeFailures);
        }

        if (counterName.matches("lvCountLocalNativeFilled")) {
            lvNativeFilled++;
            editor.putInt("lvCountLocalNativeFilled", lvNativeFilled);
        }

        if (counterName.matches("lvCountLocalNativeDisplayed")) {
            lvNativeDisplays++;
            editor.putInt("lvCountLocalNativeDisplayed", lvNativeDisplays);
        }

        // pn then lv interstitial counters, the last group in counterKeys.
        if (counterName.matches("pnCountInterstitialClick")) {
            pnInterstitialClicks++;
            editor.putInt("pnCountInterstitialClick", pnInterstitialClicks);
        }

        if (counterName.matches("pnCountInterstitialFailed")) {
            pnInterstitialFailures++;
            editor.putInt("pnCountInterstitialFailed", pnInterstitialFailures);
        }

        if (counterName.matches("pnCountInterstitialFilled")) {
            pnInterstitialFilled++;
            editor.putInt("pnCountInterstitialFilled", pnInterstitialFilled);
        }

        if (counterName.matches("pnCountInterstitialDisplayed")) {
            pnInterstitialDisplays++;
            editor.putInt("pnCountInterstitialDisplayed", pnInterstitialDisplays);
        }

        if (counterName.matches("lvCountInterstitialClick")) {
            lvInterstitialClicks++;
            editor.putInt("lvCountInterstitialClick", lvInterstitialClicks);
        }

        if (counterName.matches("lvCountInterstitialFailed")) {
            lvInterstitialFailures++;
            editor.putInt("lvCountInterstitialFailed", lvInterstitialFailures);
        }

        if (counterName.matches("lvCountInterstitialFilled")) {
            lvInterstitialFilled++;
            editor.putInt("lvCountInterstitialFilled", lvInterstitialFilled);
        }

        if (counterName.matches("lvCountInterstitialDisplayed")) {
            lvInterstitialDisplays++;
            editor.putInt("lvCountInterstitialDisplayed", lvInterstitialDisplays);
        }

        // apply() updates the in-memory SharedPreferences at once and writes to disk in the
        // background without reporting failure. The single call covers whichever put ran above.
        editor.apply();
    }

    /**
     * Stamps one key with wall-clock time. Like incrementCounter, it matches whole strings,
     * ignores unknown names apart from an empty apply, and throws on a null name. The time can
     * move backwards if the device clock changes, so a later stamp may be smaller.
     */
    public static void recordLastTime(final String lastTimeName,
                                      final android.content.Context context) {

        prefs = context.getSharedPreferences("MyPref", android.content.Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = prefs.edit();

        // Read once so that a static field and its persisted copy get exactly the same value.
        long now = System.currentTimeMillis();

        // The go/fb banner stamps go only to prefs; no static field mirrors them.
        if (lastTimeName.matches("lastGoCountBannerClick")) {
            editor.putLong("lastGoCountBannerClick", now);
        }

        if (lastTimeName.matches("lastGoCountBannerFailed")) {
            editor.putLong("lastGoCountBannerFailed", now);
        }

        if (lastTimeName.matches("lastGoCountBannerFilled")) {
            editor.putLong("lastGoCountBannerFilled", now);
        }

        if (lastTimeName.matches("lastGoCountBannerDisplayed")) {
            editor.putLong("lastGoCountBannerDisplayed", now);
        }

        if (lastTimeName.matches("lastFbCountBannerClick")) {
            editor.putLong("lastFbCountBannerClick", now);
        }

        if (lastTimeName.matches("lastFbCountBannerFailed")) {
            editor.putLong("lastFbCountBannerFailed", now);
        }

        if (lastTimeName.matches("lastFbCountBannerFilled")) {
            editor.putLong("lastFbCountBannerFilled", now);
        }

        if (lastTimeName.matches("lastFbCountBannerDisplayed")) {
            editor.putLong("lastFbCountBannerDisplayed", now);
        }

        //native/local
        if (lastTimeName.matches("lastGoCountLocalNativeClick")) {
            // From here through the go/fb interstitial keys, the matching static field is set too,
            // so code in this process can read the time without opening prefs.
            lastGoNativeClickTime = now;
            editor.putLong("lastGoCountLocalNativeClick", now);
        }

        if (lastTimeName.matches("lastGoCountLocalNativeFailed")) {
            lastGoNativeFailTime = now;
            editor.putLong("lastGoCountLocalNativeFailed", now);
        }

        if (lastTimeName.matches("lastGoCountLocalNativeFilled")) {
            lastGoNativeFilledTime = now;
            editor.putLong("lastGoCountLocalNativeFilled", now);
        }

        if (lastTimeName.matches("lastGoCountLocalNativeDisplayed")) {
            lastGoNativeDisplayTime = now;
            editor.putLong("lastGoCountLocalNativeDisplayed", now);
        }

        if (lastTimeName.matches("lastFbCountLocalNativeClick")) {
            lastFbNativeClickTime = now;
            editor.putLong("lastFbCountLocalNativeClick", now);
        }

        if (lastTimeName.matches("lastFbCountLocalNativeFailed")) {
            lastFbNativeFailTime = now;
            editor.putLong("lastFbCountLocalNativeFailed", now);
        }

        if (lastTimeName.matches("lastFbCountLocalNativeFilled")) {
            lastFbNativeFilledTime = now;
            editor.putLong("lastFbCountLocalNativeFilled", now);
        }

        if (lastTimeName.matches("lastFbCountLocalNativeDisplayed")) {
            lastFbNativeDisplayTime = now;
            editor.putLong("lastFbCountLocalNativeDisplayed", now);
        }

        // The go then fb interstitial stamps, each mirrored into its last…Time field.
        if (lastTimeName.matches("lastGoCountInterstitialClick")) {
            lastGoInterstitialClickTime = now;
            editor.putLong("lastGoCountInterstitialClick", now);
        }

        if (lastTimeName.matches("lastGoCountInterstitialFailed")) {
            lastGoInterstitialFailTime = now;
            editor.putLong("lastGoCountInterstitialFailed", now);
        }

        if (lastTimeName.matches("lastGoCountInterstitialFilled")) {
            lastGoInterstitialFilledTime = now;
            editor.putLong("lastGoCountInterstitialFilled", now);
        }

        if (lastTimeName.matches("lastGoCountInterstitialDisplayed")) {
            lastGoInterstitialDisplayTime = now;
            editor.putLong("lastGoCountInterstitialDisplayed", now);
        }

        if (lastTimeName.matches("lastFbCountInterstitialClick")) {
            lastFbInterstitialClickTime = now;
            editor.putLong("lastFbCountInterstitialClick", now);
        }

        if (lastTimeName.matches("lastFbCountInterstitialFailed")) {
            lastFbInterstitialFailTime = now;
            editor.putLong("lastFbCountInterstitialFailed", now);
        }

        if (lastTimeName.matches("lastFbCountInterstitialFilled")) {
            lastFbInterstitialFilledTime = now;
            editor.putLong("lastFbCountInterstitialFilled", now);
        }

        if (lastTimeName.matches("lastFbCountInterstitialDisplayed")) {
            lastFbInterstitialDisplayTime = now;
            editor.putLong("lastFbCountInterstitialDisplayed", now);
        }

        // Every pn and lv stamp, for all three formats, lives only in prefs.
        if (lastTimeName.matches("lastPnCountBannerClick")) {
            editor.putLong("lastPnCountBannerClick", now);
        }

        if (lastTimeName.matches("lastPnCountBannerFailed")) {
            editor.putLong("lastPnCountBannerFailed", now);
        }

        if (lastTimeName.matches("lastPnCountBannerFilled")) {
            editor.putLong("lastPnCountBannerFilled", now);
        }

        if (lastTimeName.matches("lastPnCountBannerDisplayed")) {
            editor.putLong("lastPnCountBannerDisplayed", now);
        }

        if (lastTimeName.matches("lastLvCountBannerClick")) {
            editor.putLong("lastLvCountBannerClick", now);
        }

        if (lastTimeName.matches("lastLvCountBannerFailed")) {
            editor.putLong("lastLvCountBannerFailed", now);
        }

        if (lastTimeName.matches("lastLvCountBannerFilled")) {
            editor.putLong("lastLvCountBannerFilled", now);
        }

        if (lastTimeName.matches("lastLvCountBannerDisplayed")) {
            editor.putLong("lastLvCountBannerDisplayed", now);
        }

        // pn then lv local native stamps.
        if (lastTimeName.matches("lastPnCountLocalNativeClick")) {
            editor.putLong("lastPnCountLocalNativeClick", now);
        }

        if (lastTimeName.matches("lastPnCountLocalNativeFailed")) {
            editor.putLong("lastPnCountLocalNativeFailed", now);
        }

        if (lastTimeName.matches("lastPnCountLocalNativeFilled")) {
            editor.putLong("lastPnCountLocalNativeFilled", now);
        }

        if (lastTimeName.matches("lastPnCountLocalNativeDisplayed")) {
            editor.putLong("lastPnCountLocalNativeDisplayed", now);
        }

        if (lastTimeName.matches("lastLvCountLocalNativeClick")) {
            editor.putLong("lastLvCountLocalNativeClick", now);
        }

        if (lastTimeName.matches("lastLvCountLocalNativeFailed")) {
            editor.putLong("lastLvCountLocalNativeFailed", now);
        }

        if (lastTimeName.matches("lastLvCountLocalNativeFilled")) {
            editor.putLong("lastLvCountLocalNativeFilled", now);
        }

        if (lastTimeName.matches("lastLvCountLocalNativeDisplayed")) {
            editor.putLong("lastLvCountLocalNativeDisplayed", now);
        }

        // pn then lv interstitial stamps, matching the tail of lastTimeKeys.
        if (lastTimeName.matches("lastPnCountInterstitialClick")) {
            editor.putLong("lastPnCountInterstitialClick", now);
        }

        if (lastTimeName.matches("lastPnCountInterstitialFailed")) {
            editor.putLong("lastPnCountInterstitialFailed", now);
        }

        if (lastTimeName.matches("lastPnCountInterstitialFilled")) {
            editor.putLong("lastPnCountInterstitialFilled", now);
        }

        if (lastTimeName.matches("lastPnCountInterstitialDisplayed")) {
            editor.putLong("lastPnCountInterstitialDisplayed", now);
        }

        if (lastTimeName.matches("lastLvCountInterstitialClick")) {
            editor.putLong("lastLvCountInterstitialClick", now);
        }

        if (lastTimeName.matches("lastLvCountInterstitialFailed")) {
            editor.putLong("lastLvCountInterstitialFailed", now);
        }

        if (lastTimeName.matches("lastLvCountInterstitialFilled")) {
            editor.putLong("lastLvCountInterstitialFilled", now);
        }

        if (lastTimeName.matches("lastLvCountInterstitialDisplayed")) {
            editor.putLong("lastLvCountInterstitialDisplayed", now);
        }

        // One asynchronous write covers the single put above; an unknown name commits nothing new.
        editor.apply();
    }
}
