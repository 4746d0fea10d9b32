// Stand-in for FirebaseUI's AuthUI (not rebuilt): plain stand-in that lets the app run.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike FirebaseUI, the sign-in intent opens no FirebaseUI screen: it carries a custom action,
 * the app's own package and the chosen options as extras.
 */
public class AuthUI {
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";
    public static final String EXTRA_PROVIDERS = "providers";
    public static final String EXTRA_LOGO = "logo";
    public static final String EXTRA_THEME = "theme";
    public static final String EXTRA_TOS_URL = "tos_url";
    public static final String EXTRA_PRIVACY_URL = "privacy_url";

    private static final AuthUI INSTANCE = new AuthUI();

    /** The app whose users sign in. */
    public com.google.firebase.FirebaseApp app;

    public static AuthUI getInstance() {
        INSTANCE.app = com.google.firebase.FirebaseApp.getInstance();
        return INSTANCE;
    }

    /** Signs out. */
    public Task<Void> signOut(Context context) {
        // Unlike FirebaseUI, the context is ignored and the returned task is already complete.
        FirebaseAuth.signOut();
        return Tasks.forResult(null);
    }

    public static class IdpConfig {
        public final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public static class EmailBuilder {
            public IdpConfig build() {
                return new IdpConfig("password");
            }
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }

    public abstract class AuthIntentBuilder {
        public List<IdpConfig> providers = new ArrayList<>();
        public int logo = -1;
        public int theme;
        public String tosUrl;
        public String privacyPolicyUrl;

        public AuthIntentBuilder setAvailableProviders(List<IdpConfig> configs) {
            providers = new ArrayList<>(configs);
            return this;
        }

        /** The sign-in intent, carrying what the builder was given. */
        public Intent build() {
            ArrayList<String> ids = new ArrayList<>();
            for (IdpConfig config : providers) {
                ids.add(config.providerId);
            }
            Intent intent = new Intent(ACTION_SIGN_IN);
            intent.setPackage(AuthUI.this.app.applicationContext.getPackageName());
            intent.putStringArrayListExtra(EXTRA_PROVIDERS, ids);
            intent.putExtra(EXTRA_LOGO, logo);
            intent.putExtra(EXTRA_THEME, theme);
            intent.putExtra(EXTRA_TOS_URL, tosUrl);
            intent.putExtra(EXTRA_PRIVACY_URL, privacyPolicyUrl);
            return intent;
        }
    }

    public class SignInIntentBuilder extends AuthIntentBuilder {
    }
}
