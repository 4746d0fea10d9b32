/*
 * Shows the sign-in screen with a looping animation, a title in a custom font and an exit
 * confirmation on back. onCreate prepares the Google and email provider configs and the
 * FirebaseAuth instance. AuthStateHandler is registered with that instance only between onStart
 * and onStop, so it reacts to sign-in changes only while the activity is started.
 */
package com.dorleza.aipromptmaker;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.List;

public class LoginActivity extends AppCompatActivity {
    public FirebaseAuth auth;
    public AuthStateHandler authListener;
    public List<AuthUI.IdpConfig> idpConfigs;
    public static final int RC_UNUSED = 0;


    @Override
    public final void onBackPressed() {

        AlertDialog.Builder builder=new AlertDialog.Builder(LoginActivity.this);
        builder.setMessage("Are you sure you want to exit the app?");
        LoginDialogClickListener loginDialogClickListener=new LoginDialogClickListener(LoginActivity.this);
        builder.setPositiveButton("Yes",loginDialogClickListener);
        builder.setNegativeButton("No",null);
        AlertDialog alert11 = builder.create();

        alert11.show();

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        LottieAnimationView animationView = (LottieAnimationView) this.findViewById(R.id.animation_view_main);
        // INFINITE makes the animation loop until the view is detached or stopped.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
        TextView signInTitle = (TextView) this.findViewById(R.id.signin1);
        Typeface lobsterTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Lobster-Regular.ttf");
        signInTitle.setTypeface(lobsterTypeface);

        // Custom tab styling; the built intent is not used
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.setStartAnimations(this, R.anim.fui_slide_in_right, R.anim.fui_slide_out_left);
        builder.setExitAnimations(this,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        builder.build();

        // Google is listed before email here, the reverse of GeneratorActivity's order.
        this.idpConfigs = Arrays.asList(
                new AuthUI.IdpConfig.GoogleBuilder().build(), new AuthUI.IdpConfig.EmailBuilder().build()
        );

        this.auth = FirebaseAuth.getInstance();
        // Only created here; it is attached in onStart.
        this.authListener = new AuthStateHandler(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so no auth callbacks arrive while the activity is
        // stopped.
        auth.addAuthStateListener(this.authListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.authListener != null) {
            this.auth.removeAuthStateListener(this.authListener);
        }

    }

}
