/*
 * Click handler shared by the bundle types screen and the services screen, whose job number
 * chooses between finishing the screen and showing the 3G activation dialog.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.drarino.myapplication.R;
import com.drarino.myapplication.Services_actiivty;

/** Job 0: the bundle types screen's back arrow finishes it. Job 1: the three_g_enable card's activation dialog. */
public class BundlesBackClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int job;

    public BundlesBackClickListener(Activity activity, int job) {
        this.activity = activity;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        switch (job) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Job 1 needs a Services_actiivty, or this cast throws.
                Services_actiivty services = (Services_actiivty) activity;
                // serviceCode and networkType must both be non-null, or only the not-available
                // Toast shows.
                if (!ServiceCodes.missing(services, services.serviceCode, services.networkType)) {
                    services.showActivationDialog(services.serviceCode, services.networkType, services.getString(R.string.threeg));
                }
                break;
            // Other job values do nothing.
            default:
                break;
        }
    }
}
