/*
 * Builds the signed-in user's profile. It first loads two native ads. When FirebaseAuth has a
 * current user, it shows the name, email and rounded photo and wires a logout button. It then
 * lists up to 50 prompts whose user_id equals the user's email, ordered by updated_at. When no
 * user is signed in, only the ads load, and prompts and adapter stay null. Back finishes this
 * screen and opens GeneratorActivity.
 */
package com.dorleza.aipromptmaker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.aipromptmaker.ads.AdManager;
import com.dorleza.aipromptmaker.adapter.SubRowAdapter;
import com.dorleza.aipromptmaker.db.AiPrompts;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class ProfileActivity extends AppCompatActivity {
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public ArrayList<AiPrompts> prompts;
    public SubRowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The window's root view is passed so AdManager can look up the ad slot id inside it; the
        // two calls differ only in slot, flag and number.
        AdManager.loadNativeAd(
                this,
                findViewById(android.R.id.content).getRootView(), this,
                R.id.local_native_ad_view_details_1,
                R.id.local_native_ad_view_details_1,
                true, 4
        );
        AdManager.loadNativeAd(
                this,
                findViewById(android.R.id.content).getRootView(), this,
                R.id.local_native_ad_view_details_2,
                R.id.local_native_ad_view_details_2,
                false, 9
        );
        // Get the current user
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        // Check if user is null (i.e., not signed in)
        if (user != null) {
            // User is signed in
            String name = user.getDisplayName();
            String email = user.getEmail();

            // Set dynamic data
            TextView nameTextView = findViewById(R.id.name);
            TextView emailTextView = findViewById(R.id.email);
            nameTextView.setText(name);
            emailTextView.setText(email);

            // Use Glide to load the image into the ImageView
            ImageView profileImage = findViewById(R.id.profile_image);
            Uri profileImageUrl = user.getPhotoUrl();
            // getPhotoUrl returns null for accounts without a photo, which leaves the ImageView
            // untouched.
            if (profileImageUrl != null) {
                com.bumptech.glide.Glide.with(this)
                        .load(profileImageUrl)
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(15)))

                        .into(profileImage);
            }

            //logout
            ImageButton logoutButton = findViewById(R.id.logout_button);
            logoutButton.setOnClickListener(new ButtonClickListener(this, 2));

            // The user's prompts list
            RecyclerView coursesRV = findViewById(R.id.images_recyclerview);
            prompts = new ArrayList<>();
            // this will pass the array list to our adapter.
            coursesRV.setLayoutManager(new GridLayoutManager(ProfileActivity.this, 1, RecyclerView.VERTICAL, false));
            adapter = new SubRowAdapter(prompts, ProfileActivity.this);
            coursesRV.setAdapter(adapter);
            // Prompts are matched on user_id equal to the account email, so only documents that
            // store the email in that field appear here. Filtering on user_id while ordering by
            // updated_at needs a composite index.
            firestore.collection("prompts_maker")
                    .whereEqualTo("user_id", email)
                    .orderBy("updated_at")
                    .limit(50L)
                    .addSnapshotListener(new ActivityPromptListener(this, 1));
        }


    }

    @Override
    public void onBackPressed() {
        // finish() only marks this activity to close, so the start below still runs. The user
        // lands on GeneratorActivity and this screen leaves the back stack. Because
        // super.onBackPressed is never called, the default back behaviour is replaced.
        finish();


        startActivitySafely(this, new Intent(this, GeneratorActivity.class));

    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);

    }
}
