/*
 * Tap handler that opens the operator's USSD menu through ServiceCodes.dialMenu.
 */
package listeners;

import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Opens the operator's USSD menu. */
public class EmtiazadEtisalatClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public EmtiazadEtisalatClickListener(Services_actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // secondUssdCode wins when set, and when both codes are null only a Toast shows.
        ServiceCodes.dialMenu(activity);
    }
}
