/*
 * Click handler that keeps its Bundles_type screen and, on a tap, asks BundleLists to open the
 * friday list.
 */
package core;

import android.view.View;

import com.drarino.myapplication.Bundles_type;

import listeners.BundleLists;

/** Lists the friday bundles of the screen's network and category. */
public class FridayClickListener implements View.OnClickListener {
    private final Bundles_type activity;

    public FridayClickListener(Bundles_type activity, int job) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list screen receives "friday" as its type extra.
        BundleLists.open(activity, "friday");
    }
}
