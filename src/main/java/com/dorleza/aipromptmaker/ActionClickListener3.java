/*
 * Click handler whose action code picks one of three screen changes from its host activity. Action
 * 0 opens MoreActivity for inspiration art with the user id. Action 1 saves the current prompt and
 * its selected lists as a Firestore document keyed by the session id, then at once opens
 * PromptDetailsActivity with the same data. Every other code opens ProfileActivity. The host must
 * be a GeneratorActivity for codes 0 and 1 and a PromptDetailsActivity otherwise, or the cast
 * throws ClassCastException, and each launch goes through startActivityLogged.
 */
package com.dorleza.aipromptmaker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default.
     */
    public final int action;
    public final AppCompatActivity host;

    public ActionClickListener3(AppCompatActivity host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: 
                // Throws ClassCastException when the listener was built with a different host
                // type.
                GeneratorActivity activity = (GeneratorActivity) host;
                Intent intent = new Intent(activity, MoreActivity.class);
                intent.putExtra("title", "Inspirations Art");
                intent.putExtra("user_id", activity.userId);
                intent.putExtra("type", "inspiration_art");
                startActivityLogged(activity, intent);
                break;
            case 1: 
                activity = (GeneratorActivity) host;
                String userId = activity.userId;
                String userUuid = activity.userUuid;
                String uuid = activity.sessionId;
                String promptText = String.valueOf(activity.promptInput.getText());
                // created_at and updated_at come from two separate Instant.now calls, so they can
                // differ by a millisecond, and generated_at is stored as an explicit null.
                Map<String, Object> data = new HashMap<>();
                data.put("text", promptText);
                data.put("prompt", "");
                data.put("user_id", userId);
                data.put("user_uuid", userUuid);
                data.put("generated", false);
                data.put("inspired", false);
                data.put("error", false);
                data.put("message", "");
                data.put("view", 0);
                data.put("like", 0);
                data.put("init_url", activity.sizeSuffix);
                data.put("url", "");
                data.put("url_minify", "");
                data.put("isHD", false);
                data.put("model", activity.currentModule);
                data.put("sizeType", activity.sizeType);
                data.put("height", activity.imageHeight);
                data.put("width", activity.imageWidth);
                data.put("itemType", "PROMPTMAKER");
                data.put("strength", 1);
                // The shared static lists go into the map as they are, while the intent below gets
                // fresh ArrayList copies of them.
                data.put("selectedTagsList", GeneratorActivity.tagsList);
                data.put("selectedArtistsList", GeneratorActivity.artistsList);
                data.put("selectedStylesList", GeneratorActivity.stylesList);
                data.put("selectedMagicList", GeneratorActivity.magicList);
                data.put("selectedMediaList", GeneratorActivity.mediaList);
                data.put("selectedGenresList", GeneratorActivity.genresList);
                data.put("uuid", uuid);
                data.put("created_at", Instant.now().toEpochMilli());
                data.put("generated_at", null);
                data.put("updated_at", Instant.now().toEpochMilli());
                // set() replaces any document with the same session id, so clicking twice in one
                // session rewrites one document rather than adding a second. Failures go to
                // FILTER_NON_SPAN, whose onFailure ignores the exception.
                activity.firestore.collection("prompts").document(uuid).set(data)
                        .addOnSuccessListener(new MultiCallback(activity, 1))
                        .addOnFailureListener(CallbackDispatcher.FILTER_NON_SPAN);
                // Started right after set() is issued, not from the success listener, so the
                // details screen can open before the write finishes or even when it fails.
                Intent intent2 = new Intent(activity, PromptDetailsActivity.class);
                intent2.putExtra("url", "");
                intent2.putExtra("text", "");
                intent2.putExtra("uuid", activity.sessionId);
                intent2.putExtra("generated", false);
                // Reads the input field again, so it equals promptText unless the text changed
                // between the two reads.
                intent2.putExtra("base", String.valueOf(activity.promptInput.getText()));
                intent2.putExtra("selectedTagsList", new ArrayList<>(GeneratorActivity.tagsList));
                intent2.putExtra("selectedArtistsList", new ArrayList<>(GeneratorActivity.artistsList));
                intent2.putExtra("selectedStylesList", new ArrayList<>(GeneratorActivity.stylesList));
                intent2.putExtra("selectedMagicList", new ArrayList<>(GeneratorActivity.magicList));
                intent2.putExtra("selectedMediaList", new ArrayList<>(GeneratorActivity.mediaList));
                intent2.putExtra("selectedGenresList", new ArrayList<>(GeneratorActivity.genresList));
                startActivityLogged(activity, intent2);
                break;
            default: 
                // Reached for every action value other than 0 and 1, including negative ones.
                PromptDetailsActivity activity2 = (PromptDetailsActivity) host;
                startActivityLogged(activity2, new Intent(activity2, ProfileActivity.class));
                break;
        }
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null and nothing starts.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
