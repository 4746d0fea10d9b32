/*
 * Offline screen that MainActivity opens when no network is connected. It loops a Lottie animation
 * without end and gives the retry button to ActionClickListener with code 3.
 */
package com.dorleza.aipromptmaker;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

public class OfflineActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);

        LottieAnimationView animation = findViewById(R.id.animation_view_offline);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.playAnimation();

        Button retryButton = findViewById( R.id.failed_retry );
        retryButton.setOnClickListener( new ActionClickListener( this, 3 ) );
    }
}
