/*
 * Marks Google Mobile Ads as ready once the SDK reports that initialization finished, which makes
 * AdManager2.initMobileAds skip any later call.
 */
package com.dorleza.aipromptmaker.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdsInitListener implements OnInitializationCompleteListener {
	/**
	 * The single instance that AdManager2 hands to MobileAds.initialize.
	 */
	public static final AdsInitListener INSTANCE = new AdsInitListener();
	
	public AdsInitListener() {}
	
	@Override
	public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
		AdManager2.initialized = true;
		Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
		for(String adapterClass : statusMap.keySet()) {
			AdapterStatus status = statusMap.get(adapterClass);
		}
	}
}
