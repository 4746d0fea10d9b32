/*
 * Handles one click in one of three ways, chosen by kind: 0 selects a filter in GeneratorActivity
 * and reloads its styles; 1 opens DetailsActivity for a prompt from a GridSubRowUiAdapter; any
 * other value opens a link from RemoteConfigStore.houseNative. The owner and payload fields are
 * untyped and cast inside each branch, so the caller must pair each kind with matching objects or
 * the cast throws ClassCastException. Both static helpers write a Logger.d line before starting
 * the activity.
 */
package com.dorleza.aipromptmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.adapter.GridSubRowUiAdapter;
import com.safedk.android.utils.Logger;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the link branch.
     */
    public final int kind;
    /**
     * A GeneratorActivity.FilterAdapter for kind 0, a GridSubRowUiAdapter for kind 1, and an
     * Activity for any other kind.
     */
    public final Object owner;
    /**
     * A LabelValue for kind 0, the row's view holder for kind 1, and the Context passed to
     * houseNative otherwise.
     */
    public final Object payload;
    /**
     * The row index captured when the listener was built; it is also the second argument to
     * houseNative.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GeneratorActivity.FilterAdapter adapter = (GeneratorActivity.FilterAdapter) this.owner;
                int position = this.position;
                LabelValue filter = (LabelValue) this.payload;
                GeneratorActivity activity = adapter.outer;
                // The new position and filter are stored before notifyDataSetChanged, so the
                // redraw and the reload that follow see the new selection.
                activity.selectedTagPosition = position;
                activity.currentFilter = filter.value;
                adapter.notifyDataSetChanged();
                adapter.outer.loadStyles();
                return;
            }
            case 1: {
                GridSubRowUiAdapter adapter = (GridSubRowUiAdapter) this.owner;
                RecyclerView.ViewHolder holder = (GridSubRowUiAdapter.GridSubRowUiViewHolder) this.payload;
                int position = this.position;
                // Fails with NullPointerException at once if no adapter was passed.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(holder.itemView.getContext(), DetailsActivity.class);
                // Each extra re-reads prompts.get(position), so the captured position must still
                // point at the same prompt when the click happens; "base" gets the same text as
                // "text".
                intent.putExtra("url", adapter.prompts.get(position).getUrl());
                intent.putExtra("text", adapter.prompts.get(position).getText());
                intent.putExtra("uuid", adapter.prompts.get(position).getUuid());
                intent.putExtra("generated", adapter.prompts.get(position).getGenerated());
                intent.putExtra("base", adapter.prompts.get(position).getText());
                // Copying into an ArrayList gives putExtra a Serializable value that is detached
                // from the prompt's own list.
                intent.putExtra("selectedTagsList", new ArrayList(adapter.prompts.get(position).getSelectedTagsList()));
                intent.putExtra("selectedArtistsList", new ArrayList(adapter.prompts.get(position).getSelectedArtistsList()));
                intent.putExtra("selectedStylesList", new ArrayList(adapter.prompts.get(position).getSelectedStylesList()));
                intent.putExtra("selectedMagicList", new ArrayList(adapter.prompts.get(position).getSelectedMagicList()));
                intent.putExtra("selectedMediaList", new ArrayList(adapter.prompts.get(position).getSelectedMediaList()));
                intent.putExtra("selectedGenresList", new ArrayList(adapter.prompts.get(position).getSelectedGenresList()));
                startActivityFromContext(holder.itemView.getContext(), intent);
                return;
            }
            // Reached for every kind other than 0 and 1.
            default: {
                // Opens the house native's button URL with ACTION_VIEW. A null URL
                // makes Uri.parse throw, and startActivity throws ActivityNotFoundException if no
                // app handles the link.
                startActivityFromActivity(
                        (Activity) this.owner,
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(RemoteConfigStore.houseNative((Context) this.payload, this.position).getButtonUrl())
                        )
                );
                return;
            }
        }
    }

    /**
     * Arguments arrive as owner, payload, position, kind, unlike the field order.
     */
    public ActionClickListener4(Object owner, Object payload, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    /**
     * Shortcut for the filter branch: kind is fixed to 0 and the LabelValue comes last.
     */
    public ActionClickListener4(GeneratorActivity.FilterAdapter owner, int position, LabelValue payload) {
        this.kind = 0;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }

    /** Logs the call, then starts the activity unless the intent is null. */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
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
