/*
 * Records a reward claim for the user named in the launching intent, then shows an ad screen that
 * the back key does not close. On first creation, onCreate writes one document to the Firestore
 * collection "rewarded". The document is keyed by a fresh UUID and marked not rewarded. onCreate
 * then loads a native ad into the content view and wires the cancel button.
 */
package com.dorleza.aipromptmaker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorleza.aipromptmaker.ads.AdManager;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class ClaimActivity extends AppCompatActivity {
    public String userId;
    public final static int DEFAULT_INT = 0;
    public String uuid;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim);

        getWindow().addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        Window window = this.getWindow();
        window.setStatusBarColor(Color.WHITE);

        Bundle bundle = getIntent().getExtras();
        AtomicReference<String> idQ = new AtomicReference<>("Text");

        // Without extras the id stays "Text"; with extras but no "id" key, getString yields null
        // and the record stores a null user_id.
        if (bundle != null) {
            idQ.set(bundle.getString("id"));
        }

        try {
            userId = idQ.get();
        } catch (NumberFormatException e) {
            userId = "";
        }

        // onCreate draws a new uuid every time it runs; only the first run (no saved state) writes
        // a record keyed by it, so a configuration change adds no second claim.
        uuid = UUID.randomUUID().toString();

        Map<String, Object> data = new HashMap<>();
        data.put("user_id", userId);
        data.put("rewarded", false);
        data.put("uuid", uuid);
        // created_at and updated_at come from two separate Instant.now() calls, so they can differ
        // by a millisecond; generated_at is stored as an explicit null field.
        data.put("created_at", Instant.now().toEpochMilli());
        data.put("generated_at", null);
        data.put("updated_at", Instant.now().toEpochMilli());


        if (savedInstanceState == null) {
            firestore
            .collection("rewarded")
            .document(uuid)
            .set(data)
            .addOnSuccessListener(AppConfig.INSTANCE)
            .addOnFailureListener(FailureListener.INSTANCE);
        }

        View view = findViewById(android.R.id.content).getRootView();
        AdManager.loadNativeAd(this, view,this, R.id.local_native_ad_view_details_1, R.id.local_native_ad_view_details_1, false, 5);

        Button buttonCancel = findViewById(R.id.generate_btn_cancel);
        buttonCancel.setOnClickListener(new ActionClickListener(this,DEFAULT_INT));
    }

    /**
     * super.onBackPressed() is not called, so the default finish never runs and the activity stays
     * open.
     */
    @Override
    public final void onBackPressed() {
        Toast.makeText(this, "Click Home Button  \n", Toast.LENGTH_SHORT).show();
    }

    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
}
