/*
 * Holds one verification entry whose three values are set once in the constructor and read through
 * getters. Nothing is checked here, so a null URL is accepted; the session builder is what skips
 * such entries, as the media-session test shows.
 */
package com.bytedance.sdk.openadsdk.core.omid;

import java.net.URL;

/**
 * One verification script for a native session: vendor key, script URL and its parameters.
 */
public class VerificationResource {

    private final String vendorKey;
    private final URL resourceUrl;
    private final String verificationParameters;

    public VerificationResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public URL getResourceUrl() {
        return resourceUrl;
    }

    public String getVerificationParameters() {
        return verificationParameters;
    }
}
