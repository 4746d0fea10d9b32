/*
 * Robolectric tests for GeneratorActivity. Each test seeds Firestore documents, stores the remote
 * config JSON in MyPref under json, signs in a user and then checks the screen, toasts, dialogs,
 * stored documents and started intents. Every test starts from TestSupport.reset(), and
 * asynchronous work is driven with TestSupport.idle or idleUntil before anything is read. The
 * helpers lay RecyclerViews out at 3000 by 3000 pixels so that view holders exist to click and
 * read.
 */
package com.dorleza.aipromptmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.ads.AdDialogHolder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeneratorActivityTest {
    private static final String EMAIL = "ana@example.com";
    private ActivityController<GeneratorActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        // controller is still null when a test fails before launch, and pausing is then skipped.
        if (controller != null) {
            controller.pause().stop();
        }
    }

    /** The stored remote config (as the start leaves it), a signed-in user, then the screen. */
    private GeneratorActivity launch() throws Exception {
        // The config is written before the activity is built, because RemoteConfigStore.get reads
        // MyPref/json only while it holds no config. commit, unlike apply, finishes the write
        // before returning.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("json", new String(Files.readAllBytes(Paths.get("stubs/remote-config/config.json")))).commit();
        FirebaseAuth.signIn(new zzx(EMAIL, "Ana", "uid-1", true));
        // setup() takes the activity through create, start and resume, and the idle that follows
        // lets the Firestore reads it starts deliver their results.
        controller = Robolectric.buildActivity(GeneratorActivity.class).setup();
        TestSupport.idle();
        return controller.get();
    }

    /**
     * Builds the document from alternating keys and values: put(c, id, "Score", 3, "rewarded",
     * false) gives {Score=3, rewarded=false}. An odd count of arguments throws
     * ArrayIndexOutOfBoundsException when reading the last key's value.
     */
    private static void put(String collection, String id, Object... keyValues) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put((String) keyValues[i], keyValues[i + 1]);
        }
        FirebaseFirestore.getInstance().collection(collection).document(id).set(data);
    }

    /**
     * Seeds an art_style document named after the style, with value set to the lower-cased name,
     * so Neon is stored as neon, which is the form the selection lists later hold.
     */
    private static void style(String name, String type, int score, String... modules) {
        put("art_style", name, "name", name, "value", name.toLowerCase(), "type", type, "score", score,
                "modules", List.of(modules), "url", "https://example.com/" + name + ".png");
    }

    /**
     * Measuring and laying the list out exactly at 3000 by 3000 binds enough rows for
     * findViewHolderForAdapterPosition to return a holder. A position outside the laid-out rows
     * would give null and a NullPointerException.
     */
    private static View item(GeneratorActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A filter is chosen by clicking the button inside a row of recycler_view_1, then idling so
     * the grid is rebuilt before it is read.
     */
    private static void filter(GeneratorActivity activity, int position) {
        item(activity, R.id.recycler_view_1, position).findViewById(R.id.button).performClick();
        TestSupport.idle();
    }

    /**
     * Collects the titles of all grid items in adapter order, laying each one out through item.
     */
    private static List<String> grid(GeneratorActivity activity) {
        List<String> names = new ArrayList<>();
        int count = ((RecyclerView) activity.findViewById(R.id.recycler_view_2)).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) item(activity, R.id.recycler_view_2, i).findViewById(R.id.CardTitleTxt)).getText().toString());
        }
        return names;
    }

    private static String credits(GeneratorActivity activity) {
        return ((TextView) activity.findViewById(R.id.displayName)).getText().toString();
    }

    /**
     * The one-element array lets the success lambda hand back the data. The result stays null if
     * no success arrives before idle returns.
     */
    private static Map<String, Object> stored(String collection, String id) {
        Map<String, Object>[] data = new Map[1];
        FirebaseFirestore.getInstance().collection(collection).document(id).get().addOnSuccessListener(s -> data[0] = s.getData());
        TestSupport.idle();
        return data[0];
    }

    @Test
    public void newUserGetsFiveCreditsAndStoredScoreShows() throws Exception {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // This network country is the value the new user's country field is expected to hold.
        shadowOf(telephony).setNetworkCountryIso("al");
        GeneratorActivity activity = launch();
        // No xusers document is seeded, so launching creates one and the label shows five credits.
        TestSupport.idleUntil(() -> "Credits:5".equals(credits(activity)));

        Map<String, Object> user = stored("xusers", EMAIL);
        // The count comes back as a Long, hence 5L.
        assertEquals(5L, user.get("Score"));
        assertEquals(false, user.get("rewarded"));
        assertEquals(true, user.get("enabled"));
        assertEquals(List.of("uid-1", "al", FirebaseMessaging.token(), OneSignal.getDeviceState().userId),
                List.of(user.get("uuid"), user.get("country"), user.get("fcm_token"), user.get("onesignal_token")));

        // Rewriting the document after launch moves the label to 12, so the screen follows later
        // changes to the document, not only the first read.
        put("xusers", EMAIL, "Score", 12, "rewarded", false);
        TestSupport.idleUntil(() -> "Credits:12".equals(credits(activity)));
        // the existing user's tokens are written back into the document
        TestSupport.idleUntil(() -> FirebaseMessaging.token().equals(stored("xusers", EMAIL).get("fcm_token")));
    }

    @Test
    public void styleGridFollowsModuleAndFilterAndCapsArtists() throws Exception {
        style("Oil", "styles", 2, "Stable");
        style("Neon", "styles", 1, "Stable", "MidJourney");
        style("Manga", "styles", 3, "MidJourney");
        style("Dali", "artists", 1, "MidJourney");
        style("Monet", "artists", 2, "MidJourney", "Stable");
        style("Goya", "artists", 3, "MidJourney");
        style("Fresco", "media", 1, "MidJourney");
        GeneratorActivity activity = launch();
        // With the module at position 0 (Stable) selected, only type styles whose modules include
        // it appear, ordered by score: Neon 1 before Oil 2, although Oil was seeded first.
        assertEquals(List.of("Neon", "Oil"), grid(activity));

        item(activity, R.id.recycler_view, 1).performClick(); // MidJourney
        TestSupport.idle();
        assertEquals(List.of("Neon", "Manga"), grid(activity));

        filter(activity, 1); // Artists
        // Artists are ordered by score as well (Dali 1, Monet 2, Goya 3), and Fresco, of type
        // media, never shows.
        assertEquals(List.of("Dali", "Monet", "Goya"), grid(activity));

        for (int i = 0; i < 3; i++) {
            item(activity, R.id.recycler_view_2, i).performClick();
        }
        // The third artist click is refused with a toast. The static list keeps the lower-cased
        // values of the first two artists, and artistSelections keeps their positions 0 and 1.
        assertEquals("Max Artists Combine is 2", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("dali", "monet"), GeneratorActivity.artistsList.stream().sorted().toList());
        assertEquals(List.of(0, 1), activity.artistSelections);
    }

    private static void prompt(String id, String text, boolean inspired) {
        put("prompts_maker", id, "text", text, "uuid", id, "inspired", inspired, "generated", true, "url", "https://example.com/" + id,
                "selectedTagsList", List.of("tag"), "selectedArtistsList", List.of("Dali"), "selectedStylesList", List.of("oil"),
                "selectedMagicList", List.of(), "selectedMediaList", List.of(), "selectedGenresList", List.of("noir"));
    }

    @Test
    public void inspirationsOpenDetailsAndMore() throws Exception {
        prompt("p0", "a cat", false);
        // Seven inspired prompts, on top of the uninspired p0.
        for (int i = 1; i <= 7; i++) {
            prompt("p" + i, "prompt " + i, true);
        }
        GeneratorActivity activity = launch();
        // Only inspired prompts are listed, and at most six of the seven, so p0 never appears.
        assertEquals(6, activity.promptAdapter.getItemCount());
        assertTrue(activity.prompts.stream().allMatch(p -> p.getText().startsWith("prompt ")));

        // Position 0 is prompt 1, and its lists reach DetailsActivity as Serializable extras.
        item(activity, R.id.idRVCourses1, 0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("prompt 1", details.getStringExtra("text"));
        assertEquals(List.of("Dali"), details.getSerializableExtra("selectedArtistsList"));
        assertEquals(List.of("noir"), details.getSerializableExtra("selectedGenresList"));

        activity.findViewById(R.id.category_btnMore1).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("inspiration_art", more.getStringExtra("type"));

        for (int i = 1; i <= 7; i++) {
            prompt("p" + i, "prompt " + i, false); // no inspirations left: the rows go
        }
        // The listing follows live document changes: after idling and a fresh layout, the
        // inspiration list has no child views.
        TestSupport.idle();
        RecyclerView rows = activity.findViewById(R.id.idRVCourses1);
        rows.layout(0, 0, 3000, 3000);
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void generateWithCreditWritesThePromptAndOpensDetails() throws Exception {
        put("xusers", EMAIL, "Score", 3, "rewarded", false);
        style("Neon", "styles", 1, "Stable", "MidJourney");
        style("Gold", "magic", 1, "Stable");
        style("Canvas", "media", 1, "Stable");
        GeneratorActivity activity = launch();
        TestSupport.idleUntil(() -> "Credits:3".equals(credits(activity)));
        TestSupport.idle();

        // an image module without an image is refused
        item(activity, R.id.recycler_view, 1).performClick(); // MidJourney
        activity.findViewById(R.id.generate_btn_ai).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("upload image First!"));
        // No alert dialog was created, so the refusal comes before any confirmation.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Switches back to Stable and picks the first entry under styles, then Magic Words (filter
        // 4), then Media (filter 3).
        item(activity, R.id.recycler_view, 0).performClick(); // Stable
        TestSupport.idle();
        item(activity, R.id.recycler_view_2, 0).performClick(); // style Neon
        filter(activity, 4); // Magic Words
        item(activity, R.id.recycler_view_2, 0).performClick();
        filter(activity, 3); // Media
        item(activity, R.id.recycler_view_2, 0).performClick();
        ((EditText) activity.findViewById(R.id.textEditPrompt)).setText("a lighthouse");

        activity.findViewById(R.id.generate_btn_ai).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View confirm = dialog.findViewById(R.id.Confirm_button);
        // The Confirm button only becomes visible after queued work runs, so the test idles until
        // it shows.
        TestSupport.idleUntil(() -> confirm.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString().startsWith("Prompt successfully generated!"));

        // Setting imageWidth to 768 before confirming gives a stored size of 768 by 512. The
        // stored lists hold lower-cased values, and the artists list is empty because none was
        // chosen.
        activity.imageWidth = 768; // a landscape size
        confirm.performClick();
        TestSupport.idle();
        // The prompt is stored in prompts under the activity's sessionId, which
        // PromptDetailsActivity also receives as the uuid extra.
        Map<String, Object> written = stored("prompts", activity.sessionId);
        assertEquals(List.of(768L, 512L), List.of(written.get("width"), written.get("height")));
        assertEquals(List.of("a lighthouse", "Stable", EMAIL), List.of(written.get("text"), written.get("model"), written.get("user_id")));
        assertEquals(List.of("neon"), written.get("selectedStylesList"));
        assertEquals(List.of("gold"), written.get("selectedMagicList"));
        assertEquals(List.of("canvas"), written.get("selectedMediaList"));
        assertEquals(List.of(), written.get("selectedArtistsList"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromptDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.sessionId, next.getStringExtra("uuid"));
        assertEquals(List.of("gold"), next.getSerializableExtra("selectedMagicList"));
    }

    @Test
    public void withoutCreditTheAdLeadsToClaim() throws Exception {
        // A score of 0 sends generation down the no-credit path.
        put("xusers", EMAIL, "Score", 0, "rewarded", false);
        GeneratorActivity activity = launch();
        TestSupport.idleUntil(() -> "Credits:0".equals(credits(activity)));
        TestSupport.idle();

        activity.findViewById(R.id.generate_btn_ai).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View confirm = dialog.findViewById(R.id.Confirm_button);
        TestSupport.idleUntil(() -> confirm.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString().startsWith("No Credit"));

        confirm.performClick();
        // Confirming starts the ad flow. Five seconds of main-looper time covers the ad delay,
        // after which ClaimActivity opens with the signed-in email as its id extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent claim = shadowOf(activity).getNextStartedActivity();
        assertNotNull(claim);
        assertEquals(ClaimActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals(EMAIL, claim.getStringExtra("id"));

        // what follows an ad happens once: the copy's ad on a later Details screen opens no second claim
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        details.findViewById(R.id.category_btnMore__1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Skipping the ad dialog runs what follows an ad, but the pending flag was cleared by the
        // first claim, so no intent reaches the generator screen.
        AdDialogHolder.dialog.findViewById(R.id.action_skip).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backShowsRateDialogAndProfilePhotoOpensProfile() throws Exception {
        GeneratorActivity activity = launch();
        activity.findViewById(R.id.img_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back opens the rate dialog rather than finishing the activity.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNotNull(dialog.findViewById(R.id.exitBtn)); // never clicked: it calls System.exit
        // Submit opens the store page for the running package through an ACTION_VIEW intent.
        dialog.findViewById(R.id.submitBtn).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
    }
}
