/*
 * Click handler whose job number chooses between the weekly list on a Bundles_type screen and
 * dialing the balance code on a services screen.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.drarino.myapplication.Bundles_type;
import com.drarino.myapplication.Services_actiivty;

/** Job 0: the weekly card lists the weekly bundles. Job 1: the check_balance card dials the balance code. */
public class WeeklyClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int job;

    public WeeklyClickListener(Activity activity, int job) {
        this.activity = activity;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        switch (job) {
            case 0:
                // Job 0 needs a Bundles_type, and the list receives "weekly".
                BundleLists.open((Bundles_type) activity, "weekly");
                break;
            case 1:
                Services_actiivty services = (Services_actiivty) activity;
                // This dials ussdCode directly, not the second code that dialMenu prefers, and a
                // null code shows the Toast.
                ServiceCodes.dial(services, services.ussdCode);
                break;
            default:
                break;
        }
    }
}
