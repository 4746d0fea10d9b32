/*
 * A ViewPager2 transformer that only scales pages vertically, shared through the single INSTANCE.
 */
package com.dorleza.aipromptmaker;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public final static ScalePageTransformer INSTANCE = new ScalePageTransformer();

    @Override
    public final void transformPage(View view, float position) {
        // Position 0 gives 0.94, ±1 gives 0.90 and ±2 gives 0.86, with no clamping.
        float scale = 0.90f + (1 - Math.abs(position)) * 0.04f;
        view.setScaleY(scale);
    }
}
