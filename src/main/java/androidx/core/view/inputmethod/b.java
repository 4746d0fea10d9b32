package androidx.core.view.inputmethod;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/** The app's success callback for GeneratorActivity's new "xusers" document (kind 1). */
public final class b implements OnSuccessListener {
    public final Object target;
    public final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("fireStore", "DocumentSnapshot successfully written!");
    }
}
