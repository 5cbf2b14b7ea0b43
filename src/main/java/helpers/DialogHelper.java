/*
 * Static factory for dialogs that span the display's full width.
 */
package helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class DialogHelper {

    private DialogHelper() {
    }

    /** A dialog with the given window feature and layout, as wide as the display allows. */
    public static Dialog createDialog(Display display, Context context, int windowFeature, boolean cancelable, int layout) {
        Dialog dialog = new Dialog(context);
        // The feature must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(windowFeature);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);
        Point size = new Point();
        display.getSize(size);
        // The width is the display's full pixel width from getSize, and the height wraps the
        // layout.
        dialog.getWindow().setLayout(size.x, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
