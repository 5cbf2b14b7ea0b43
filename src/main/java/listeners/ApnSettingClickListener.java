/*
 * Tap handler on the services screen that starts an interstitial load and then, if both operator
 * name and APN are set, shows them and opens the APN settings.
 */
package listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.drarino.myapplication.Services_actiivty;
import com.google.android.gms.ads.AdRequest;

/** Loads an interstitial, shows the operator's APN and opens the APN settings. */
public class ApnSettingClickListener implements View.OnClickListener {
    private final Services_actiivty activity;
    private final AdRequest adRequest;

    public ApnSettingClickListener(Services_actiivty activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View view) {
        // The load is asynchronous, so the Toast and settings start at once, and the ad appears
        // over them only if it loads.
        ServiceCodes.loadInterstitial(activity, adRequest);
        // A null name or APN shows the not-available Toast and opens nothing.
        if (!ServiceCodes.missing(activity, activity.operatorName, activity.apnName)) {
            Toast.makeText(activity, activity.operatorName + "\nAPN: " + activity.apnName, Toast.LENGTH_LONG).show();
            activity.startActivity(new Intent(Settings.ACTION_APN_SETTINGS));
        }
    }
}
