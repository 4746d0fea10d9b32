/*
 * One object serves as two callbacks, because SDK_INIT_LISTENER is the same reference as INSTANCE.
 * Its AppLovin-init method does nothing, and its task-success method only writes a debug log under
 * the fireStore tag.
 */
package com.dorleza.aipromptmaker;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * SDK_INIT_LISTENER: AppLovin finished its start (nothing follows). INSTANCE: ClaimActivity's
 * "rewarded" document was written (logged).
 */
public final class AppConfig implements AppLovinSdk.SdkInitializationListener, OnSuccessListener<Object> {
    public static final AppConfig INSTANCE = new AppConfig();
    public static final AppConfig SDK_INIT_LISTENER = INSTANCE;

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("fireStore", "DocumentSnapshot successfully written!");
    }
}
