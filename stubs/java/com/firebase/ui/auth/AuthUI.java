// Stand-in for FirebaseUI's AuthUI (not rebuilt): plain stand-in that lets the app run.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public class AuthUI {
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";
    public static final String EXTRA_PROVIDERS = "providers";
    public static final String EXTRA_LOGO = "logo";
    public static final String EXTRA_THEME = "theme";
    public static final String EXTRA_TOS_URL = "tos_url";
    public static final String EXTRA_PRIVACY_URL = "privacy_url";

    private static final AuthUI INSTANCE = new AuthUI();

    /** The app whose users sign in. */
    public com.google.firebase.e a;

    public static AuthUI a() {
        INSTANCE.a = com.google.firebase.e.d();
        return INSTANCE;
    }

    /** Signs out. */
    public Task<Void> d(Context context) {
        FirebaseAuth.signOut();
        return Tasks.forResult(null);
    }

    public static class IdpConfig {
        public final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        /** E-mail provider builder. */
        public static class c {
            public IdpConfig a() {
                return new IdpConfig("password");
            }
        }

        /** Google provider builder. */
        public static class d {
            public IdpConfig a() {
                return new IdpConfig("google.com");
            }
        }
    }

    /** Sign-in intent builder. */
    public abstract class c {
        public List<IdpConfig> providers = new ArrayList<>();
        public int b_4 = -1;
        public int c_4;
        public String d;
        public String e;

        public c b(List<IdpConfig> configs) {
            providers = new ArrayList<>(configs);
            return this;
        }

        /** The sign-in intent, carrying what the builder was given. */
        public Intent a() {
            ArrayList<String> ids = new ArrayList<>();
            for (IdpConfig config : providers) {
                ids.add(config.providerId);
            }
            Intent intent = new Intent(ACTION_SIGN_IN);
            intent.setPackage(AuthUI.this.a.a.getPackageName());
            intent.putStringArrayListExtra(EXTRA_PROVIDERS, ids);
            intent.putExtra(EXTRA_LOGO, b_4);
            intent.putExtra(EXTRA_THEME, c_4);
            intent.putExtra(EXTRA_TOS_URL, d);
            intent.putExtra(EXTRA_PRIVACY_URL, e);
            return intent;
        }
    }

    public class d extends c {
    }
}
