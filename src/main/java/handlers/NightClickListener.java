/*
 * Click handler that keeps its Bundles_type screen and, on a tap, asks BundleLists to open the
 * night list.
 */
package handlers;

import android.view.View;

import com.drarino.myapplication.Bundles_type;

import listeners.BundleLists;

/** Lists the night bundles of the screen's network and category. */
public class NightClickListener implements View.OnClickListener {
    private final Bundles_type activity;

    public NightClickListener(Bundles_type activity, int job) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list screen receives "night" as its type extra.
        BundleLists.open(activity, "night");
    }
}
