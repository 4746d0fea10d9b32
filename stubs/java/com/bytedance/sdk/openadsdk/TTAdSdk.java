// Stand-in for Pangle TTAdSdk (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class TTAdSdk {
    public static boolean isInitSuccess() {
        return PAGSdk.isInitSuccess();
    }
}
