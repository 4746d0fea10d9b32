/*
 * Checks that OfflineActivity shows its retry view and that clicking it starts MainActivity, as
 * recorded by Robolectric's started-activity queue.
 */
package com.dorleza.aipromptmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest {
    @Test
    public void retryOpensMainActivity() {
        OfflineActivity activity = Robolectric.buildActivity(OfflineActivity.class).setup().get();
        View retry = activity.findViewById(R.id.failed_retry);
        // isShown also requires every ancestor to be visible, so a hidden parent fails this check
        // as well.
        assertTrue(retry.isShown());

        retry.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
