/*
 * Tap handler that opens Bundles_type with the services screen's network and the category
 * "mukamal".
 */
package listeners;

import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** Opens the operator's mukamal bundle types. */
public class MukamalBundleClickListener implements View.OnClickListener {
    private final Services_actiivty activity;

    public MukamalBundleClickListener(Services_actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This category later routes the lists to Mukamal_Budles.
        ServiceCodes.openBundleTypes(activity, "mukamal");
    }
}
