/*
 * Plays a looping Lottie animation and wires two buttons to listener objects: the retry button
 * gets an ActionClickListener built with 1, the send button a ButtonClickListener built with 0.
 */
package com.dorleza.aipromptmaker;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

public class EmailVerificationActivity extends AppCompatActivity {

    public Button sendButton;
    public final static int DEFAULT_INT = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);


        LottieAnimationView lottie = findViewById(R.id.animation_view);
        // INFINITE makes the animation replay continuously rather than once.
        lottie.setRepeatCount(ValueAnimator.INFINITE);
        lottie.playAnimation();

        sendButton = findViewById(R.id.failed_send);

        Button retryButton = findViewById(R.id.failed_retry);
        retryButton.setOnClickListener(new ActionClickListener(this, 1));

        sendButton.setOnClickListener(new ButtonClickListener(this, DEFAULT_INT));
    }
}
