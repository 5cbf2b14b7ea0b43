/*
 * Checks the services screen for each operator against TABLE. For each row it opens
 * Services_actiivty and goes through every id in CARDS, checking that a card is visible exactly
 * when the row lists it. Clicking a listed card must end in the listed outcome, read from the
 * started-activity queue, the latest dialog and the toast count. Two further tests cover the
 * activation dialog's send and close buttons, and the back arrow and interstitial field.
 * CALL_PHONE is granted before each test so call cards can start ACTION_CALL.
 */
package com.drarino.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Jobs 4 and 7: every card that an operator's branch shows, and only those, does its job; the ads. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Every card id checked for every operator; a name here is looked up with getIdentifier, so
     * one with no matching id gives a null view and a NullPointerException instead of an assertion
     * message.
     */
    private static final String[] CARDS = {"internet_bundle", "call_bundle", "sms_bundle", "mukamal_bundle",
            "send_credit", "add_credit", "borrow_credit", "check_balance", "apn_setting", "three_g_enable",
            "customer_care", "send_mb", "borrow_mb", "four_g_enable", "mtn_wow", "special_424",
            "emtiazad_roshan", "emtiazad_etisalat", "pishkash_888", "mtn_service", "awcc_777"};
    /**
     * Ends in ";" so operator rows can append their own entries directly.
     */
    private static final String BUNDLES = "internet_bundle=types:internet;call_bundle=types:call;sms_bundle=types:sms;";

    /** Operator, then each shown card with what it ends in: a call, an SMS, a dialog, a screen or a Toast. */
    private static final String[][] TABLE = {
            {"roshan", BUNDLES + "mukamal_bundle=types:mukamal;send_credit=tel:*122%23;add_credit=tel:*122%23;"
                    + "borrow_credit=sms:200:L 100;check_balance=tel:*444%23;apn_setting=apn;three_g_enable=dialog:3G;"
                    + "customer_care=tel:333;send_mb=tel:*122%23;borrow_mb=tel:*122%23;special_424=tel:*424%23;"
                    + "emtiazad_roshan=tel:*122%23;pishkash_888=tel:*888%23"},
            {"etisalat", BUNDLES + "mukamal_bundle=types:mukamal;send_credit=tel:*123%23;add_credit=tel:*123%23;"
                    + "borrow_credit=sms:3378:sim;check_balance=tel:*123%23;apn_setting=apn;three_g_enable=dialog:3G;"
                    + "customer_care=tel:888;send_mb=tel:*123%23;emtiazad_etisalat=tel:*123%23"},
            {"mtn", BUNDLES + "mukamal_bundle=types:mukamal;send_credit=tel:*404%23;add_credit=tel:*404%23;"
                    + "borrow_credit=toast;check_balance=tel:*789%23;apn_setting=apn;three_g_enable=toast;"
                    + "customer_care=tel:779;mtn_wow=tel:*404%23;mtn_service=tel:*404%23"},
            {"afghan_bisim", BUNDLES + "mukamal_bundle=types:mukamal;send_credit=tel:*123%23;add_credit=tel:*123%23;"
                    + "borrow_credit=sms:707:10;check_balance=tel:*123%23;apn_setting=apn;three_g_enable=toast;"
                    + "customer_care=tel:152;awcc_777=tel:*777%23"},
            {"salam", BUNDLES + "send_credit=tel:*742%23;add_credit=tel:*742%23;borrow_credit=toast;"
                    + "check_balance=tel:*888%23;apn_setting=apn;three_g_enable=dialog:3G;customer_care=tel:744;"
                    + "four_g_enable=dialog:4G"},
            {"insta_telecome", BUNDLES + "mukamal_bundle=types:mukamal;send_credit=toast;add_credit=toast;"
                    + "borrow_credit=toast;check_balance=toast;apn_setting=toast;three_g_enable=toast;customer_care=toast"},
    };

    @Before
    public void grantCalls() {
        // ACTION_CALL needs CALL_PHONE, and the tel rows expect that action.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    private static Services_actiivty open(String operator) {
        // The operator is put as both extra name and value, as MainActivity's cards send it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Services_actiivty.class).putExtra(operator, operator);
        Services_actiivty services = Robolectric.buildActivity(Services_actiivty.class, intent).setup().get();
        shadowOf(services).getNextStartedActivity(); // the SEND_SMS permission request of onCreate
        return services;
    }

    @Test
    public void eachShownCardOfEachOperatorDoesItsJob() {
        for (String[] row : TABLE) {
            String operator = row[0];
            Map<String, String> jobs = new HashMap<>();
            for (String job : row[1].split(";")) {
                // Splits "borrow_credit=sms:200:L 100" into key borrow_credit and value "sms:200:L
                // 100"; an entry containing a second "=" would lose its tail.
                jobs.put(job.split("=")[0], job.split("=")[1]);
            }
            Services_actiivty services = open(operator);
            for (String card : CARDS) {
                String where = operator + " " + card;
                View view = services.findViewById(services.getResources().getIdentifier(card, "id", services.getPackageName()));
                String job = jobs.get(card);
                // Cards absent from the row must not be VISIBLE (GONE and INVISIBLE both pass),
                // and listed ones must be.
                assertEquals(where, job != null, view.getVisibility() == View.VISIBLE);
                if (job == null) {
                    continue;
                }
                // Snapshots taken before the click let the dialog and default cases tell a new
                // dialog or Toast from earlier ones.
                Dialog dialogBefore = ShadowDialog.getLatestDialog();
                int toastsBefore = ShadowToast.shownToastCount();
                view.performClick();
                // Null when the click started nothing; the tel, sms, types and apn cases would
                // then fail with a NullPointerException.
                Intent started = shadowOf(services).getNextStartedActivity();
                // "sms:200:L 100" gives ["sms", "200", "L 100"], so address 200 and body "L 100";
                // "tel:*122%23" gives two parts, and the tel case compares the whole job instead.
                String[] parts = job.split(":");
                switch (parts[0]) {
                    case "tel":
                        assertEquals(where, Intent.ACTION_CALL, started.getAction());
                        // The row's whole entry must equal the intent's data string, which is why
                        // TABLE writes # as %23.
                        assertEquals(where, job, started.getDataString());
                        break;
                    case "sms":
                        // The SMS is expected as a typed intent carrying address and sms_body
                        // extras, not an sms: URI.
                        assertEquals(where, "vnd.android-dir/mms-sms", started.getType());
                        assertEquals(where, parts[1], started.getStringExtra("address"));
                        assertEquals(where, parts[2], started.getStringExtra("sms_body"));
                        break;
                    case "types":
                        assertEquals(where, Bundles_type.class.getName(), started.getComponent().getClassName());
                        assertEquals(where, operator, started.getStringExtra("network"));
                        assertEquals(where, parts[1], started.getStringExtra("category"));
                        break;
                    case "apn":
                        assertEquals(where, Settings.ACTION_APN_SETTINGS, started.getAction());
                        break;
                    case "dialog":
                        // A dialog card starts nothing; it must open a dialog other than the
                        // snapshot, titled with the part after "dialog:", such as "3G".
                        assertNull(where, started);
                        Dialog dialog = ShadowDialog.getLatestDialog();
                        assertNotSame(where, dialogBefore, dialog);
                        assertEquals(where, parts[1], ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
                        dialog.dismiss();
                        break;
                    // Covers "toast" and any unrecognised kind: no intent, no new dialog and
                    // exactly one new Toast with the not_available text.
                    default:
                        assertNull(where, started);
                        assertSame(where, dialogBefore, ShadowDialog.getLatestDialog());
                        assertEquals(where, toastsBefore + 1, ShadowToast.shownToastCount());
                        assertEquals(where, services.getString(R.string.not_available), ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }

    @Test
    public void activationDialogSendsTheSmsAndCloses() {
        Services_actiivty services = open("salam");
        services.findViewById(R.id.four_g_enable).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(services.getString(R.string.fourg_enable), ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
        dialog.findViewById(R.id.send_msg).performClick();
        Intent sms = shadowOf(services).getNextStartedActivity();
        assertEquals("740", sms.getStringExtra("address"));
        assertEquals("4g", sms.getStringExtra("sms_body"));
        assertFalse(dialog.isShowing());

        services.findViewById(R.id.three_g_enable).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(services).getNextStartedActivity());
    }

    @Test
    public void bannerLoadsThroughTheStandInAndBackFinishes() {
        Services_actiivty services = open("roshan");
        assertEquals(147, ((LinearLayout) services.findViewById(R.id.mainlayout)).getPaddingBottom());
        // Expected null, as the InterstitialAd stub here answers every load with onAdFailedToLoad.
        assertNull(services.popUpAd);
        services.findViewById(R.id.backarrowsingl).performClick();
        assertTrue(services.isFinishing());
    }
}
