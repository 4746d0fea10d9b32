/*
 * Exercises the prompt screens (PromptDetailsActivity, DetailsActivity, MoreActivity,
 * SearchActivity, ProfileActivity, ClaimActivity) against Firestore documents the tests write
 * first. setUp stores the remote config JSON under "MyPref"/"json", because the screens' ad calls
 * read it from there. prompt() writes "prompts_maker" documents with all six list fields present,
 * more() builds a MoreActivity for a list type, rows() forces a layout so the RecyclerView creates
 * its row views, and chips() collects chip texts while checking that each section's visibility
 * matches its content. Intents are built with the extras each screen's opener puts, or are taken
 * straight from the opener's click.
 */
package com.dorleza.aipromptmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.ads.AdDialogHolder;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dorleza.aipromptmaker.ads.AfterAdScreen;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PromptScreensTest {
    // base "a cat " with every list set, in the order buildPromptText appends them
    static final String FULL = "a cat in style of oil, noir,by X and  Y , fantasy, painted on canvas ,  t1 |  hd | ";

    /**
     * Runs before every test, so each screen finds the config in prefs when it is built.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // the remote config as MainActivity stores it (the screens' ad calls read it)
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("json", new String(Files.readAllBytes(Paths.get("stubs/remote-config/config.json")))).commit();
    }

    @Test
    public void promptDetailsShowsPromptCopiesAndNavigates() {
        // extras as ActionClickListener3 (confirm in the generator) puts them
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromptDetailsActivity.class)
                .putExtra("url", "").putExtra("text", "").putExtra("uuid", "u-1").putExtra("generated", false)
                .putExtra("base", "a cat ");
        intent.putExtra("selectedTagsList", list("t1")).putExtra("selectedArtistsList", list("X", "Y"))
                .putExtra("selectedStylesList", list("oil", "noir")).putExtra("selectedMagicList", list("hd"))
                .putExtra("selectedMediaList", list("canvas")).putExtra("selectedGenresList", list("fantasy"));
        PromptDetailsActivity activity = Robolectric.buildActivity(PromptDetailsActivity.class, intent).setup().get();

        // FULL splits as base "a cat ", styles "in style of oil, noir,", artists "by X and  Y , ",
        // genre "fantasy, ", media "painted on canvas , ", tag " t1 | " and magic " hd | "; the
        // double spaces and trailing spaces are part of the expected text.
        assertEquals(FULL, ((TextView) activity.findViewById(R.id.prompt)).getText().toString());
        // Chips follow layout order (tags, styles, artists, genres, media, magic), which differs
        // from the order of the prompt text above.
        assertEquals(list("t1", "oil", "noir", "X", "Y", "fantasy", "canvas", "hd"), chips(activity));

        activity.findViewById(R.id.category_btnMore__1).performClick();
        assertEquals(FULL, clipboard());
        assertEquals("Copied to clipboard!", ShadowToast.getTextOfLatestToast());
        // interstitial 3 ("copy": go, hs, no): AdMob fails the store check, the house interstitial shows
        assertTrue(AdDialogHolder.dialog == ShadowDialog.getLatestDialog() && AdDialogHolder.dialog.isShowing());

        activity.findViewById(R.id.generate_btn_ai).performClick();
        assertEquals(GeneratorActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.generate_btn_cancel).performClick();
        assertEquals(ProfileActivity.class.getName(), nextStarted(activity));
        // Back does not leave this screen: it only shows a toast whose text, including its double
        // space and trailing newline, must match exactly, and it starts nothing.
        activity.onBackPressed();
        assertEquals("Click Library Button  or Create New \n", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailsShowsTheRowsPromptAndCopiesIt() {
        // an inspiration row (GridSubRowUiAdapter) puts the row's extras for DetailsActivity
        prompt("p1", Map.of("inspired", true, "text", "a cat ", "selectedStylesList", list("oil", "noir"),
                "selectedArtistsList", list("X", "Y"), "selectedTagsList", list("t1")));
        // Lists the inspired document written above; clicking row 0 records the intent that opens
        // DetailsActivity.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, new Intent()
                .putExtra("title", "Inspirations Art").putExtra("type", "inspiration_art")).setup().get();
        rows(more, R.id.idRVCourses).get(0).performClick();
        Intent row = shadowOf(more).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), row.getComponent().getClassName());

        // Built from the very intent the row click produced, so the extras the row puts and the
        // ones DetailsActivity reads must keep the same names.
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, row).setup().get();
        // Genres, media and magic keep the empty lists prompt() gives them, so the text is just
        // base, styles, artists and tag: "a cat " + "in style of oil, noir," + "by X and  Y , " +
        // " t1 | ".
        String text = "a cat in style of oil, noir,by X and  Y , t1 | ";
        assertEquals(text, ((TextView) activity.findViewById(R.id.prompt)).getText().toString());
        assertEquals(list("t1", "oil", "noir", "X", "Y"), chips(activity)); // genres, media, magic stay hidden
        activity.findViewById(R.id.category_btnMore__1).performClick();
        assertEquals(text, clipboard());
    }

    @Test
    public void moreListsEachType() {
        for (int i = 0; i < 52; i++) {
            prompt("i" + i, Map.of("inspired", true, "text", "insp" + i));
        }
        // m1, m2 and o1 are ascending in both updated_at and like, so the expected orders are met
        // whichever of the two fields sorts them.
        prompt("m1", Map.of("user_id", "me", "updated_at", 30L, "text", "mine late", "like", 5));
        prompt("m2", Map.of("user_id", "me", "updated_at", 10L, "text", "mine early", "like", 1));
        prompt("o1", Map.of("user_id", "other", "updated_at", 20L, "text", "other", "like", 3));

        // my_art keeps only documents whose user_id is "me", earliest first.
        assertEquals(list("mine early", "mine late"), texts(more("my_art", "me").prompts));
        // The 52 inspired documents carry neither like nor updated_at, and none of them appear in
        // the top list.
        assertEquals(list("mine early", "other", "mine late"), texts(more("top_art", null).prompts));
        MoreActivity inspiration = more("inspiration_art", null);
        // The adapter count is used because rows() only returns rows that fit the 1920-pixel
        // layout.
        assertEquals(50, ((RecyclerView) inspiration.findViewById(R.id.idRVCourses)).getAdapter().getItemCount());
        assertEquals("insp0", ((TextView) rows(inspiration, R.id.idRVCourses).get(0).findViewById(R.id.CardSubTitle)).getText());
        // None of these documents belong in the new_art list.
        assertTrue(more("new_art", "me").prompts.isEmpty());
    }

    @Test
    public void searchShowsKeywordAndMatchingGeneratedPrompts() {
        for (int i = 0; i < 11; i++) {
            prompt("g" + i, Map.of("generated", true, "text", "castle"));
        }
        prompt("n1", Map.of("generated", false, "text", "castle"));
        prompt("n2", Map.of("generated", true, "text", "castles"));
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("search", "castle")).setup().get();
        TestSupport.idle();

        assertEquals("Keyword : castle", ((TextView) activity.findViewById(R.id.searched_value)).getText().toString());
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.idRVCourses)).getAdapter().getItemCount());
        // Every listed prompt has generated set and text exactly "castle", which rules out n1 and
        // n2.
        for (com.dorleza.aipromptmaker.db.AiPrompts p : activity.prompts) {
            assertTrue(p.getGenerated() && p.getText().equals("castle"));
        }
    }

    @Test
    public void listsDropTheirRowsWhenNoDocumentMatchesAnyMore() {
        FirebaseAuth.signIn(new zzx("ann@example.com", "Ann", "uid-1", true));
        // This one document meets every query below: the user's own, inspired, liked and
        // generated, with text "castle".
        prompt("a1", Map.of("user_id", "ann@example.com", "updated_at", 1L, "like", 1, "inspired", true, "generated", true, "text", "castle"));
        Map<Activity, Integer> screens = new LinkedHashMap<>();
        screens.put(Robolectric.buildActivity(ProfileActivity.class).setup().get(), R.id.images_recyclerview);
        screens.put(Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("search", "castle")).setup().get(), R.id.idRVCourses);
        for (String type : new String[] {"my_art", "inspiration_art", "top_art"}) {
            screens.put(more(type, "ann@example.com"), R.id.idRVCourses);
        }
        screens.forEach((screen, list) -> assertEquals(1, rows(screen, list).size()));

        // set() replaces the whole document, so only text and the empty list fields remain; each
        // list must then drop the row without its activity being rebuilt.
        prompt("a1", Map.of("text", "gone")); // now outside every screen's query
        // The local class name is the assertion message, so a failure names the screen that kept
        // its row.
        screens.forEach((screen, list) -> assertEquals(screen.getLocalClassName(), 0, rows(screen, list).size()));
    }

    @Test
    public void profileShowsUserAndOwnPromptsOpensDetailsAndGoesBack() {
        FirebaseAuth.signIn(new zzx("ann@example.com", "Ann", "uid-1", true));
        prompt("a1", Map.of("user_id", "ann@example.com", "updated_at", 1L, "text", "ann's prompt"));
        prompt("b1", Map.of("user_id", "bob@example.com", "updated_at", 2L, "text", "bob's prompt"));
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        assertEquals("Ann", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("ann@example.com", ((TextView) activity.findViewById(R.id.email)).getText().toString());
        // Only the signed-in user's document is listed; the other user's b1 is left out.
        List<View> rows = rows(activity, R.id.images_recyclerview);
        assertEquals(1, rows.size());
        assertEquals("ann's prompt", ((TextView) rows.get(0).findViewById(R.id.CardSubTitle)).getText());

        rows.get(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row's text is passed on as the "base" extra.
        assertEquals("ann's prompt", details.getStringExtra("base"));
        // Unlike PromptDetailsActivity, back here opens GeneratorActivity and finishes the
        // profile.
        activity.onBackPressed();
        assertEquals(GeneratorActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void claimRecordsTheRewardAndOnlyCancelLeaves() {
        // AfterAdScreen.open() starts ClaimActivity with the user id as extra "id"
        ClaimActivity activity = Robolectric.buildActivity(ClaimActivity.class, new Intent().putExtra("id", "user-7")).setup().get();
        // getResult is only read after the idle below, which lets the read task finish.
        Task<com.google.firebase.firestore.DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("rewarded").document(activity.uuid).get();
        TestSupport.idle();

        Map<String, Object> doc = read.getResult().getData();
        assertNotNull(doc);
        // A round trip through UUID.fromString leaves the id unchanged, so it is a well-formed
        // UUID string in canonical form.
        assertEquals(activity.uuid, UUID.fromString(activity.uuid).toString());
        assertEquals(activity.uuid, doc.get("uuid"));
        assertEquals("user-7", doc.get("user_id"));
        assertEquals(false, doc.get("rewarded"));
        assertTrue(doc.get("created_at") instanceof Long && doc.get("updated_at") instanceof Long);

        // Back only shows a toast; the cancel button is the only way out, and it opens
        // GeneratorActivity.
        activity.onBackPressed();
        assertEquals("Click Home Button  \n", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.generate_btn_cancel).performClick();
        assertEquals(GeneratorActivity.class.getName(), nextStarted(activity));
    }

    private static MoreActivity more(String type, String userId) {
        // The type is passed as both title and type; the idle lets the Firestore query deliver its
        // results before prompts is read.
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, new Intent()
                .putExtra("title", type).putExtra("user_id", userId).putExtra("type", type)).setup().get();
        TestSupport.idle();
        return activity;
    }

    /** Writes a "prompts_maker" document with the list fields a prompt always has. */
    private static void prompt(String id, Map<String, Object> fields) {
        // Every list field starts empty, and fields is applied last, so callers can override any
        // default, including uuid, which otherwise equals the document id.
        Map<String, Object> data = new HashMap<>();
        for (String key : new String[] {"selectedTagsList", "selectedArtistsList", "selectedStylesList",
                "selectedMagicList", "selectedMediaList", "selectedGenresList"}) {
            data.put(key, new ArrayList<String>());
        }
        data.put("uuid", id);
        data.putAll(fields);
        FirebaseFirestore.getInstance().collection("prompts_maker").document(id).set(data);
    }

    /** The rows a RecyclerView shows once laid out. */
    private static List<View> rows(Activity activity, int id) {
        // Idles first so the adapter holds its data, then measures and lays out at 1080×1920;
        // without a layout pass the RecyclerView has no child views, and only rows that fit that
        // height are returned.
        TestSupport.idle();
        RecyclerView view = activity.findViewById(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(view.getChildAt(i));
        }
        return rows;
    }

    /** Chip texts of the visible chip sections, in layout order (tags, styles, artists, genres, media, magic). */
    private static List<String> chips(Activity activity) {
        List<String> texts = new ArrayList<>();
        int[] sections = {R.id.list_container_style__2, R.id.list_container_style__3, R.id.list_container_style__4,
                R.id.list_container_style__5, R.id.list_container_style__6, R.id.list_container_style__7};
        int[] groups = {R.id.chip_group2, R.id.chip_group3, R.id.chip_group4, R.id.chip_group5, R.id.chip_group6, R.id.chip_group7};
        for (int i = 0; i < groups.length; i++) {
            ViewGroup group = activity.findViewById(groups[i]);
            // Each section must be visible exactly when its chip group has at least one chip.
            assertEquals(group.getChildCount() > 0, activity.findViewById(sections[i]).getVisibility() == View.VISIBLE);
            for (int c = 0; c < group.getChildCount(); c++) {
                texts.add(((TextView) group.getChildAt(c)).getText().toString());
            }
        }
        return texts;
    }

    private static List<String> texts(List<com.dorleza.aipromptmaker.db.AiPrompts> prompts) {
        List<String> texts = new ArrayList<>();
        prompts.forEach(p -> texts.add(p.getText()));
        return texts;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes the first item of the primary clip; it fails if nothing has been copied yet.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String nextStarted(Activity activity) {
        // Each call takes one intent off the started-activity queue, so consecutive calls see
        // consecutive starts; it fails if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
