/*
 * Handles incoming FCM messages. It prints the "from" entry of c and, when s() is non-null, its
 * body a; when s() is null it stops there. Otherwise it posts a toast task to the main thread and
 * shows a system notification with that body. Tapping the notification reopens MainActivity. The
 * notification channel is created on every message, just before notify.
 */
package com.dorleza.aipromptmaker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Print the message to stdout.
        System.out.println("From: " + remoteMessage.c.getString("from"));
        if (remoteMessage.s() != null) {
            System.out.println("Message Notification Body: " + remoteMessage.s().a);
        }
        // Messages without a notification part carry no body to show
        if (remoteMessage.s() == null) {
            return;
        }
        String title = remoteMessage.c.getString("from");
        String message = remoteMessage.s().a;

        // onMessageReceived is not called on the main thread, so the toast task is posted to the
        // main looper.
        new Handler(Looper.getMainLooper()).post(new MessageToastTask(this, message));

        String messageBody = remoteMessage.s().a;

        // Create an intent for the notification
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already on the stack, the activities above it are cleared instead of
        // a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means the intent can be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // Get the default ringtone for the notification
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Build the notification
        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(this, "My channel ID");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        notificationBuilder.setContentTitle("My new notification");
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(notificationSound);
        notificationBuilder.setContentIntent(pendingIntent);

        // Get a reference to the NotificationManager and create the notification channel
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Must match the channel id given to the builder above, or the notification is posted to a
        // channel that does not exist.
        String channelId = "My channel ID";
        String channelName = "Channel human readable title";
        // Creating a channel that already exists only updates its name, so calling this on every
        // message is harmless.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);

        // Send the notification
        notificationManager.notify(0, notificationBuilder.build());



    }
}
