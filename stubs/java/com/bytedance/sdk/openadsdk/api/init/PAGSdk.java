// Stand-in for Pangle PAGSdk (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Unlike Pangle, init contacts no server and succeeds for any non-empty app id.
 */
public class PAGSdk {
    private static boolean initSuccess;
    private static Context context;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context ctx, PAGConfig config, PAGInitCallback callback) {
        context = ctx.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.appId)) {
                if (callback != null) callback.fail(4000, "app id is empty");
                return;
            }
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static Context getContext() {
        return context;
    }
}
