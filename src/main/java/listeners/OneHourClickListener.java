/*
 * Click handler whose job number chooses between the hourly list and a call, and each job casts
 * the activity to the screen type it needs.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.drarino.myapplication.Bundles_type;
import com.drarino.myapplication.Services_actiivty;

/** Job 0: the one_hr card lists the hourly bundles. Job 1: the customer_care card dials the operator's care line. */
public class OneHourClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int job;

    public OneHourClickListener(Activity activity, int job) {
        this.activity = activity;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        switch (job) {
            case 0:
                // The list screen receives "hourly", which BundlesTest shows matching rows stored
                // as "hr".
                BundleLists.open((Bundles_type) activity, "hourly");
                break;
            case 1:
                Services_actiivty services = (Services_actiivty) activity;
                // A null primaryCode shows the not-available Toast instead of dialing.
                ServiceCodes.dial(services, services.primaryCode);
                break;
            default:
                break;
        }
    }
}
