/*
 * Tap handler on the services screen that opens the 4G activation dialog with the screen's service
 * code and access type.
 */
package listeners;

import android.view.View;

import com.drarino.myapplication.R;
import com.drarino.myapplication.Services_actiivty;

/** Job 1 (the only one): the four_g_enable card's activation dialog. */
public class FourGEnableClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public FourGEnableClickListener(Services_actiivty activity, int job) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both values must be non-null, or only the not-available Toast shows and no dialog opens.
        if (!ServiceCodes.missing(activity, activity.serviceCode, activity.accessType)) {
            activity.showActivationDialog(activity.serviceCode, activity.accessType, activity.getString(R.string.fourg));
        }
    }
}
