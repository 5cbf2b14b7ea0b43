/*
 * Tap handler that opens Bundles_type with the services screen's network and the category
 * "internet".
 */
package listeners;

import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Opens the operator's internet bundle types. */
public class InternetBundleClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public InternetBundleClickListener(Services_actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The network extra comes from the screen's selectedValue.
        ServiceCodes.openBundleTypes(activity, "internet");
    }
}
