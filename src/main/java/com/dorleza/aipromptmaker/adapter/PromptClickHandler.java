package com.dorleza.aipromptmaker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorleza.aipromptmaker.DetailsActivity;
import com.safedk.android.utils.Logger;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

import java.util.ArrayList;

/** Shared click listener. Mode 0 opens DetailsActivity for the item at
 * position of the adapter in target, holder being its view holder; any
 * other mode opens the URL of the item at position in a viewer, target
 * being the Activity and holder the Context. */
public final class PromptClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 means details, any other value means open a URL. The casts
     * of target and holder depend on it.
     */
    public final int mode;
    public final Object target;
    public final Object holder;
    public final int position;

    /**
     * Argument order is target, holder, position, mode. SubRowAdapter passes itself, its view
     * holder, the bound position and 0.
     */
    public PromptClickHandler(Object target, Object holder, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // A mode that disagrees with the runtime types of target and holder throws
                // ClassCastException here.
                SubRowAdapter adapter = (SubRowAdapter) target;
                SubRowAdapter.SubRowViewHolder viewHolder = (SubRowAdapter.SubRowViewHolder) holder;
                Intent intent = new Intent(viewHolder.itemView.getContext(), DetailsActivity.class);
                // Position is fixed when the row is bound. If prompts shrinks before a rebind, get
                // throws IndexOutOfBoundsException.
                intent.putExtra("url", adapter.prompts.get(position).getUrl());
                intent.putExtra("text", adapter.prompts.get(position).getText());
                intent.putExtra("uuid", adapter.prompts.get(position).getUuid());
                intent.putExtra("generated", adapter.prompts.get(position).getGenerated());
                intent.putExtra("base", adapter.prompts.get(position).getText());
                // Each list is copied into a fresh ArrayList, so the extra goes in as a
                // Serializable and does not share the prompt's list.
                intent.putExtra("selectedTagsList", new ArrayList(adapter.prompts.get(position).getSelectedTagsList()));
                intent.putExtra("selectedArtistsList", new ArrayList(adapter.prompts.get(position).getSelectedArtistsList()));
                intent.putExtra("selectedStylesList", new ArrayList(adapter.prompts.get(position).getSelectedStylesList()));
                intent.putExtra("selectedMagicList", new ArrayList(adapter.prompts.get(position).getSelectedMagicList()));
                intent.putExtra("selectedMediaList", new ArrayList(adapter.prompts.get(position).getSelectedMediaList()));
                intent.putExtra("selectedGenresList", new ArrayList(adapter.prompts.get(position).getSelectedGenresList()));
                // Starts from the item view's context, not from an Activity.
                startActivityFromContext(viewHolder.itemView.getContext(), intent);
                return;
            }
            default: {
                Activity activity = (Activity) target;
                Context context = (Context) holder;
                startActivityFromActivity(activity,
                        new Intent(Intent.ACTION_VIEW,
                        Uri.parse(RemoteConfigStore.houseInterstitial(context, position).getUrl())));
                return;
            }
        }
    }

    // Logs the call through SafeDK, then starts the activity unless the intent is null.
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null and nothing starts.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Logs the call through SafeDK, then starts the activity unless the intent is null.
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
