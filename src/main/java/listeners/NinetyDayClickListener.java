/*
 * Click handler whose job number chooses between listing bundles on a Bundles_type screen and
 * opening the USSD menu on a services screen.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.drarino.myapplication.Bundles_type;
import com.drarino.myapplication.Services_actiivty;

/** Job 0: the ninthy_day card lists the ninety-day bundles. Job 1: the send_credit card opens the USSD menu. */
public class NinetyDayClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int job;

    public NinetyDayClickListener(Activity activity, int job) {
        this.activity = activity;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        switch (job) {
            case 0:
                // Job 0 needs a Bundles_type, and the type string is "ninthyday".
                BundleLists.open((Bundles_type) activity, "ninthyday");
                break;
            case 1:
                ServiceCodes.dialMenu((Services_actiivty) activity);
                break;
            // Other job values do nothing.
            default:
                break;
        }
    }
}
