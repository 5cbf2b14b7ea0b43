/*
 * Static helper behind every bundle type card that forwards the screen's network and category,
 * plus the card's type string, to a list screen.
 */
package listeners;

import android.content.Intent;

import com.drarino.myapplication.Bundles_type;
import com.drarino.myapplication.Internet_Budles;
import com.drarino.myapplication.Mukamal_Budles;

/** Opens the bundle list of a Bundles_type card: the mukamal category has its own list screen. */
public final class BundleLists {

    private BundleLists() {
    }

    public static void open(Bundles_type activity, String type) {
        // Any category other than "mukamal", including null, opens Internet_Budles.
        Class<?> list = "mukamal".equals(activity.category) ? Mukamal_Budles.class : Internet_Budles.class;
        activity.startActivity(new Intent(activity, list)
                .putExtra("network", activity.network)
                .putExtra("category", activity.category)
                .putExtra("type", type));
    }
}
