// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): no ad server is
// reached, so every load answers onAdFailedToLoad, after the caller's current work, as a real
// load would, and no interstitial is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /**
     * The SDK fetches an ad for adUnitId; this stub ignores context, adUnitId and request.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError("No ad server here: the interstitial stand-in loads no ad")));
    }

    public abstract void show(Activity activity);
}
