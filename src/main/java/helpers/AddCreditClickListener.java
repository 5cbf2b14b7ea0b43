/*
 * Click handler for a services card that dials the screen's second USSD code, or its first code
 * when the second is null.
 */
package helpers;

import android.view.View;

import com.drarino.myapplication.Services_actiivty;

import listeners.ServiceCodes;

/** Job 2 (the only one): the add_credit card opens the operator's USSD menu. */
public class AddCreditClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public AddCreditClickListener(Services_actiivty activity, int job) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When both codes are null, a Toast appears instead of a call.
        ServiceCodes.dialMenu(activity);
    }
}
