/*
 * Click handler that keeps its Bundles_type screen and, on a tap, asks BundleLists to open the
 * monthly list.
 */
package core;

import android.view.View;

import com.drarino.myapplication.Bundles_type;

import listeners.BundleLists;

/** Lists the monthly bundles of the screen's network and category. */
public class MonthlyClickListener implements View.OnClickListener {
    private final Bundles_type activity;

    public MonthlyClickListener(Bundles_type activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list screen receives "monthly" as its type extra.
        BundleLists.open(activity, "monthly");
    }
}
