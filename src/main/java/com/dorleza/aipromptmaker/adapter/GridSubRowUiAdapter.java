/*
 * Binds a list of AiPrompts to cards inflated from the sub-row UI layout, one
 * GridSubRowUiViewHolder per card. For each position, the title shows the item's text with its
 * selected styles, artists, genres, media, tags and magic appended as sections, in that order, and
 * the subtitle shows the bare text. Clicks are handed to an ActionClickListener4, which is built
 * from this adapter, the holder, the position and 1.
 */
package com.dorleza.aipromptmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.ActionClickListener4;
import com.dorleza.aipromptmaker.R;
import com.dorleza.aipromptmaker.db.AiPrompts;

import java.util.ArrayList;
import java.util.List;

public final class GridSubRowUiAdapter extends RecyclerView.Adapter<GridSubRowUiAdapter.GridSubRowUiViewHolder> {



    public final Context context;
    /**
     * The adapter stores the list passed in rather than a copy. Its size is the item count, so any
     * change to it needs a matching notify call.
     */
    public final ArrayList<AiPrompts> prompts;

    public GridSubRowUiAdapter(ArrayList<AiPrompts> prompts, Context context) {
        this.prompts = prompts;
        this.context = context;
    }

    @Override
    public GridSubRowUiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is given only for layout params; attachToRoot is false because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.container_grid_sub_row_ui_layout, parent, false);
        return new GridSubRowUiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridSubRowUiViewHolder holder, final int position) {
        TextView titleView = holder.title;
        String promptText = prompts.get(position).getText();
        // Every list's size() is read directly, so none of them may be null. Empty lists
        // contribute nothing to the title.
        final List<String> selectedTagsList = prompts.get(position).getSelectedTagsList();
        final List<String> selectedArtistsList = prompts.get(position).getSelectedArtistsList();
        final List<String> selectedStylesList = prompts.get(position).getSelectedStylesList();
        final List<String> selectedMagicList = prompts.get(position).getSelectedMagicList();
        final List<String> selectedMediaList = prompts.get(position).getSelectedMediaList();
        final List<String> selectedGenresList = prompts.get(position).getSelectedGenresList();
        String promptText2 = promptText;

        int i;
        // Each section is written only when its list is non-empty, and each opens with its own
        // prefix: "in style of ", "by ", "painted on ", or a single space.
        if (selectedStylesList.size() > 0) {
            promptText2 = promptText2 + "in style of ";
            // The index check puts ", " after every item except the last, so one style "oil" gives
            // "in style of oil,".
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
                    // Artists use " and  " as the separator. Three names A, B, C give "by A and  B
                    // and  C ,".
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

            // The media section closes with " , ", so media ["canvas"] adds "painted on canvas ,
            // ".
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

            // From here on, the tag and magic sections end with " | " instead of a comma-style
            // closer.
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
        // Only the stored text appears here, without the added sections.
        holder.subtitle.setText(prompts.get(position).getText());
        // The position is fixed when the listener is created, so rebinding after list changes
        // keeps clicks pointed at the right item.
        holder.itemView.setOnClickListener(new ActionClickListener4(this, holder, position, 1));
    }

    @Override
    public int getItemCount() {
        return prompts.size();
    }

    /**
     * Holds the card's title and subtitle views, looked up once by id. Both ids must exist in the
     * inflated layout.
     */
    public final class GridSubRowUiViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView subtitle;

       public GridSubRowUiViewHolder(View view) {
            super(view);
            title =(TextView) view.findViewById(R.id.CardTitleTxt);
            subtitle =(TextView)view.findViewById(R.id.CardSubTitle);
        }
    }
}
