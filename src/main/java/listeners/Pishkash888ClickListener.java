/*
 * Tap handler that dials a fixed USSD code through the services screen.
 */
package listeners;

import android.net.Uri;
import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Dials *888#. */
public class Pishkash888ClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public Pishkash888ClickListener(Services_actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Encoding # makes the dialed string *888%23.
        activity.dialNumber("*888" + Uri.encode("#"));
    }
}
