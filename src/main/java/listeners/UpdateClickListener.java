/*
 * Click handler reused by About and the services screen, whose job number picks the action. Each
 * branch casts the activity only as far as that action needs.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Job 0: About's update button opens the app's store page. Job 1: the mtn_service card opens the USSD menu. */
public class UpdateClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int job;

    public UpdateClickListener(Activity activity, int job) {
        this.activity = activity;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        switch (job) {
            case 0:
                // This builds a market: URI from this app's package name, and startActivity throws
                // if no installed app handles it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                break;
            case 1:
                // Job 1 needs a Services_actiivty, and its menu prefers secondUssdCode.
                ServiceCodes.dialMenu((Services_actiivty) activity);
                break;
            default:
                break;
        }
    }
}
