/*
 * Static helpers that the services cards call. missing guards an action by checking its values for
 * null, and dial, dialMenu and sendSms build on it, so each tap shows at most one Toast.
 * openBundleTypes and loadInterstitial run without that check.
 */
package listeners;

import android.content.Intent;
import android.widget.Toast;

import com.drarino.myapplication.Bundles_type;
import com.drarino.myapplication.R;
import com.drarino.myapplication.Services_actiivty;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The jobs that the operator-services cards share. A value that the chosen operator's branch left
 * null shows a short Toast and starts nothing.
 */
public final class ServiceCodes {

    private ServiceCodes() {
    }

    /**
     * Values are checked in order, and the check stops at the first null, so only one Toast shows.
     * Passing no values, or empty strings, counts as present.
     */
    public static boolean missing(Services_actiivty activity, String... values) {
        for (String value : values) {
            if (value == null) {
                Toast.makeText(activity, R.string.not_available, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    public static void dial(Services_actiivty activity, String code) {
        if (!missing(activity, code)) {
            activity.dialNumber(code);
        }
    }

    /** Opens the operator's USSD menu, for the cards whose own code no field holds. */
    public static void dialMenu(Services_actiivty activity) {
        // With secondUssdCode null and ussdCode set, ussdCode is dialed. With both null, missing
        // shows the Toast.
        dial(activity, activity.secondUssdCode != null ? activity.secondUssdCode : activity.ussdCode);
    }

    public static void sendSms(Services_actiivty activity, String number, String msg) {
        if (!missing(activity, number, msg)) {
            activity.sendSms(number, msg);
        }
    }

    public static void openBundleTypes(Services_actiivty activity, String category) {
        activity.startActivity(new Intent(activity, Bundles_type.class)
                .putExtra("network", activity.selectedValue)
                .putExtra("category", category));
    }

    /** Loads an interstitial with the screen's ad request and shows it once it has loaded. */
    public static void loadInterstitial(Services_actiivty activity, AdRequest adRequest) {
        // Loading is asynchronous and only onAdLoaded is overridden, so a failed load shows
        // nothing and the caller carries on at once.
        InterstitialAd.load(activity, activity.getString(R.string.pop_up_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.show(activity);
                    }
                });
    }
}
