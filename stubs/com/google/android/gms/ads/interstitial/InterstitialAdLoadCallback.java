// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): no ad server is
// reached. Only the members that the app calls are present.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
