/*
 * Builds wrappers around new measurement sessions for two cases: video in a native view and HTML
 * in a WebView. createMediaSession goes through createNativeSession, which turns the caller's
 * verification resources into script resources and reads the partner and script content from
 * OmSdkManager. It then attaches a new media events object to the session's bridge and returns a
 * MediaSessionWrapper. createHtmlSession needs only the partner and the WebView and returns a
 * plain AdSessionWrapper.
 */
package com.bytedance.sdk.openadsdk.core.omid;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.a.a.a.a.b.b;
import com.a.a.a.a.b.c;
import com.a.a.a.a.b.k;
import com.a.a.a.a.b.l;
import com.a.a.a.a.g.a;
import com.bytedance.sdk.component.utils.Logger;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OmSessionFactory {

    public static AdSessionWrapper createMediaSession(View adView, Set<VerificationResource> verificationResourceSet) {
        boolean isNative = true;
        // NATIVE is passed as impression owner, so the owner check below passes for sessions built
        // here. When the partner is missing, createNativeSession returns null, and that null
        // reaches a_2.a and the null check below.
        b adSession = createNativeSession(com.a.a.a.a.b.f.VIDEO, verificationResourceSet, com.a.a.a.a.b.i.NATIVE);
        com.a.a.a.a.b.a_2 adEvents = com.a.a.a.a.b.a_2.a(adSession);
        l adSessionInternal = (l) adSession;
        OmidChecks.checkNotNull(adSession, "AdSession is null");
        if (adSessionInternal.b_4.c != com.a.a.a.a.b.i.NATIVE) {
            isNative = false;
        }
        if (!isNative) {
            throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
        } else if (adSessionInternal.f_3) {
            throw new IllegalStateException("AdSession is started");
        } else {
            OmidChecks.checkNotFinished(adSessionInternal);
            a bridge = adSessionInternal.e_3;
            // bridge.c receives the media events object below, so a second createMediaSession call
            // on the same session throws here.
            if (bridge.c != null) {
                throw new IllegalStateException("MediaEvents already exists for AdSession");
            }
            com.a.a.a.a.b.a.b mediaEvents = new com.a.a.a.a.b.a.b(adSessionInternal);
            bridge.c = mediaEvents;
            return new MediaSessionWrapper(adSession, adEvents, adView, mediaEvents);
        }
    }

    /**
     * 创建html会话
     */
    public static AdSessionWrapper createHtmlSession(WebView webView) {
        // Unlike createNativeSession, a missing partner throws here instead of giving null.
        com.a.a.a.a.b.j omAdApiPartner = OmSdkManager.getPartner();
        if (omAdApiPartner == null) {
            throw new IllegalArgumentException("Parameter 'partner' may not be null.");
        }
        OmidChecks.checkNotNull(webView, "WebView is null");
        com.a.a.a.a.b.d adSessionContext = new com.a.a.a.a.b.d(omAdApiPartner, webView, null, null, com.a.a.a.a.b.e.HTML);
        // HTML display sessions use impression owner NONE and pass neither script content nor
        // verification resources; the WebView serves as both the context view and the wrapper's ad
        // view.
        com.a.a.a.a.b.c adSessionConfiguration = com.a.a.a.a.b.c.a(com.a.a.a.a.b.f.HTML_DISPLAY, com.a.a.a.a.b.i.NONE);
        b adSession = b.a(adSessionConfiguration, adSessionContext);
        com.a.a.a.a.b.a_2 adEvents = com.a.a.a.a.b.a_2.a(adSession);
        return new AdSessionWrapper(adSession, adEvents, webView);
    }

    /**
     * 创建native session 需要验证资源 此场景只有native才需要
     */

    private static b createNativeSession(com.a.a.a.a.b.f adSessionType, Set<VerificationResource> verificationResourceSet, com.a.a.a.a.b.i impressionOwner) {
        List<k> verificationScriptResources = buildVerificationResources(verificationResourceSet);
        // An empty list is only logged; the session is still built, with no verification scripts.
        if (verificationScriptResources.isEmpty()) {
            Logger.d("verificationScriptResources is empty");
        }
        com.a.a.a.a.b.j omAdApiPartner = OmSdkManager.getPartner();
        if (omAdApiPartner == null) {
            // Returns null rather than throwing, so callers have to expect a null session when no
            // partner is set.
            return null;
        }
        String omJsScriptContent = OmSdkManager.getOmSdkJs();
        // Script content is required on the native path only; the HTML path never reads it.
        OmidChecks.checkNotNull(omJsScriptContent, "OM SDK JS script content is null");
        com.a.a.a.a.b.d adSessionContext = new com.a.a.a.a.b.d(omAdApiPartner, null, omJsScriptContent, verificationScriptResources, com.a.a.a.a.b.e.NATIVE);
        com.a.a.a.a.b.c adSessionConfiguration = com.a.a.a.a.b.c.a(adSessionType, impressionOwner);
        b adSession = b.a(adSessionConfiguration, adSessionContext);
        return adSession;
    }

    /**
     * 构建需要验证的视图资源
     */

    private static List<k> buildVerificationResources(Set<VerificationResource> verificationResourceSet) {
        List<k> verificationScriptResources = new ArrayList<>();
        for (VerificationResource verificationResource : verificationResourceSet) {
            try {
                // Example: an entry with both vendor key and parameters set yields a full
                // resource; an entry where either one is empty yields a URL-only resource, and its
                // other fields are dropped.
                if (TextUtils.isEmpty(verificationResource.getVendorKey())
                        || TextUtils.isEmpty(verificationResource.getVerificationParameters())) {
                    URL resourceUrl = verificationResource.getResourceUrl();
                    OmidChecks.checkNotNull(resourceUrl, "ResourceURL is null");
                    verificationScriptResources.add(new k(null, resourceUrl, null));
                } else {
                    String vendorKey = verificationResource.getVendorKey();
                    URL resourceUrl = verificationResource.getResourceUrl();
                    String verificationParameters = verificationResource.getVerificationParameters();
                    OmidChecks.checkNotEmpty(vendorKey, "VendorKey is null or empty");
                    OmidChecks.checkNotNull(resourceUrl, "ResourceURL is null");
                    OmidChecks.checkNotEmpty(verificationParameters, "VerificationParameters is null or empty");
                    verificationScriptResources.add(new k(vendorKey, resourceUrl, verificationParameters));
                }
            } catch (Throwable e) {
                // 跳过无效的验证资源
            }
        }
        return verificationScriptResources;
    }

}
