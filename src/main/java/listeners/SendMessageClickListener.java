/*
 * Send button of the activation dialog, which holds the message, number and dialog it was built
 * with.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.drarino.myapplication.Services_actiivty;

/** The activation dialog's send button: sends the SMS, then closes the dialog. */
public class SendMessageClickListener implements View.OnClickListener {
    private final Services_actiivty activity;
    private final String msg;
    private final String number;
    private final Dialog dialog;

    public SendMessageClickListener(Services_actiivty activity, String msg, String number, Dialog dialog) {
        this.activity = activity;
        this.msg = msg;
        this.number = number;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The screen's sendSms runs first, and the dialog closes only after the send has been
        // started.
        activity.sendSms(number, msg);
        dialog.dismiss();
    }
}
