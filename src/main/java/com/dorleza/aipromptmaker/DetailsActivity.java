/*
 * Shows a prompt built from a base text and six lists of selected terms, and shows those terms as
 * chips. onCreate reads the base text and the lists from the intent extras into the fields. It
 * builds the prompt with buildPrompt and sets it on the prompt view, then reveals one chip section
 * for each non-empty list. Native ads are loaded into the layout and preloaded, and the more
 * button gets a listener.
 */
package com.dorleza.aipromptmaker;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.dorleza.aipromptmaker.ads.AdManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DetailsActivity extends AppCompatActivity {
    public final static int DEFAULT_INT = 0;
    public List<String> tags, artists, styles, magic, media, genres;
    public String basePrompt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);


        getWindow().addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        Window window = this.getWindow();
        window.setStatusBarColor(Color.WHITE);

        View view = findViewById(android.R.id.content).getRootView();

        AdManager.loadNativeAd(this, view,this,R.id.local_native_ad_view_details_1, R.id.local_native_ad_view_details_1, true, 8);

        Bundle bundle = getIntent().getExtras();

        // These holders carry the defaults used when the intent has no extras: "Text" for the
        // strings, false for the flag, "No Text " as base prompt, and empty lists that leave every
        // chip section untouched.
        AtomicReference<String> imageUrl = new AtomicReference<>("Text");
        AtomicReference<String> promptText = new AtomicReference<>("Text");
        AtomicReference<String> promptUuid = new AtomicReference<>("Text");
        AtomicReference<Boolean> promptEnhanced = new AtomicReference<>(false);
        AtomicReference<String> basePromptT = new AtomicReference<>("No Text ");

        AtomicReference<List<String>> selectedTagsList = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> selectedArtistsList  = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> selectedStylesList  = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> selectedMagicList  = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> selectedMediaList  = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> selectedGenresList  = new AtomicReference<>(new ArrayList<>());


        // Once extras exist, every key is read without a fallback: an absent string gives null, an
        // absent boolean false and an absent list null. Callers passing extras are therefore
        // expected to include all six lists, because the size checks below dereference them.
        if (bundle != null) {
            imageUrl.set(bundle.getString("url"));
            promptText.set(bundle.getString("text"));
            promptUuid.set(bundle.getString("uuid"));
            promptEnhanced.set(bundle.getBoolean("generated"));

            basePromptT.set(bundle.getString("base"));

            selectedTagsList.set((ArrayList<String>) bundle.getSerializable("selectedTagsList"));
            selectedArtistsList.set((ArrayList<String>) bundle.getSerializable("selectedArtistsList"));
            selectedStylesList.set((ArrayList<String>) bundle.getSerializable("selectedStylesList"));
            selectedMagicList.set((ArrayList<String>) bundle.getSerializable("selectedMagicList"));
            selectedMediaList.set((ArrayList<String>) bundle.getSerializable("selectedMediaList"));
            selectedGenresList.set((ArrayList<String>) bundle.getSerializable("selectedGenresList"));
         }

        try {
            String usImageUrl = imageUrl.get();
            String usPromtText = promptText.get();
            String usPromptUuid = promptUuid.get();
            Boolean usPromptEnhanced = promptEnhanced.get();

            basePrompt  = basePromptT.get();

           tags = selectedTagsList.get();
            artists = selectedArtistsList.get();
            styles = selectedStylesList.get();
           magic = selectedMagicList.get();
            media = selectedMediaList.get();
            genres = selectedGenresList.get();

        } catch (NumberFormatException e) {

        }


        AdManager.preloadAds(this, 3, this);

        // progress  spinner
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

       Button buttonMore = findViewById(R.id.category_btnMore__1);
        buttonMore.setOnClickListener(new ActionClickListener2(this, DEFAULT_INT));

        TextView promptQ = findViewById(R.id.prompt);
        // The lists are passed in a different order than buildPrompt assembles them; buildPrompt
        // only reads them, so the chips below still show each list as received.
        String promptF = buildPrompt( basePrompt,tags,artists,styles,magic,media,genres);
        promptQ .setText(promptF);

        // Each non-empty list unhides its container and adds one chip per entry in list order, so
        // duplicate entries show as duplicate chips; an empty list leaves its section at whatever
        // visibility the layout declares.
        if(tags.size()>0){
            LinearLayout container = findViewById(R.id.list_container_style__2);
            container.setVisibility(View.VISIBLE);

            ChipGroup chipGroup = findViewById(R.id.chip_group2);
            for (String tag : tags) {
                Chip chip = new Chip(this);
                chip.setText(tag);
                chipGroup.addView(chip);
            }
        }

        if(styles.size()>0){
            LinearLayout container3 = findViewById(R.id.list_container_style__3);
            container3.setVisibility(View.VISIBLE);

            ChipGroup chipGroup3 = findViewById(R.id.chip_group3);
            for (String style : styles) {
                Chip chip = new Chip(this);
                chip.setText(style);
                chipGroup3.addView(chip);
            }
        }

        if(artists.size()>0){
            LinearLayout container4 = findViewById(R.id.list_container_style__4);
            container4.setVisibility(View.VISIBLE);

            ChipGroup chipGroup4 = findViewById(R.id.chip_group4);
            for (String artist : artists) {
                Chip chip = new Chip(this);
                chip.setText(artist);
                chipGroup4.addView(chip);
            }
        }

        if(genres.size()>0){
            LinearLayout container5 = findViewById(R.id.list_container_style__5);
            container5.setVisibility(View.VISIBLE);

            ChipGroup chipGroup5 = findViewById(R.id.chip_group5);
            for (String genre : genres) {
                Chip chip = new Chip(this);
                chip.setText(genre);
                chipGroup5.addView(chip);
            }
        }

        if(media.size()>0){
            LinearLayout container6 = findViewById(R.id.list_container_style__6);
            container6.setVisibility(View.VISIBLE);

            ChipGroup chipGroup6 = findViewById(R.id.chip_group6);
            for (String med : media) {
                Chip chip = new Chip(this);
                chip.setText(med);
                chipGroup6.addView(chip);
            }
        }

        if(magic.size()>0){
            LinearLayout container7 = findViewById(R.id.list_container_style__7);
            container7.setVisibility(View.VISIBLE);

            ChipGroup chipGroup7 = findViewById(R.id.chip_group7);
            // The loop variable shadows the magic field only inside the body; the expression after
            // the colon is still the field, so this iterates the magic list.
            for (String magic : magic) {
                Chip chip = new Chip(this);
                chip.setText(magic);
                chipGroup7.addView(chip);
            }
        }
    }

    /**
     * Appends one section per non-empty list in a fixed order: styles, artists, genres, media,
     * tags, magic, each with its own prefix and separator. Empty lists add nothing, so with all
     * six empty the base prompt comes back unchanged. Example: base "a cat", styles [oil, noir]
     * and artists [A, B] give "a catin style of oil, noir,by A and  B ", because no space is
     * inserted after the base.
     */
    public final String buildPrompt(String basePrompt, List<String> selectedTagsList, List<String> selectedArtistsList
                              , List<String> selectedStylesList, List<String> selectedMagicList
                              , List<String> selectedMediaList, List<String> selectedGenresList) {

        String result = basePrompt;

        if(selectedStylesList.size() > 0){
            String imageStyleSection = "in style of ";
            result += imageStyleSection + TextUtils.join(", ", selectedStylesList) + ",";
        }

        if(selectedArtistsList.size() > 0){
            String artistSection = "by ";
            // Artists are joined with " and  " (two spaces), unlike the ", " used by every other
            // section.
            result += artistSection + TextUtils.join(" and  ", selectedArtistsList) + " ,";
        }


        // The genre section opens with a single space, which separates it from the previous text,
        // since the artist section ends in " ," and the style section in ",".
        if(selectedGenresList.size() > 0){
            String genreSection = " ";
            result += genreSection + TextUtils.join(", ", selectedGenresList) + ", ";
        }


        // The media section opens with "painted on " and closes with " , ", so a single entry
        // canvas yields "painted on canvas , ".
        if(selectedMediaList.size() > 0){
            String mediaSection = "painted on ";
            result += mediaSection + TextUtils.join(", ", selectedMediaList) + " , ";
        }

        // Tags and magic end with " | " rather than a comma, so a prompt that has either one ends
        // in that separator; when both are present, tags come first.
        if(selectedTagsList.size() > 0){
            String artistSection = " ";
            result += artistSection + TextUtils.join(", ", selectedTagsList) + " | ";
        }

        if(selectedMagicList.size() > 0){
            String artistSection = " ";
            result += artistSection + TextUtils.join(", ", selectedMagicList) + " | ";
        }


        return result;
    }
}
