/*
 * Builds the prompt-generator screen. It shows a horizontal row of model modules, a row of filter
 * categories, a two-row horizontal grid of style cards loaded from Firestore, and a list of at
 * most six prompts marked inspired. Selection state lives in activity fields: selectedPosition for
 * the module, selectedTagPosition and currentFilter for the category, and six per-category index
 * lists. The three inner adapters read these fields while binding, so changing a field and calling
 * notifyDataSetChanged restyles the rows. loadStyles clears styleItems and notifies styleAdapter,
 * so it can run only after onCreate has created both.
 */
package com.dorleza.aipromptmaker;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.ads.AdManager;
import com.dorleza.aipromptmaker.db.AiPrompts;
import com.dorleza.aipromptmaker.db.StyleAi;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public class GeneratorActivity extends AppCompatActivity {
    /**
     * Each static list is built from its set during class initialization, while the set is still
     * empty. So the list starts empty, and later changes to the set do not appear in it. Being
     * static, sets and lists are shared by every instance of the activity and outlive it.
     */
    public static final HashSet stylesSet = new HashSet();
    public static final ArrayList stylesList = new ArrayList(stylesSet);
    public static final HashSet artistsSet = new HashSet();
    public static final ArrayList artistsList = new ArrayList(artistsSet);
    public static final HashSet genresSet = new HashSet();
    public static final ArrayList genresList = new ArrayList(genresSet);
    public static final HashSet tagsSet = new HashSet();
    public static final ArrayList tagsList = new ArrayList(tagsSet);
    public static final HashSet mediaSet = new HashSet();
    public static final ArrayList mediaList = new ArrayList(mediaSet);
    public static final HashSet magicSet = new HashSet();
    public static final ArrayList magicList = new ArrayList(magicSet);
    public FirebaseAuth auth;
    public GeneratorAuthListener authListener;
    public TextView displayNameView;
    public String userId = "";
    public String userUuid;
    /**
     * Index of the highlighted entry in the filter row; 0 is the first entry, "Styles".
     */
    public int selectedTagPosition = 0;
    /**
     * Index of the highlighted entry in the module row; 0 is the first entry, "Stable".
     */
    public int selectedPosition = 0;
    public ArrayList<AiPrompts> prompts;
    public com.dorleza.aipromptmaker.adapter.GridRowAdapter promptAdapter;
    public List<String> supportedModules;
    public ImageView profileImageView;
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public EditText promptInput;
    /**
     * These defaults match position 0 of the module and filter lists built in onCreate, so on
     * first launch the highlighted items agree with the query that loadStyles runs.
     */
    public String currentModule = "Stable";
    public String currentFilter = "styles";
    public String sizeType = "square";
    public String sizeSuffix = "";
    public List<Integer> styleSelections;
    public List<Integer> artistSelections;
    public List<Integer> genreSelections;
    public List<Integer> tagSelections;
    public List<Integer> mediaSelections;
    public List<Integer> magicSelections;
    public StyleAdapter styleAdapter;
    public ArrayList styleItems;
    public String sessionId = "";
    public int credits = 0;
    public boolean rewarded = true;
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, which
     * is the main thread.
     */
    public final Handler handler = new Handler();
    public int imageWidth = 512;
    public int imageHeight = 512;
    public List<AuthUI.IdpConfig> idpConfigs;

    @Override
    public final void onBackPressed() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null);
        AlertDialog dialog = (new AlertDialog.Builder(this)).create();
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        // Exit is routed to ActionClickListener with code 2, and submit to ButtonClickListener2
        // with code 1; the codes select the action inside those listeners.
        dialogView.findViewById(R.id.exitBtn).
                setOnClickListener(new ActionClickListener(this, 2));
        dialogView.findViewById(R.id.submitBtn).setOnClickListener(new ButtonClickListener2(this, 1));

        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_generator);
        // This runs only when the activity is recreated. The restored module, filter and positions
        // are in place before the adapters bind and before loadStyles builds its query, so the
        // highlights and the loaded styles match the saved state.
        if (savedInstanceState != null) {
            this.currentModule = savedInstanceState.getString("mCurrentModule");
            this.currentFilter = savedInstanceState.getString("mCurrentFilter");
            this.sizeType = savedInstanceState.getString("sizeType");
            this.selectedTagPosition = savedInstanceState.getInt("mTagSelectedPosition");
            this.selectedPosition = savedInstanceState.getInt("mSelectedPosition");
            this.currentModule = savedInstanceState.getString("mCurrentModule");
        }

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        View rootView = findViewById(android.R.id.content);
        // Two native ad slots are filled; the calls differ only in the view id, the boolean flag
        // and the trailing index.
        AdManager.loadNativeAd(this, rootView.getRootView(), this, R.id.local_native_ad_view_details_1, R.id.local_native_ad_view_details_1, true, 0);
        AdManager.loadNativeAd(this, rootView.getRootView(), this, R.id.local_native_ad_view_details_2, R.id.local_native_ad_view_details_2, false, 1);
        // The session id is not saved in the bundle, so each creation, including a rotation, gets
        // a fresh random UUID.
        this.sessionId = UUID.randomUUID().toString();
        this.displayNameView = (TextView) this.findViewById(R.id.displayName);
        this.profileImageView = (ImageView) this.findViewById(R.id.img_profile);
        TextView creditView = (TextView) this.findViewById(R.id.img_credit);
        Typeface lobsterTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Lobster-Regular.ttf");
        creditView.setTypeface(lobsterTypeface);
        // Arrays.asList gives a fixed-size list. The order here, email before Google, is the
        // reverse of LoginActivity's list.
        this.idpConfigs = Arrays.asList(
                new AuthUI.IdpConfig.EmailBuilder().build(), new AuthUI.IdpConfig.GoogleBuilder().build()
        );

        this.auth = FirebaseAuth.getInstance();
        // The listener is only created here; it is registered in onStart and removed in onStop.
        this.authListener = new GeneratorAuthListener(this);

        // Profile taps go to ButtonClickListener2 with code 0, the same class the rating dialog
        // uses with code 1.
        this.profileImageView.setOnClickListener(new ButtonClickListener2(this, 0));

        ((Button) this.findViewById(R.id.category_btnMore1)).setOnClickListener(
                new ActionClickListener3(this, 0));

        RelativeLayout editTextLayout = (RelativeLayout) this.findViewById(R.id.Linear_EditText);
        this.promptInput = (EditText) this.findViewById(R.id.textEditPrompt);

        ((Button) this.findViewById(R.id.generate_btn_ai)).
                setOnClickListener(new ActionClickListener2(this, 1));

        RecyclerView gridRecyclerView = (RecyclerView) this.findViewById(R.id.idRVCourses1);
        this.prompts = new ArrayList();
        gridRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.promptAdapter = new com.dorleza.aipromptmaker.adapter.GridRowAdapter(this.prompts, this);
        gridRecyclerView.setAdapter(this.promptAdapter);

        // Matches only documents with inspired equal to true, capped at 6. The snapshot listener
        // fires once with the current results and again whenever they change, and
        // PromptListListener handles each delivery.
        this.firestore.collection("prompts_maker").whereEqualTo("inspired",true)
                .limit(6).addSnapshotListener(new  PromptListListener(this,0));


        ArrayList moduleItems = new ArrayList<>();

        moduleItems.add(new LabelValue("Stable","Stable",R.drawable.image2));
        moduleItems.add(new LabelValue("MidJourney","MidJourney",R.drawable.image1));
        moduleItems.add(new LabelValue("Anime","Anime",R.drawable.image3));
        moduleItems.add(new LabelValue("Fantasy","Fantasy",R.drawable.image5));
        moduleItems.add(new LabelValue("Img2Img","Img2Img",R.drawable.image6));
        moduleItems.add(new LabelValue("OpenJourney","OpenJourney",R.drawable.image13));
        moduleItems.add(new LabelValue("Photography ","Photography",R.drawable.image16));

        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        // List order fixes the positions compared with selectedPosition, so position 0 must stay
        // the module that currentModule defaults to.
        GeneratorActivity.ModuleAdapter adapter = new GeneratorActivity.ModuleAdapter(moduleItems);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);


        // A fixed subset of the module values listed above.
        this.supportedModules = Arrays.asList("Anime", "MidJourney", "Img2Img");
        ArrayList filterItems = new ArrayList();

        // The second value of each entry is the string compared with currentFilter in StyleAdapter
        // and used as the "type" value in loadStyles. Order gives selectedTagPosition its meaning:
        // for example, 4 is "magic" and 5 is "tags".
        filterItems.add( new LabelValue("Styles","styles"));
        filterItems.add( new LabelValue("Artists","artists"));
        filterItems.add( new LabelValue("Genres","genres"));
        filterItems.add( new LabelValue("Media","media"));
        filterItems.add( new LabelValue("Magic Words","magic"));
        filterItems.add( new LabelValue("Tags","tags"));

        RecyclerView filterRecyclerView = (RecyclerView) this.findViewById(R.id.recycler_view_1);
        GeneratorActivity.FilterAdapter filterAdapter = new FilterAdapter(filterItems);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterRecyclerView.setAdapter(filterAdapter);

        RecyclerView recyclerView2 = (RecyclerView) this.findViewById(R.id.recycler_view_2);
        // Must exist before StyleAdapter is built and before loadStyles, which clears it.
        this.styleItems = new ArrayList();

        // Two rows, scrolling horizontally
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        // Constructing StyleAdapter also replaces all six selection lists with empty ones.
        this.styleAdapter = new GeneratorActivity.StyleAdapter(this.styleItems);
        recyclerView2.setAdapter(this.styleAdapter);

        // The first query uses currentModule and currentFilter, which are either the defaults or
        // the values restored above.
        this.loadStyles();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the module, filter, size type and the two positions are saved. The six selection
        // lists are recreated empty by the new StyleAdapter, so highlighted style cards are
        // cleared after recreation.
        outState.putString("mCurrentModule", this.currentModule);
        outState.putString("mCurrentFilter", this.currentFilter);
        outState.putString("sizeType", this.sizeType);
        outState.putInt("mTagSelectedPosition", this.selectedTagPosition);
        outState.putInt("mSelectedPosition", this.selectedPosition);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so auth callbacks only arrive while the activity is
        // started.
        auth.addAuthStateListener(this.authListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.authListener != null) {
            this.auth.removeAuthStateListener(this.authListener);
        }

    }

    /**
     * Performs a one-time asynchronous read of document xusers/{id}. UserSaveCompleteListener
     * receives the task together with id and uuid once it finishes, successful or not.
     */
    public final void loadUser(final String id, final String uuid) {
        firestore.collection("xusers").document(id).get()
                .addOnCompleteListener(new UserSaveCompleteListener(this, id, uuid));
    }

    /**
     * Empties the grid and notifies at once, so old cards disappear before the new query returns.
     * Each call registers another snapshot listener, which ActivityPromptListener serves.
     */
    public final void loadStyles() {
        this.styleItems.clear();
        this.styleAdapter.notifyDataSetChanged();

        // Caps the result at 200 documents.
        com.google.firebase.firestore.Query styleQuery = firestore.collection("art_style")
                .limit(200);

        // Only styles whose "modules" array contains the current module, of the current filter type, by score
        String moduleFilter = currentModule;
        com.google.firebase.firestore.FieldPath modulesField = com.google.firebase.firestore.FieldPath.of("modules");
        com.google.firebase.firestore.k.b moduleFilterValue = new com.google.firebase.firestore.k.b(
                modulesField, com.google.firebase.firestore.core.n.a.ARRAY_CONTAINS, moduleFilter);

        // The equality filter on "type" uses currentFilter, for example "artists", and orderBy
        // sorts by score ascending. In Firestore, combining an array filter, an equality filter
        // and orderBy on another field needs a matching composite index; without it the listener
        // receives an error instead of data.
        styleQuery.where(moduleFilterValue).whereEqualTo("type", currentFilter)
                .orderBy("score").addSnapshotListener(new ActivityPromptListener(this, 0));
    }

    public final class ModuleAdapter extends RecyclerView.Adapter {
        public final GeneratorActivity outer = GeneratorActivity.this;

        public final List<LabelValue> modules;


        /**
         * Keeps the given list itself, so positions always refer to the order built in onCreate.
         */
        public ModuleAdapter(List<LabelValue> modules) {
            this.modules = modules;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.grid_item, parent, false);
            return new ModuleViewHolder(view);
        }


        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ModuleViewHolder moduleViewHolder = (ModuleViewHolder) holder;
            LabelValue module = this.modules.get(position);

            moduleViewHolder.moduleTitle.setText(module.label);
            // The item's count field is used as the image resource id.
            moduleViewHolder.moduleImage.setImageResource(module.count);
            moduleViewHolder.moduleImage.setImageResource(module.count);

            // Redraw the image clipped to a rounded rectangle
            int cornerRadius = 25;
            // The cast requires the resource to decode to a BitmapDrawable; a drawable of another
            // type would throw ClassCastException here.
            Bitmap originalBitmap = ((BitmapDrawable)moduleViewHolder.moduleImage.getDrawable()).getBitmap();
            // ARGB_8888 keeps an alpha channel, which the transparent corners need.
            Bitmap roundedBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundedBitmap);

            Paint paint = new Paint();
            // The rectangle is inset 2 pixels on every side. For a 100x100 image it is
            // (2,2,98,98), leaving a 2-pixel transparent border.
            Rect rect = new Rect(2, 2, originalBitmap.getWidth() - 2, originalBitmap.getHeight() - 2);
            RectF rectF = new RectF(rect);

            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent, so only the mask drawn next is opaque.
            canvas.drawARGB(0, 0, 0, 0);
            // Draws an opaque rounded rectangle with a 25-pixel corner radius, which serves as the
            // mask.
            canvas.drawRoundRect(rectF, (float) cornerRadius, (float) cornerRadius, paint);

            // With SRC_IN, source pixels are kept only where the destination is already opaque, so
            // the image survives only inside the rounded rectangle.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Source and destination rectangles are equal, so nothing is scaled and the 2-pixel
            // outer band is never copied.
            canvas.drawBitmap(originalBitmap, rect, rect, paint);

            // A new bitmap is allocated on every bind, including each time a recycled row is
            // rebound.
            moduleViewHolder.moduleImage.setImageBitmap(roundedBitmap);

            // A fresh listener carries this row's module and position.
            moduleViewHolder.itemView.
                    setOnClickListener(new GeneratorClickListener(this,module, position,0));

            // Rows are recycled, so both branches must set the background and the title colour;
            // otherwise a reused view would keep the previous row's selected look.
            if (GeneratorActivity.this.selectedPosition == position) {
                moduleViewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_container_selected);

                ShapeDrawable shapeDrawable = new ShapeDrawable();
                // RoundRectShape takes eight radii, an x and y pair for each of the four corners,
                // all 25 here; the null arguments give a solid shape with no inner hole.
                shapeDrawable.setShape(new RoundRectShape(new float[] { 25.0F,25.0F,25.0F,25.0F
                        ,25.0F,25.0F,25.0F,25.0F }, null, null));

                shapeDrawable.getPaint().setColor(Color.parseColor("#69222224"));

                moduleViewHolder.moduleTitle.setBackground(shapeDrawable);

                moduleViewHolder.moduleTitle.setTextColor(Color.parseColor("#ffffff"));

            }
            else {
                moduleViewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_unselected);
                moduleViewHolder.moduleTitle.setTextColor(Color.parseColor("#ffffff"));

                ShapeDrawable shapeDrawable = new ShapeDrawable();
                shapeDrawable.setShape(new RoundRectShape(new float[] { 25.0F,25.0F,25.0F,25.0F
                        ,25.0F,25.0F,25.0F,25.0F }, null, null));

                shapeDrawable.getPaint().setColor(Color.parseColor("#00000087"));

                moduleViewHolder.moduleTitle.setBackground(shapeDrawable);

            }
        }

        @Override
        public final int getItemCount() {
            return this.modules.size();
        }

        public final class ModuleViewHolder extends RecyclerView.ViewHolder {
            public final ImageView moduleImage;
            public final TextView moduleTitle;

            public ModuleViewHolder(View itemView) {
                super(itemView);
                this.moduleImage = (ImageView) itemView.findViewById(R.id.image);
                this.moduleTitle = (TextView) itemView.findViewById(R.id.title);
            }
        }
    }

    public final class FilterAdapter extends RecyclerView.Adapter {
        public final GeneratorActivity outer = GeneratorActivity.this;

        public  final List<LabelValue> filters;

        public FilterAdapter(List<LabelValue> filters) {
            this.filters = filters;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.button_item, parent, false);
            return new FilterAdapter.FilterViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GeneratorActivity.FilterAdapter.FilterViewHolder filterViewHolder = (GeneratorActivity.FilterAdapter.FilterViewHolder) holder;
            LabelValue filter = this.filters.get(position);
            filterViewHolder.filterButton.setText(filter.label);


            // A new listener per bind captures this adapter, the row's position and its
            // LabelValue.
            filterViewHolder.filterButton.setOnClickListener(
                    new ActionClickListener4(this,position, filter));

            // Selection is matched by position against selectedTagPosition, not by filter value.
            if (GeneratorActivity.this.selectedTagPosition == position) {
                filterViewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_container_selected);
                filterViewHolder.filterButton.setTextColor(Color.parseColor("#c46fe1"));
            } else {
                // Resource id 0 removes the item background.
                filterViewHolder.itemView.setBackgroundResource(0);
                filterViewHolder.filterButton.setBackgroundResource(R.drawable.gradient_drawable_button_unselected);
                filterViewHolder.filterButton.setTextColor(Color.parseColor("#ccc9cd"));
            }
        }

        @Override
        public final int getItemCount() {
            return this.filters.size();
        }

        public final class FilterViewHolder extends RecyclerView.ViewHolder {
            public final Button filterButton;

            public FilterViewHolder(View itemView) {
                super(itemView);
                this.filterButton = (Button) itemView.findViewById(R.id.button);
            }
        }
    }

    /**
     * Selections are stored as adapter positions, not style ids. After loadStyles reloads the
     * list, a stored index refers to whatever style now sits at that position.
     */
    public final class StyleAdapter extends RecyclerView.Adapter {
        public final GeneratorActivity outer = GeneratorActivity.this;
        public final List<StyleAi> styles;


        /**
         * Keeps the given list itself, so clearing styleItems in loadStyles empties this adapter
         * too. Building another StyleAdapter would wipe all selections.
         */
        public StyleAdapter(List<StyleAi> styles) {
            this.styles = styles;
            GeneratorActivity.this.styleSelections = new ArrayList();
            GeneratorActivity.this.artistSelections = new ArrayList();
            GeneratorActivity.this.genreSelections = new ArrayList();
            GeneratorActivity.this.mediaSelections = new ArrayList();
            GeneratorActivity.this.magicSelections = new ArrayList();
            GeneratorActivity.this.tagSelections = new ArrayList();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.style_item, parent, false);
            return new StyleAdapter.StyleViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StyleAdapter.StyleViewHolder viewHolder = (StyleAdapter.StyleViewHolder) holder;
            // TagSelectListener gets both the adapter and the holder, so it can look up the
            // holder's current position when clicked.
            holder.itemView.setOnClickListener(
                    new TagSelectListener(this,viewHolder));

            // The URL string is parsed to a Uri. Glide loads it asynchronously into cardImage with
            // 25-pixel rounded corners, replacing any load still pending on a recycled view.
            Uri source = Uri.parse(this.styles.get(position).getUrl());
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext()).load(source)
                    .apply(com.bumptech.glide.request.RequestOptions
                            .bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(25))).into(viewHolder.cardImage);
            viewHolder.cardTitle.setText(String.valueOf(this.styles.get(position).getName()));

            // Highlight the item when it is selected under the current filter
            if (GeneratorActivity.this.currentFilter.equals("styles")) {
                if (GeneratorActivity.this.styleSelections.contains(position)) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_container_selected);
                } else {
                    viewHolder.itemView.setBackgroundResource(0);
                }
            }

            if (GeneratorActivity.this.currentFilter.equals("magic")) {
                if (GeneratorActivity.this.magicSelections.contains(position)) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_container_selected);
                } else {
                    viewHolder.itemView.setBackgroundResource(0);
                }


            }

            if (GeneratorActivity.this.currentFilter.equals("artists")) {
                if (GeneratorActivity.this.artistSelections.contains(position)) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_container_selected);
                } else {
                    viewHolder.itemView.setBackgroundResource(0);
                }

            }

            if (GeneratorActivity.this.currentFilter.equals("genres")) {
                if (GeneratorActivity.this.genreSelections.contains(position)) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_container_selected);
                } else {
                    viewHolder.itemView.setBackgroundResource(0);
                }

            }

            if (GeneratorActivity.this.currentFilter.equals("tags")) {
                if (GeneratorActivity.this.tagSelections.contains(position)) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_container_selected);
                } else {
                    viewHolder.itemView.setBackgroundResource(0);
                }

            }

            if (GeneratorActivity.this.currentFilter.equals("media")) {


                if (GeneratorActivity.this.mediaSelections.contains(position)) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.gradient_drawable_button_container_selected);
                } else {
                    viewHolder.itemView.setBackgroundResource(0);
                }

            }

        }

        @Override
        public final int getItemCount() {
            return this.styles.size();
        }

        public final class StyleViewHolder extends RecyclerView.ViewHolder {

            /**
             * Field initializers run after super(itemView) returns, so itemView is already set
             * when these lookups run.
             */
            public final ImageView cardImage =
                    (ImageView) this.itemView.findViewById(R.id.CardImage);
            public final TextView cardTitle =
                    (TextView) this.itemView.findViewById(R.id.CardTitleTxt);

            public StyleViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
