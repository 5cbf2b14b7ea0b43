/*
 * Tap handler on the services screen that starts an interstitial load, then passes one pair of the
 * screen's fields to ServiceCodes.sendSms.
 */
package listeners;

import android.view.View;

import com.drarino.myapplication.Services_actiivty;
import com.google.android.gms.ads.AdRequest;

/** Loads an interstitial, then asks for credit by SMS: amount to the credit-limit code where the operator has one, else the SIM code. */
public class BorrowCreditClickListener implements View.OnClickListener {
    private final Services_actiivty activity;
    private final AdRequest adRequest;

    public BorrowCreditClickListener(Services_actiivty activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View view) {
        // The ad load is asynchronous and does not delay the message.
        ServiceCodes.loadInterstitial(activity, adRequest);
        // The creditLimit pair wins whenever creditLimit is set. A null value in the chosen pair
        // shows the not-available Toast and sends nothing.
        if (activity.creditLimit != null) {
            ServiceCodes.sendSms(activity, activity.amount, activity.creditLimit);
        } else {
            ServiceCodes.sendSms(activity, activity.simCode, activity.secondaryCode);
        }
    }
}
