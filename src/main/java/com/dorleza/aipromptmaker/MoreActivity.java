/*
 * Shows a one-column list of up to 50 documents from the Firestore collection "prompts_maker". The
 * "type" extra chooses the query: "my_art" matches user_id and orders by updated_at,
 * "inspiration_art" matches inspired == true, and "top_art" orders by like. Any other type runs no
 * query and leaves the list empty. The snapshot listeners receive this activity, whose public
 * prompts list and adapter are the ones bound to the RecyclerView.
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

public class MoreActivity extends AppCompatActivity {
    public String userId;
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public ArrayList<AiPrompts> prompts;
    public String type;
    public GridSubRowUiAdapter adapter;
    public String searchTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.WHITE);
        Bundle extras = getIntent().getExtras();


        // "Text" is used only when the intent has no extras bundle at all. If a bundle lacks a
        // key, getString returns null and that field becomes null.
        AtomicReference<String> searchedTitle = new AtomicReference<>("Text");
        AtomicReference<String> userIdExtra = new AtomicReference<>("Text");

        AtomicReference<String> promptTypeExtra = new AtomicReference<>("Text");
        if (extras != null) {

            searchedTitle.set(extras.getString("title"));
            userIdExtra.set(extras.getString("user_id"));

            promptTypeExtra.set(extras.getString("type"));
        }
        try {
            searchTitle = searchedTitle.get();
            userId = userIdExtra.get();

            type = promptTypeExtra.get();

        } catch (NumberFormatException e) {
            searchTitle = "";
            userId = "";

            type = "";

        }
        TextView searchedValue = findViewById(R.id.searched_value);
        searchedValue.setText(searchTitle);
        RecyclerView coursesRV = findViewById(R.id.idRVCourses);
        prompts = new ArrayList<>();
        // this will pass the array list to our adapter.
        coursesRV.setLayoutManager(new GridLayoutManager(MoreActivity.this, 1, GridLayoutManager.VERTICAL, false));

        adapter = new GridSubRowUiAdapter(prompts, MoreActivity.this);
        coursesRV.setAdapter(adapter);

        // type must be non-null here. Any caller that passes extras must therefore include "type",
        // because equals is called on it directly.
        if (type.equals("my_art")) {
            // Filtering on one field and ordering by another needs a Firestore composite index.
            // orderBy uses the default ascending direction and leaves out documents that lack the
            // field.
            firestore.collection("prompts_maker")
                    .whereEqualTo("user_id", userId)

                    .orderBy("updated_at")

                    .limit(50L)
                    .addSnapshotListener(new PromptsSnapshotListener(this));
        }

        if (type.equals("inspiration_art")) {
            firestore.collection("prompts_maker")
                    .whereEqualTo("inspired", true)

                    .limit(50L)
                    .addSnapshotListener(new PromptsSnapshotListener(this));
        }
        // This query uses PromptListListener rather than PromptsSnapshotListener, so results for
        // "top_art" are handled by a different listener class.
        if (type.equals("top_art")) {
            firestore.collection("prompts_maker")

                    .orderBy("like")

                    .limit(50L)
                    .addSnapshotListener(new PromptListListener(this, 1));
        }
    }


}
