/*
 * Click handler that dismisses the one dialog it was built with.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/** The activation dialog's close button. */
public class CloseDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog closes, and nothing is sent.
        dialog.dismiss();
    }
}
