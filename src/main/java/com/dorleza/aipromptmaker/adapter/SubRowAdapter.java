/*
 * Renders AiPrompts items as grid sub-row cards. Each bind builds a title from the item's text
 * plus sections for its selected styles, artists, genres, media, tags and magic, and puts the
 * plain text in the subtitle. A click goes to a PromptClickHandler in mode 0, which casts its
 * target back to this adapter and its holder to SubRowViewHolder. It reads the clicked item from
 * prompts and starts DetailsActivity with that item's fields and copies of its six lists.
 */
package com.dorleza.aipromptmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.R;
import com.dorleza.aipromptmaker.db.AiPrompts;

import java.util.ArrayList;
import java.util.List;

public final class SubRowAdapter extends RecyclerView.Adapter<SubRowAdapter.SubRowViewHolder> {

    public final Context context;
    /**
     * PromptClickHandler reads this field directly at click time, so it must stay reachable and
     * keep the bound positions valid. It is the caller's list itself.
     */
    public final ArrayList<AiPrompts> prompts;

    public SubRowAdapter(ArrayList<AiPrompts> prompts, Context context) {
        this.prompts = prompts;
        this.context = context;
    }

    @Override
    public SubRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card. The parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.container_grid_sub_row_layout, parent, false);
        return new SubRowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubRowViewHolder holder, final int position) {
        TextView titleView = holder.title;
        String promptText = prompts.get(position).getText();
        // All six lists must be non-null because size() is called on each one. An empty list drops
        // its section.
        final List<String> selectedTagsList = prompts.get(position).getSelectedTagsList();
        final List<String> selectedArtistsList = prompts.get(position).getSelectedArtistsList();
        final List<String> selectedStylesList = prompts.get(position).getSelectedStylesList();
        final List<String> selectedMagicList = prompts.get(position).getSelectedMagicList();
        final List<String> selectedMediaList = prompts.get(position).getSelectedMediaList();
        final List<String> selectedGenresList = prompts.get(position).getSelectedGenresList();
        String promptText2 = promptText;

        int i;
        // Sections follow the fixed order styles, artists, genres, media, tags, magic, and each
        // appears only when its list has items.
        if (selectedStylesList.size() > 0) {
            promptText2 = promptText2 + "in style of ";
            // Commas go only between entries. Styles ["oil","ink"] yield "in style of oil, ink",
            // and the next line then appends ",".
            for( i = 0; i < selectedStylesList.size(); ++i) {
                promptText2 = promptText2 + selectedStylesList.get(i);
                if (i != selectedStylesList.size() - 1) {
                    promptText2 = promptText2 + ", ";
                }
            }

            promptText2 = promptText2 + ",";
        }

        if (selectedArtistsList.size() > 0) {
            promptText2 = promptText2 + "by ";
            for( i = 0; i < selectedArtistsList.size(); ++i) {
                promptText2 = promptText2 + selectedArtistsList.get(i);
                if (i != selectedArtistsList.size() - 1) {
                    // Artists ["A","B"] give "by A and  B ,", using " and  " between names.
                    promptText2 = promptText2 + " and  ";
                }
            }

            promptText2 = promptText2 + " ,";
        }

        if (selectedGenresList.size() > 0) {
            promptText2 = promptText2 + " ";
            for( i = 0; i < selectedGenresList.size(); ++i) {
                promptText2 = promptText2 + selectedGenresList.get(i);
                if (i != selectedGenresList.size() - 1) {
                    promptText2 = promptText2 + ", ";
                }
            }

            promptText2 = promptText2 + ", ";
        }

        if (selectedMediaList.size() > 0) {
            promptText2 = promptText2 + "painted on ";
            for( i = 0; i < selectedMediaList.size(); ++i) {
                promptText2 = promptText2 + selectedMediaList.get(i);
                if (i != selectedMediaList.size() - 1) {
                    promptText2 = promptText2 + ", ";
                }
            }

            promptText2 = promptText2 + " , ";
        }

        if (selectedTagsList.size() > 0) {
            promptText2 = promptText2 + " ";
            for( i = 0; i < selectedTagsList.size(); ++i) {
                promptText2 = promptText2 + selectedTagsList.get(i);
                if (i != selectedTagsList.size() - 1) {
                    promptText2 = promptText2 + ", ";
                }
            }

            // Tags end with " | ", and magic repeats that ending, so tags ["t"] with magic ["m"]
            // add " t |  m | ".
            promptText2 = promptText2 + " | ";
        }

        if (selectedMagicList.size() > 0) {
            promptText2 = promptText2 + " ";
            for( i = 0; i < selectedMagicList.size(); ++i) {
                promptText2 = promptText2 + selectedMagicList.get(i);
                if (i != selectedMagicList.size() - 1) {
                    promptText2 = promptText2 + ", ";
                }
            }

            promptText2 = promptText2 + " | ";
        }

        titleView.setText(promptText2);
        holder.subtitle.setText(prompts.get(position).getText());
        // Mode 0 makes the handler open DetailsActivity from this adapter's list. The position is
        // captured now, so the list must not shift without a rebind.
        holder.itemView.setOnClickListener(new PromptClickHandler(this, holder, position, 0));
    }

    @Override
    public int getItemCount() {
        return prompts.size();
    }

    /**
     * Keeps the card's two text views for reuse across binds. PromptClickHandler also casts to
     * this type and uses its itemView's context to start the activity.
     */
    public final class SubRowViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView subtitle;

       public SubRowViewHolder(View view) {
            super(view);
            title =(TextView) view.findViewById(R.id.CardTitleTxt);
            subtitle =(TextView)view.findViewById(R.id.CardSubTitle);
        }
    }
}
