package androidx.core.app;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorleza.aipromptmaker.EmailVerificationActivity;
import com.dorleza.aipromptmaker.LoginActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's callback for two screens: kind 1 is EmailVerificationActivity's sign-out completion,
 * which returns to login; kind 2 is MainActivity's remote-config request error, which is logged.
 */
public final class b implements OnCompleteListener, Response.ErrorListener {
    public final Object target;
    public final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        EmailVerificationActivity activity = (EmailVerificationActivity) target;
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MainActivity", "Remote config request failed: " + error);
    }
}
