/*
 * Tap handler that opens Bundles_type with the services screen's network and the category "call".
 */
package listeners;

import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Opens the operator's call bundle types. */
public class CallBundleClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public CallBundleClickListener(Services_actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Which type cards appear next depends on this network and category.
        ServiceCodes.openBundleTypes(activity, "call");
    }
}
