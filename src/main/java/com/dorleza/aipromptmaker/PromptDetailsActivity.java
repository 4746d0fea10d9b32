/*
 * Shows a finished prompt. It reads a base text and six selected-word lists from the intent
 * extras, joins them through buildPromptText into the displayed prompt, and shows each non-empty
 * list as chips in its own container. It also loads one native ad, preloads ads twice and resets
 * the static AfterAdScreen fields to point at this screen. Back is blocked: it only shows a toast.
 */
package com.dorleza.aipromptmaker;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import com.dorleza.aipromptmaker.ads.AdManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dorleza.aipromptmaker.ads.AfterAdScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class PromptDetailsActivity extends AppCompatActivity {
    public String basePrompt;

    public List<String> mediaList;
    public List<String> genreList;
    public List<String> magicWordsList;
    public List<String> artistsList;
    public List<String> tagsList;
    public List<String> stylesList;
    public Button generateAiButton;
    public Button cancelButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt_details);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.WHITE);
        AdManager.loadNativeAd(
                this,
                findViewById(android.R.id.content).getRootView(), this,
                R.id.local_native_ad_view_details_1,
                R.id.local_native_ad_view_details_1,
                true, 8
        );

        AdManager.preloadAds(this, 1, this);
        // The AfterAdScreen fields are static and shared across screens. They are reset here to
        // this activity, with no pending or claimed state and an empty id and extra, so values
        // left by an earlier screen do not carry over.
        AfterAdScreen.pending = false;
        AfterAdScreen.context = this;
        AfterAdScreen.screen = PromptDetailsActivity.class;
        AfterAdScreen.claim = false;
        AfterAdScreen.id = "";
        AfterAdScreen.extra = "";


        Bundle extras = getIntent().getExtras();

        // Defaults apply only when there is no extras bundle. The lists then start empty and every
        // size check below passes. A bundle that lacks a list key yields null, and the later
        // size() call would throw.
        AtomicReference<String> urlExtra = new AtomicReference<>("Text");

        AtomicReference<String> textExtra = new AtomicReference<>("Text");
        AtomicReference<String> uuidExtra = new AtomicReference<>("Text");
        AtomicReference<Boolean> isGenerated = new AtomicReference<>(false);
        AtomicReference<String> base = new AtomicReference<>("No Text ");
        AtomicReference<List<String>> tagsList_ = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> artistList_ = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> stylesList_ = new AtomicReference<>(new ArrayList<>());

        AtomicReference<List<String>> magicWordsList_ = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> mediaList_ = new AtomicReference<>(new ArrayList<>());
        AtomicReference<List<String>> genreList_ = new AtomicReference<>(new ArrayList<>());

        if (extras != null) {
            urlExtra.set(extras.getString("url"));
            textExtra.set(extras.getString("text"));
            uuidExtra.set(extras.getString("uuid"));
            isGenerated.set(extras.getBoolean("generated"));
            base.set(extras.getString("base"));
            // Each list extra must be an ArrayList of strings; any other Serializable fails this
            // cast with ClassCastException.
            tagsList_.set((ArrayList<String>) extras.getSerializable("selectedTagsList"));

            artistList_.set((ArrayList<String>) extras.getSerializable("selectedArtistsList"));
            stylesList_.set((ArrayList<String>) extras.getSerializable("selectedStylesList"));
            magicWordsList_.set((ArrayList<String>) extras.getSerializable("selectedMagicList"));
            mediaList_.set((ArrayList<String>) extras.getSerializable("selectedMediaList"));
            genreList_.set((ArrayList<String>) extras.getSerializable("selectedGenresList"));

        }
        try {
            String lightUrl = urlExtra.get();
            String prompt = textExtra.get();
            String uuid = uuidExtra.get();
            Boolean isGenerated_ = isGenerated.get();
            // Only basePrompt and the six lists are kept in fields; buildPromptText and the chip
            // groups below read them.
            this.basePrompt = base.get();

            this.tagsList = tagsList_.get();
            this.artistsList = artistList_.get();
            this.stylesList = stylesList_.get();
            this.magicWordsList = magicWordsList_.get();
            this.mediaList = mediaList_.get();
            this.genreList = genreList_.get();


        } catch (NumberFormatException e) {
        }
        AdManager.preloadAds(
                this,
                3,
                this
        );


        // Find a reference to the button view

        Button btn = findViewById(R.id.category_btnMore__1);
        btn.setOnClickListener(new ActionClickListener(this, 4));


        TextView mainPrompt = findViewById(R.id.prompt);
        // Arguments go in parameter order, but buildPromptText appends sections in its own fixed
        // order.
        String promptBuilder = buildPromptText(
                basePrompt,
                tagsList,
                artistsList,
                stylesList,
                magicWordsList,
                mediaList,
                genreList
        );
        mainPrompt.setText(promptBuilder);

        generateAiButton = findViewById(R.id.generate_btn_ai);
        cancelButton = findViewById(R.id.generate_btn_cancel);
        generateAiButton.setOnClickListener(new ButtonClickListener(this, 3));
        cancelButton.setOnClickListener(new ActionClickListener3(this, 2));
        // Each list has its own container and chip group: tags use 2, styles 3, artists 4, genres
        // 5, media 6 and magic words 7. A container is made visible only when its list has items.
        if (tagsList.size() > 0) {
            LinearLayout styleListContainer = findViewById(R.id.list_container_style__2);
            styleListContainer.setVisibility(View.VISIBLE);
            ChipGroup chipGroup = findViewById(R.id.chip_group2);

            for (String item : tagsList) {
                Chip chip = new com.google.android.material.chip.Chip(this);
                chip.setText(item);
                chipGroup.addView(chip);
            }
        }

        if (stylesList.size() > 0) {
            LinearLayout styleListContainer = findViewById(R.id.list_container_style__3);
            styleListContainer.setVisibility(View.VISIBLE);
            ChipGroup chipGroup = findViewById(R.id.chip_group3);


            for (String item : stylesList) {
                Chip chip = new com.google.android.material.chip.Chip(this);
                chip.setText(item);
                chipGroup.addView(chip);
            }
        }
        if (artistsList.size() > 0) {
            LinearLayout styleListContainer = findViewById(R.id.list_container_style__4);
            styleListContainer.setVisibility(View.VISIBLE);
            ChipGroup chipGroup = findViewById(R.id.chip_group4);


            for (String item : artistsList) {
                Chip chip = new com.google.android.material.chip.Chip(this);
                chip.setText(item);
                chipGroup.addView(chip);
            }
        }
        if (genreList.size() > 0) {
            LinearLayout styleListContainer = findViewById(R.id.list_container_style__5);
            styleListContainer.setVisibility(View.VISIBLE);
            ChipGroup chipGroup = findViewById(R.id.chip_group5);


            for (String item : genreList) {
                Chip chip = new com.google.android.material.chip.Chip(this);
                chip.setText(item);
                chipGroup.addView(chip);
            }
        }
        if (mediaList.size() > 0) {
            LinearLayout styleListContainer = findViewById(R.id.list_container_style__6);
            styleListContainer.setVisibility(View.VISIBLE);
            ChipGroup chipGroup = findViewById(R.id.chip_group6);


            for (String item : mediaList) {
                Chip chip = new com.google.android.material.chip.Chip(this);
                chip.setText(item);
                chipGroup.addView(chip);
            }
        }
        if (magicWordsList.size() > 0) {
            LinearLayout styleListContainer = findViewById(R.id.list_container_style__7);
            styleListContainer.setVisibility(View.VISIBLE);
            ChipGroup chipGroup = findViewById(R.id.chip_group7);


            for (String item : magicWordsList) {
                Chip chip = new Chip(this);
                chip.setText(item);
                chipGroup.addView(chip);
            }
        }

    }

    /**
     * Appends sections to basePrompt in a fixed order: styles, artists, genres, media, tags, then
     * magic words. An empty list skips its section, and all lists must be non-null. No separator
     * is added after basePrompt, so it should end with a space. Example: base "a cat ", styles
     * [anime, oil] and artists [A, B] give "a cat in style of anime, oil,by A and  B ,".
     */
    public final String buildPromptText(
            String basePrompt,
            List<String> tagsList,
            List<String> artistsList,
            List<String> stylesList,
            List<String> magicWordsList,
            List<String> mediaList,
            List<String> genreList
    ) {
        String promptBuilder = basePrompt;
        if (stylesList.size() > 0) {
            // The styles section ends with a bare comma and no space, so the next section follows
            // it directly.
            promptBuilder = promptBuilder + "in style of " + TextUtils.join(", ", stylesList) + ",";
        }
        if (artistsList.size() > 0) {
            // Artists are joined with " and  ", which has two spaces after "and", and the section
            // ends with " ,".
            promptBuilder = promptBuilder + "by " + TextUtils.join(" and  ", artistsList) + " ,";
        }
        if (genreList.size() > 0) {
            promptBuilder = promptBuilder + " " + TextUtils.join(", ", genreList) + ", ";
        }
        if (mediaList.size() > 0) {
            // Media ends with " , " and genres with ", ", so a following tags section starts after
            // a double space.
            promptBuilder = promptBuilder + "painted on " + TextUtils.join(", ", mediaList) + " , ";

        }
        if (tagsList.size() > 0) {
            // Tags and magic words each end with " | ", so the full prompt ends with that bar when
            // either list is non-empty.
            promptBuilder = promptBuilder + " " + TextUtils.join(", ", tagsList) + " | ";
        }
        if (magicWordsList.size() > 0) {
            promptBuilder = promptBuilder + " " + TextUtils.join(", ", magicWordsList) + " | ";
        }


        return promptBuilder;
    }


    /**
     * super.onBackPressed is deliberately not called, so back never leaves this screen; the
     * annotation silences the lint check for that missing call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        Toast.makeText(this, "Click Library Button  or Create New \n", Toast.LENGTH_SHORT).show();

    }


}
