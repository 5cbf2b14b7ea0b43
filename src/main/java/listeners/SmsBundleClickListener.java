/*
 * Tap handler that opens Bundles_type with the services screen's network and the category "sms".
 */
package listeners;

import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Opens the operator's sms bundle types. */
public class SmsBundleClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public SmsBundleClickListener(Services_actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The network extra comes from the screen's selectedValue.
        ServiceCodes.openBundleTypes(activity, "sms");
    }
}
