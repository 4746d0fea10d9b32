// Stand-in for Google Mobile Ads InitializationStatus (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads.initialization;

import java.util.HashMap;
import java.util.Map;

public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return new HashMap<>();
    }
}
