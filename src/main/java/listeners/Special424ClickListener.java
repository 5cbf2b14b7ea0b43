/*
 * Tap handler that dials a fixed USSD code through the services screen.
 */
package listeners;

import android.net.Uri;
import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Dials *424#. */
public class Special424ClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public Special424ClickListener(Services_actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Encoding # makes the dialed string *424%23.
        activity.dialNumber("*424" + Uri.encode("#"));
    }
}
