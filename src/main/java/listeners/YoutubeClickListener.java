/*
 * Click handler whose job number chooses between the YouTube list and the USSD menu.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.drarino.myapplication.Bundles_type;
import com.drarino.myapplication.Services_actiivty;

/** Job 0: the YT card lists the YouTube bundles. Job 1: the borrow_mb card opens the USSD menu. */
public class YoutubeClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int job;

    public YoutubeClickListener(Activity activity, int job) {
        this.activity = activity;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        switch (job) {
            case 0:
                // The list receives "yt", which BundlesTest shows matching rows stored as "YT".
                BundleLists.open((Bundles_type) activity, "yt");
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
