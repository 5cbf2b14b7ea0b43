/*
 * Builds one list row per BundleItem and wires its three buttons to run, which starts either an
 * SMS compose screen or a phone call for the chosen code. getView fills the row from the item at
 * that position, and run picks the intent from the action's type.
 */
package bundles;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.drarino.myapplication.R;

import java.util.ArrayList;

/**
 * A row per bundle: its amounts and price, and buttons that activate, deactivate and check it. An
 * action whose type is "sms" sends its code as an SMS; any other type dials it.
 */
public class BundleAdapter extends ArrayAdapter<BundleItem> {

    public BundleAdapter(Context context, ArrayList<BundleItem> items) {
        // Resource id 0 is passed because getView inflates R.layout.bundle_item itself.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is, because all its text and all three listeners are
        // overwritten below.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.bundle_item, parent, false);
        }
        BundleItem item = getItem(position);
        StringBuilder amounts = new StringBuilder();
        // Joins the non-null amounts in this order with " | ". For example null, "A", null, "B"
        // gives "A | B", and four nulls give empty text.
        for (String amount : new String[]{item.bAmount, item.eAmount, item.sAmount, item.cAmount}) {
            if (amount != null) {
                amounts.append(amounts.length() > 0 ? " | " : "").append(amount);
            }
        }
        ((TextView) view.findViewById(R.id.amount)).setText(amounts);
        ((TextView) view.findViewById(R.id.price)).setText(item.price + " افغانی");
        // The check button sends to checkTo, while activate and deactivate share to.
        view.findViewById(R.id.activate).setOnClickListener(v -> run(item.enCode, item.enType, item.to));
        view.findViewById(R.id.deactivate).setOnClickListener(v -> run(item.disCode, item.disType, item.to));
        view.findViewById(R.id.check).setOnClickListener(v -> run(item.checkBalance, item.checkType, item.checkTo));
        return view;
    }

    /** The same intents as Services_actiivty's sendSms and dialNumber. */
    private void run(String code, String type, String to) {
        Context context = getContext();
        if ("sms".equals(type)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", to);
            intent.putExtra("sms_body", code);
            // NEW_TASK lets the start work even when the adapter's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Without CALL_PHONE this only asks for the permission (request code 101) and places
            // no call, so the tap must be repeated once the permission is granted. This branch
            // needs the context to be an Activity.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 101);
        } else {
            // Any type other than "sms", including null, lands here. Encoding turns # into %23, so
            // "*555*1#" becomes "tel:*555*1%23".
            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(code))));
        }
    }
}
