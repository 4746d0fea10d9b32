/*
 * Sends messages straight to MyFirebaseMessagingService.onMessageReceived and inspects the
 * resulting toasts and the NotificationManager shadow. message() builds the RemoteMessage from a
 * Bundle and adds a body only when one is given, so passing null yields a message with no
 * notification part.
 */
package com.dorleza.aipromptmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static RemoteMessage message(String body) {
        Bundle data = new Bundle();
        data.putString("from", "sender-1");
        // Leaving the body out is what the second test relies on for a message without a
        // notification part.
        if (body != null) {
            data.putString(RemoteMessage.KEY_BODY, body);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void notificationPartBecomesToastAndNotification() {
        service.onMessageReceived(message("New styles are in"));
        TestSupport.idle();

        assertEquals("New styles are in", ShadowToast.getTextOfLatestToast());
        // The channel has to exist, and the notification must carry the fixed title, the message
        // body as text, the auto-cancel flag and a content intent that opens MainActivity.
        assertNotNull(notifications.getNotificationChannel("My channel ID"));
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("My new notification", shadowOf(posted).getContentTitle().toString());
        assertEquals("New styles are in", shadowOf(posted).getContentText().toString());
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageWithoutNotificationPartPostsNothing() {
        // A message with no body gives neither a notification nor a toast.
        service.onMessageReceived(message(null));
        TestSupport.idle();

        assertEquals(0, shadowOf(notifications).size());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
