package androidx.emoji2.text;

import android.content.Context;
import android.widget.Toast;

/** The app's main-thread task that shows a received push message (kind 1) as a toast. */
public final class f implements Runnable {
    public final Context context;
    public final String title;
    public final String message;
    public final int kind;

    public f(Context context, String title, String message, int kind) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
