/*
 * Toggles one item in the category named by GeneratorActivity's currentFilter, enforcing a
 * per-category cap: styles 5, artists 2, genres 3, tags 5, media 2, magic 6. For each category,
 * the activity's selection collection holds adapter positions, while a static Set on
 * GeneratorActivity holds the item values. The matching static List is rebuilt from that Set after
 * every change. The adapter's list is called styles but supplies the items for every category. The
 * whole list is redrawn after each tap.
 */
package com.dorleza.aipromptmaker;

import android.view.View;
import android.widget.Toast;

public final class TagSelectListener implements View.OnClickListener {
    public TagSelectListener(GeneratorActivity.StyleAdapter adapter, GeneratorActivity.StyleAdapter.StyleViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Its outer activity carries currentFilter and the position selections; its styles list
     * supplies the tapped item's value.
     */
    public final GeneratorActivity.StyleAdapter adapter;
    /**
     * Read at click time for its current adapter position, not a position captured when the
     * listener was built.
     */
    public final GeneratorActivity.StyleAdapter.StyleViewHolder holder;

    @Override
    public final void onClick(View v) {
        {
            // The six filter names are distinct, so at most one block runs; an unknown filter
            // changes nothing but still reaches the redraw.
            if (adapter.outer.currentFilter.equals("styles")) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
                // unbound or a layout is pending, in which case styles.get would throw.
                int position = holder.getAdapterPosition();

                // The contains check comes first, so deselecting is always allowed, even when the
                // category is at its cap.
                if (adapter.outer.styleSelections.contains(position)) {
                    // Boxing the position calls remove(Object); on a List, remove(int) would
                    // instead drop whatever element sits at that index.
                    adapter.outer.styleSelections.remove(Integer.valueOf(position));
                    GeneratorActivity.stylesSet.remove(adapter.styles.get(position).getValue());
                    // Clearing before addAll makes the List an exact copy of the Set, in the Set's
                    // iteration order rather than tap order.
                    GeneratorActivity.stylesList.clear();
                    GeneratorActivity.stylesList.addAll(GeneratorActivity.stylesSet);
                } else if (adapter.outer.styleSelections.size() < 5) {
                    adapter.outer.styleSelections.add(position);
                    GeneratorActivity.stylesSet.add(adapter.styles.get(position).getValue());
                    GeneratorActivity.stylesList.clear();
                    GeneratorActivity.stylesList.addAll(GeneratorActivity.stylesSet);
                } else {
                    Toast.makeText(adapter.outer, "Max Style Combine is 5", Toast.LENGTH_SHORT).show();
                }
            }

            if (adapter.outer.currentFilter.equals("artists")) {
                int position = holder.getAdapterPosition();

                if (adapter.outer.artistSelections.contains(position)) {
                    adapter.outer.artistSelections.remove(Integer.valueOf(position));
                    GeneratorActivity.artistsSet.remove(adapter.styles.get(position).getValue());
                    GeneratorActivity.artistsList.clear();
                    GeneratorActivity.artistsList.addAll(GeneratorActivity.artistsSet);
                } else if (adapter.outer.artistSelections.size() < 2) {
                    adapter.outer.artistSelections.add(position);
                    GeneratorActivity.artistsSet.add(adapter.styles.get(position).getValue());
                    GeneratorActivity.artistsList.clear();
                    GeneratorActivity.artistsList.addAll(GeneratorActivity.artistsSet);
                } else {
                    Toast.makeText(adapter.outer, "Max Artists Combine is 2", Toast.LENGTH_SHORT).show();
                }
            }

            if (adapter.outer.currentFilter.equals("genres")) {
                int position = holder.getAdapterPosition();

                if (adapter.outer.genreSelections.contains(position)) {
                    adapter.outer.genreSelections.remove(Integer.valueOf(position));
                    GeneratorActivity.genresSet.remove(adapter.styles.get(position).getValue());
                    GeneratorActivity.genresList.clear();
                    GeneratorActivity.genresList.addAll(GeneratorActivity.genresSet);
                } else if (adapter.outer.genreSelections.size() < 3) {
                    adapter.outer.genreSelections.add(position);
                    GeneratorActivity.genresSet.add(adapter.styles.get(position).getValue());
                    GeneratorActivity.genresList.clear();
                    GeneratorActivity.genresList.addAll(GeneratorActivity.genresSet);
                } else {
                    Toast.makeText(adapter.outer, "Max Genres Combine is 3", Toast.LENGTH_SHORT).show();
                }
            }

            if (adapter.outer.currentFilter.equals("tags")) {
                int position = holder.getAdapterPosition();

                if (adapter.outer.tagSelections.contains(position)) {
                    adapter.outer.tagSelections.remove(Integer.valueOf(position));
                    GeneratorActivity.tagsSet.remove(adapter.styles.get(position).getValue());
                    GeneratorActivity.tagsList.clear();
                    GeneratorActivity.tagsList.addAll(GeneratorActivity.tagsSet);
                } else if (adapter.outer.tagSelections.size() < 5) {
                    adapter.outer.tagSelections.add(position);
                    GeneratorActivity.tagsSet.add(adapter.styles.get(position).getValue());
                    GeneratorActivity.tagsList.clear();
                    GeneratorActivity.tagsList.addAll(GeneratorActivity.tagsSet);
                } else {
                    Toast.makeText(adapter.outer, "Max Tags Combine is 5", Toast.LENGTH_SHORT).show();
                }
            }

            if (adapter.outer.currentFilter.equals("media")) {
                int position = holder.getAdapterPosition();

                if (adapter.outer.mediaSelections.contains(position)) {
                    adapter.outer.mediaSelections.remove(Integer.valueOf(position));
                    GeneratorActivity.mediaSet.remove(adapter.styles.get(position).getValue());
                    GeneratorActivity.mediaList.clear();
                    GeneratorActivity.mediaList.addAll(GeneratorActivity.mediaSet);
                } else if (adapter.outer.mediaSelections.size() < 2) {
                    adapter.outer.mediaSelections.add(position);
                    GeneratorActivity.mediaSet.add(adapter.styles.get(position).getValue());
                    GeneratorActivity.mediaList.clear();
                    GeneratorActivity.mediaList.addAll(GeneratorActivity.mediaSet);
                } else {
                    Toast.makeText(adapter.outer, "Max Media Combine is 2", Toast.LENGTH_SHORT).show();
                }
            }

            if (adapter.outer.currentFilter.equals("magic")) {
                int position = holder.getAdapterPosition();

                if (adapter.outer.magicSelections.contains(position)) {
                    adapter.outer.magicSelections.remove(Integer.valueOf(position));
                    GeneratorActivity.magicSet.remove(adapter.styles.get(position).getValue());
                    GeneratorActivity.magicList.clear();
                    GeneratorActivity.magicList.addAll(GeneratorActivity.magicSet);
                } else if (adapter.outer.magicSelections.size() < 6) {
                    adapter.outer.magicSelections.add(position);
                    GeneratorActivity.magicSet.add(adapter.styles.get(position).getValue());
                    GeneratorActivity.magicList.clear();
                    GeneratorActivity.magicList.addAll(GeneratorActivity.magicSet);
                } else {
                    Toast.makeText(adapter.outer, "Max Magic Word Combine is 6", Toast.LENGTH_SHORT).show();
                }
            }

            // Runs after every tap, including when the cap was hit or no filter matched, so the
            // whole list rebinds each time.
            adapter.notifyDataSetChanged();
        }
    }
}
