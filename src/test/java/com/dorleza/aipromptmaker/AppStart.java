/*
 * Launches MainActivity through the shared test setup and prints what it shows. That means the
 * text of every visible TextView, found by a depth-first walk from the window's decor view, then
 * whether bottomText is visible.
 */
package com.dorleza.aipromptmaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, not a test (start.sh runs it): launches MainActivity against the config stand-in and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        TestSupport.reset();
        MainActivity activity = MainActivityTest.startWithConfig();
        View root = activity.getWindow().getDecorView();
        System.out.println("== MainActivity shows:");
        print(root);
        System.out.println("button 'bottomText' visible: " + (activity.findViewById(R.id.bottomText).getVisibility() == View.VISIBLE));
        // Drawing into a bitmap needs native rendering, so start.png is written only when
        // robolectric.graphicsMode is NATIVE, at full quality and at the root's own size;
        // otherwise only text is printed.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: start.png");
        }
    }

    private static void print(View view) {
        // A view that is not visible ends the walk for its whole subtree, so a visible child
        // inside a hidden container is not printed; empty texts are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
