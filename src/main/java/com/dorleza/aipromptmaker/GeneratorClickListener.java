/*
 * Handles two kinds of click in the generator screens. Kind 0 switches the active module in
 * GeneratorActivity: when the tapped module differs from the current one, every per-category
 * selection is cleared first. The new position and module are then stored, the module list is
 * redrawn and the styles are reloaded. Any other kind opens DetailsActivity for the tapped prompt
 * of a GridRowAdapter, passing the prompt's text, url, uuid, generated value and six selection
 * lists as extras. The owner and payload fields are cast per kind, so they must match the kind
 * given to the constructor.
 */
package com.dorleza.aipromptmaker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.adapter.GridRowAdapter;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Objects;

public final class GeneratorClickListener implements View.OnClickListener {
    /**
     * 0 selects a module; any other value opens prompt details.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * A LabelValue module for kind 0, or a GridRowAdapter.GridRowViewHolder otherwise.
     */
    public final Object payload;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GeneratorActivity.ModuleAdapter adapter = (GeneratorActivity.ModuleAdapter) this.owner;
                LabelValue module = (LabelValue) this.payload;
                int position = this.position;
                GeneratorActivity activity = adapter.outer;
                // Tapping the module that is already current keeps all selections; only a real
                // switch clears them.
                if (activity.currentModule != module.value) {
                    // The selections hold adapter positions, as TagSelectListener adds
                    // getAdapterPosition values to them, so they would point at the wrong items
                    // once a different module is loaded.
                    adapter.outer.styleSelections.clear();
                    adapter.outer.artistSelections.clear();
                    adapter.outer.genreSelections.clear();
                    adapter.outer.mediaSelections.clear();
                    adapter.outer.magicSelections.clear();
                    adapter.outer.tagSelections.clear();
                }
                // The module state is updated before notifyDataSetChanged and loadStyles, so both
                // see the new module.
                activity.selectedPosition = position;
                activity.currentModule = module.value;
                adapter.notifyDataSetChanged();
                adapter.outer.loadStyles();
                return;
            }
            default: {
                GridRowAdapter adapter = (GridRowAdapter) this.owner;
                RecyclerView.ViewHolder holder = (GridRowAdapter.GridRowViewHolder) this.payload;
                int position = this.position;
                // Fails with NullPointerException at once if the listener was built without an
                // adapter.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(holder.itemView.getContext(), DetailsActivity.class);
                // The captured position must still index the same prompt at click time; "base"
                // receives the same text as "text".
                intent.putExtra("url", adapter.prompts.get(position).getUrl());
                intent.putExtra("text", adapter.prompts.get(position).getText());
                intent.putExtra("uuid", adapter.prompts.get(position).getUuid());
                intent.putExtra("generated", adapter.prompts.get(position).getGenerated());
                intent.putExtra("base", adapter.prompts.get(position).getText());
                // Each list is copied into a new ArrayList, which putExtra stores as a
                // Serializable detached from the prompt.
                intent.putExtra("selectedTagsList", new ArrayList(adapter.prompts.get(position).getSelectedTagsList()));
                intent.putExtra("selectedArtistsList", new ArrayList(adapter.prompts.get(position).getSelectedArtistsList()));
                intent.putExtra("selectedStylesList", new ArrayList(adapter.prompts.get(position).getSelectedStylesList()));
                intent.putExtra("selectedMagicList", new ArrayList(adapter.prompts.get(position).getSelectedMagicList()));
                intent.putExtra("selectedMediaList", new ArrayList(adapter.prompts.get(position).getSelectedMediaList()));
                intent.putExtra("selectedGenresList", new ArrayList(adapter.prompts.get(position).getSelectedGenresList()));
                startActivityFromContext(holder.itemView.getContext(), intent);
                return;
            }
        }
    }

    public GeneratorClickListener(RecyclerView.Adapter owner, Object payload, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    /** Logs the call, then starts the activity unless the intent is null. */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
