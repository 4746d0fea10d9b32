/*
 * Shows each AiPrompts item as a grid card. onCreateViewHolder inflates the card and wraps its two
 * text views in a GridRowViewHolder, and onBindViewHolder fills them for one position. The title
 * is the item's text followed by up to six sections built from its selected lists, and the
 * subtitle is the text alone. A click on a card goes to a GeneratorClickListener, which is given
 * this adapter, the holder, the bound position and the value 1.
 */
package com.dorleza.aipromptmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.GeneratorClickListener;
import com.dorleza.aipromptmaker.R;
import com.dorleza.aipromptmaker.db.AiPrompts;

import java.util.ArrayList;
import java.util.List;

public final class GridRowAdapter extends RecyclerView.Adapter<GridRowAdapter.GridRowViewHolder> {

    public final Context context;
    /**
     * This is the caller's own list, not a copy, and every bind and count reads it, so the caller
     * must notify the adapter after changing it.
     */
    public final ArrayList<AiPrompts> prompts;

    public GridRowAdapter(ArrayList<AiPrompts> prompts, Context context) {
        this.prompts = prompts;
        this.context = context;
    }

    @Override
    public GridRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params apply, while the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.container_grid_row_layout, parent, false);
        return new GridRowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridRowViewHolder holder, final int position) {
        TextView titleView = holder.title;
        String promptText = prompts.get(position).getText();
        // size() is called on each of these six lists below, so every getter must return a
        // non-null list. An empty list simply skips its section.
        final List<String> selectedTagsList = prompts.get(position).getSelectedTagsList();
        final List<String> selectedArtistsList = prompts.get(position).getSelectedArtistsList();
        final List<String> selectedStylesList = prompts.get(position).getSelectedStylesList();
        final List<String> selectedMagicList = prompts.get(position).getSelectedMagicList();
        final List<String> selectedMediaList = prompts.get(position).getSelectedMediaList();
        final List<String> selectedGenresList = prompts.get(position).getSelectedGenresList();
        String promptText2 = promptText;

        // Sections are appended in a fixed order: styles, artists, genres, media, tags, then
        // magic. That is not the order the lists are fetched above, and the one index is reused by
        // every loop.
        int i;
        if (selectedStylesList.size() > 0) {
            promptText2 = promptText2 + "in style of ";
            // A separator goes only between items and never after the last. Styles ["oil","ink"]
            // add "in style of oil, ink", and the line after the loop then closes the section with
            // ",".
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
            // Artists are joined with " and  " rather than commas, so ["A","B"] yields "by A and
            // B ,".
            for( i = 0; i < selectedArtistsList.size(); ++i) {
                promptText2 = promptText2 + selectedArtistsList.get(i);
                if (i != selectedArtistsList.size() - 1) {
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

            // The tag and magic sections each end with " | ". With tags ["t1","t2"] and magic
            // ["m1"], the title ends "t1, t2 |  m1 | ".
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
        // The listener keeps the position from bind time, so an item must be rebound after the
        // list shifts for its click to match the right entry.
        holder.itemView.setOnClickListener(new GeneratorClickListener(this, holder, position, 1));
    }

    @Override
    public int getItemCount() {
        return prompts.size();
    }

    /**
     * Finds both text views once per inflated card so that later binds reuse them. The card layout
     * must contain both ids.
     */
    public final class GridRowViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView subtitle;

       public GridRowViewHolder(View view) {
            super(view);
            title =(TextView) view.findViewById(R.id.CardTitleTxt);
            subtitle =(TextView)view.findViewById(R.id.CardSubTitle);
        }
    }
}
