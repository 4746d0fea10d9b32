package com.dorleza.aipromptmaker;

import android.content.Context;
import android.widget.Toast;

/** The main-thread task that shows a received push message as a toast. */
public final class MessageToastTask implements Runnable {
    public final Context context;
    public final String message;

    public MessageToastTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
