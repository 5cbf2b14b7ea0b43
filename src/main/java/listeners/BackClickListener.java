/*
 * Click handler whose stored job number picks the action, so one class serves both a back arrow
 * and a dial card.
 */
package listeners;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Job 0: a screen's back arrow finishes it. Job 1: the awcc_777 card dials *777#. */
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int job;

    public BackClickListener(Activity activity, int job) {
        this.activity = activity;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        switch (job) {
            case 0:
                activity.finish();
                break;
            // Job 1 requires a Services_actiivty, or the cast throws. The encoded # makes the
            // dialed string *777%23.
            case 1:
                ((Services_actiivty) activity).dialNumber("*777" + Uri.encode("#"));
                break;
            // Any other job value does nothing.
            default:
                break;
        }
    }
}
