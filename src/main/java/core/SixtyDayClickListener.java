/*
 * Click handler that keeps its Bundles_type screen and, on a tap, asks BundleLists to open the
 * sixty-day list.
 */
package core;

import android.view.View;

import com.drarino.myapplication.Bundles_type;

import listeners.BundleLists;

/** Lists the sixthydays bundles of the screen's network and category. */
public class SixtyDayClickListener implements View.OnClickListener {
    private final Bundles_type activity;

    public SixtyDayClickListener(Bundles_type activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The type string ends in s, unlike the sixthyday card id.
        BundleLists.open(activity, "sixthydays");
    }
}
