/*
 * Lists prompts whose text exactly matches a search keyword in a two-column grid. The keyword
 * comes from the "search" intent extra and is echoed in a label. The adapter wraps the prompts
 * list field. A live Firestore query hands its results to an ActivityPromptListener built with
 * this activity and id 2.
 */
package com.dorleza.aipromptmaker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.adapter.GridSubRowUiAdapter;
import com.dorleza.aipromptmaker.db.AiPrompts;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
///////////////////// This Screen Shows The Prompts Matching A Search Keyword /////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
public class SearchActivity extends AppCompatActivity {

    /**
     * Fetched when the activity object is constructed, before onCreate runs.
     */
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public static final int NO_FLAGS = 0;
    public ArrayList<AiPrompts> prompts;
    public GridSubRowUiAdapter adapter;
    public String searchKeyword;

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////// INITIALIZE PROMPT LIST OR UI AND ITS DATA FROM SOURCE /////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        Bundle intent = getIntent().getExtras();
        // Stays "Text" only when the intent has no extras; with extras but no "search" key,
        // Bundle.getString yields null.
        AtomicReference<String> searchvalue= new AtomicReference<>("Text");
        if (intent!=null)
            searchvalue.set(intent.getString("search"));
        try{
            searchKeyword = searchvalue.get();
        }catch (NumberFormatException ne){
            searchKeyword = "";
        }
        TextView searched_value = findViewById(R.id.searched_value);
        // Concatenating the AtomicReference uses its toString, which prints the held string, or
        // "null" if it holds none.
        searched_value.setText("Keyword : "+searchvalue);
        RecyclerView coursesRV = findViewById(R.id.idRVCourses);
        prompts = new ArrayList<>();
        // Two columns, scrolling vertically, not reversed.
        coursesRV.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        adapter = new GridSubRowUiAdapter(prompts, SearchActivity.this);
        coursesRV.setAdapter(adapter);
        // Matches documents where generated is true and text equals the keyword exactly, at most
        // 10 of them; as a snapshot listener it is called again whenever those results change.
        firestore.collection("prompts_maker").whereEqualTo("generated", Boolean.TRUE).whereEqualTo("text", searchKeyword).limit(10L)
                .addSnapshotListener(new ActivityPromptListener(SearchActivity.this, 2));
    }
}
