/*
 * Builds the services screen for one mobile operator. onCreate reads six optional intent extras
 * and takes the first non-null one in a fixed order. It fills the public code fields, shows that
 * operator's extra cards, then wires every card to a click listener that is handed this activity.
 * Three public helpers are available to other code: showActivationDialog for an SMS confirmation,
 * dialNumber for a direct phone call and sendSms for a prefilled message. A banner and an
 * interstitial ad are loaded with one shared AdRequest, and the interstitial is shown as soon as
 * it arrives.
 */
package com.drarino.myapplication;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import helpers.AddCreditClickListener;
import helpers.DialogHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import listeners.ApnSettingClickListener;
import listeners.BackClickListener;
import listeners.BorrowCreditClickListener;
import listeners.BundlesBackClickListener;
import listeners.CallBundleClickListener;
import listeners.CloseDialogClickListener;
import listeners.EmtiazadEtisalatClickListener;
import listeners.EmtiazadRoshanClickListener;
import listeners.FourGEnableClickListener;
import listeners.InternetBundleClickListener;
import listeners.MukamalBundleClickListener;
import listeners.NinetyDayClickListener;
import listeners.OneHourClickListener;
import listeners.Pishkash888ClickListener;
import listeners.SendMbClickListener;
import listeners.SendMessageClickListener;
import listeners.SmsBundleClickListener;
import listeners.Special424ClickListener;
import listeners.UpdateClickListener;
import listeners.WeeklyClickListener;
import listeners.YoutubeClickListener;

public class Services_actiivty extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Service cards found in onCreate; each one gets a click listener, and some are made visible
     * only for a particular operator.
     */
    public CardView internetBundle,callBundle,smsBundle,mukamalBundle,
            sendCredit, addCredit,borrowCredit,checkBalance, apnSetting,threeGEnable,
            customerCare, sendMb,borrowMb,fourGEnable,mtnWow,special424, emtiazadRoshan,
            emtiazadEtisalat,pishkash888,mtnService,awcc777;
    /**
     * Raw extras from the launching intent; if several are non-null, only the first in the order
     * checked in onCreate is used.
     */
    public String roshan, etisalat, mtn, afghanBisim, salam, instaTelecome;
    /**
     * Per-operator values filled in onCreate. Each operator branch sets only a subset, so the rest
     * stay null, and with no matching extra every one of them stays null. They are public, and
     * each card listener receives this activity.
     */
    public String selectedValue= null,
            primaryCode = null,
            serviceCode = null,
            networkType = null,
            accessType = null,
            operatorName = null,
            apnName = null,
            ussdCode = null,
            secondUssdCode = null,
            secondaryCode = null,
            tertiaryCode = null,
            simCode = null,
            creditLimit = null,
            amount = null,
            reserveAmount = null;
    public ImageView backArrow;
    public TextView titleBar;
    public boolean  started   = false;
    /**
     * Holds the interstitial once it has loaded, or null after a failed load.
     */
    public InterstitialAd popUpAd;
    public String      tag   = "Services_activity";

    @Override
    public void attachBaseContext(Context newBase) {

        // Wraps the base context with ViewPump so views inflated by this activity pass through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_actiivty);
        // Asks for the SMS permission up front with request code 1; onCreate carries on without
        // waiting for the user's answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 1);
        internetBundle = findViewById(R.id.internet_bundle);
        callBundle = findViewById(R.id.call_bundle);
        smsBundle = findViewById(R.id.sms_bundle);
        mukamalBundle = findViewById(R.id.mukamal_bundle);
        sendCredit = findViewById(R.id.send_credit);
        addCredit = findViewById(R.id.add_credit);
        borrowCredit = findViewById(R.id.borrow_credit);
        checkBalance = findViewById(R.id.check_balance);
        apnSetting = findViewById(R.id.apn_setting);
        threeGEnable = findViewById(R.id.three_g_enable);
        customerCare = findViewById(R.id.customer_care);
        fourGEnable = findViewById(R.id.four_g_enable);
        mtnWow = findViewById(R.id.mtn_wow);
        special424 = findViewById(R.id.special_424);
        emtiazadRoshan = findViewById(R.id.emtiazad_roshan);
        emtiazadEtisalat = findViewById(R.id.emtiazad_etisalat);
        pishkash888 = findViewById(R.id.pishkash_888);
        mtnService = findViewById(R.id.mtn_service);
        sendMb = findViewById(R.id.send_mb);
        borrowMb = findViewById(R.id.borrow_mb);
        awcc777 = findViewById(R.id.awcc_777);
        Toolbar toolbar = findViewById(R.id.toollbar);
        // The toolbar becomes the support action bar here, which the getSupportActionBar calls
        // further down rely on.
        setSupportActionBar(toolbar);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // This same adRequest is reused for the interstitial load and passed to two card listeners
        // below.
        mAdView.loadAd(adRequest);
        final LinearLayout mainLayout = findViewById(R.id.mainlayout);
        mAdView.setAdListener(new AdListener() {
            // Leave room at the bottom once the banner has loaded
            public void onAdLoaded() {
                // setPadding takes pixels, so the 147 is not scaled for screen density.
                mainLayout.setPadding(0, 0, 0, 147);
            }
        });
        // The load runs in the background and reports back through one of the two callbacks below.
        InterstitialAd.load(this, getResources().getString(R.string.pop_up_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(tag, loadAdError.getMessage());
                // Clearing the field leaves no stale ad behind after a failed load.
                popUpAd = null;

            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // The ad is stored in the field before it is used, so popUpAd is already set when
                // show runs.
                popUpAd = loadedAd;
                popUpAd.show(Services_actiivty.this);
                Log.i(tag, "onAdLoaded");
            }
        });
        Intent intent = getIntent();
        roshan = intent.getStringExtra("roshan");
        etisalat = intent.getStringExtra("etisalat");
        mtn = intent.getStringExtra("mtn");
        afghanBisim = intent.getStringExtra("afghan_bisim");
        salam = intent.getStringExtra("salam");
        instaTelecome = intent.getStringExtra("insta_telecome");
        // The action bar is switched to show only a custom view and then given the
        // customeactionbar layout; backArrow and titleBar are looked up after setCustomView so
        // that layout is already attached.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);
        backArrow = findViewById(R.id.backarrowsingl);
        titleBar = findViewById(R.id.titlebarsingl);
        backArrow.setOnClickListener(new BackClickListener(this, 0));
        // Set the codes and visible services for the chosen operator
        if (roshan != null) {
            selectedValue = roshan;
            titleBar.setText("شرکت مخابراتی روشن");

            sendMb.setVisibility(View.VISIBLE);
            borrowMb.setVisibility(View.VISIBLE);
            primaryCode = "333";
            networkType = "3G";
            serviceCode = "555";
            operatorName = "roshan";
            apnName = "roshan";
            // Uri.encode turns # into %23, so ussdCode becomes *444%23; a raw # would start a URI
            // fragment and be lost when dialNumber parses the tel: URI.
            ussdCode = "*444" + Uri.encode("#");
            secondUssdCode = "*122" + Uri.encode("#");
            amount = "200";
            creditLimit = "L 100";

            // Only this operator's extra cards are made visible; the other cards keep the
            // visibility set in the layout.
            emtiazadRoshan.setVisibility(View.VISIBLE);
            special424.setVisibility(View.VISIBLE);
            pishkash888.setVisibility(View.VISIBLE);
        } else if (etisalat != null) {
            selectedValue = etisalat;
            titleBar.setText("شرکت مخابراتی اتصالات");
            primaryCode = "888";
            sendMb.setVisibility(View.VISIBLE);
            networkType = "3G";
            serviceCode = "3378";
            operatorName = "etisalat";
            apnName = "internet";
            ussdCode = "*123" + Uri.encode("#");
            secondaryCode = "sim";
            simCode = "3378";

            emtiazadEtisalat.setVisibility(View.VISIBLE);

        } else if (mtn != null) {
            selectedValue = mtn;
            titleBar.setText("شرکت مخابراتی ام تی ان");
            primaryCode = "779";
            operatorName = "MTN AF";
            apnName = "internet.mtn.com.af";
            ussdCode = "*789" + Uri.encode("#");
            secondUssdCode = "*404" + Uri.encode("#");

            mtnWow.setVisibility(View.VISIBLE);
            mtnService.setVisibility(View.VISIBLE);

        } else if (afghanBisim != null) {
            selectedValue = afghanBisim;
            titleBar.setText("شرکت مخابراتی افغان بیسیم");

            awcc777.setVisibility(View.VISIBLE);

            primaryCode = "152";
            operatorName = "AWCC";
            apnName = "internet";
            ussdCode = "*123" + Uri.encode("#");
            secondaryCode = "10";
            tertiaryCode = "20";
            simCode = "707";
        } else if (salam != null) {
            selectedValue = salam;
            titleBar.setText("شرکت مخابراتی سلام");
            primaryCode = "744";
            networkType = "DATA";
            serviceCode = "740";
            accessType = "4g";
            operatorName = "salam";
            apnName = "salam";
            ussdCode = "*888" + Uri.encode("#");
            secondUssdCode = "*742" + Uri.encode("#");
            // This is the only branch that hides a card, and GONE removes the mukamal bundle card
            // from the layout so it takes up no space.
            mukamalBundle.setVisibility(View.GONE);
            fourGEnable.setVisibility(View.VISIBLE);
        } else if (instaTelecome != null) {
            // Only the title is set here, so every code field stays null for this operator.
            selectedValue = instaTelecome;
            titleBar.setText("شرکت مخابراتی انستاتلکام");
        }
        // Listeners are attached to every card whatever the operator, hidden cards included; the
        // integer and AdRequest arguments are passed through as given.
        apnSetting.setOnClickListener(new ApnSettingClickListener(this, adRequest));
        customerCare.setOnClickListener(new OneHourClickListener(this, 1));
        threeGEnable.setOnClickListener(new BundlesBackClickListener(this, 1));
        fourGEnable.setOnClickListener(new FourGEnableClickListener(this, 1));
        checkBalance.setOnClickListener(new WeeklyClickListener(this, 1));
        borrowCredit.setOnClickListener(new BorrowCreditClickListener(this, adRequest));
        addCredit.setOnClickListener(new AddCreditClickListener(this, 2));
        sendCredit.setOnClickListener(new NinetyDayClickListener(this, 1));
        borrowMb.setOnClickListener(new YoutubeClickListener(this, 1));
        sendMb.setOnClickListener(new SendMbClickListener(this));
        mukamalBundle.setOnClickListener(new MukamalBundleClickListener(this));
        callBundle.setOnClickListener(new CallBundleClickListener(this));
        smsBundle.setOnClickListener(new SmsBundleClickListener(this));
        internetBundle.setOnClickListener(new InternetBundleClickListener(this));
        mtnWow.setOnClickListener(new helpers.MtnWowClickListener(this, 1));
        special424.setOnClickListener(new Special424ClickListener(this));
        emtiazadRoshan.setOnClickListener(new EmtiazadRoshanClickListener(this));
        emtiazadEtisalat.setOnClickListener(new EmtiazadEtisalatClickListener(this));
        pishkash888.setOnClickListener(new Pishkash888ClickListener(this));
        mtnService.setOnClickListener(new UpdateClickListener(this, 1));
        awcc777 .setOnClickListener(new BackClickListener(this, 1));

    }

    /**
     * Shows a title-less dialog whose title and message are picked by name. Only the 3G and 4G
     * string resources match; any other name leaves the layout's default text, and a null name
     * throws NullPointerException at equals. number and msg are not used here but are handed, with
     * the dialog, to the send button's listener.
     */
    public void showActivationDialog(String number, String msg, String name) {

        Dialog dialog = DialogHelper.createDialog(getWindowManager().getDefaultDisplay(), this, Window.FEATURE_NO_TITLE, true, R.layout.send_msg_alert);
        BootstrapButton sendMsg = dialog.findViewById(R.id.send_msg);
        BootstrapButton close = dialog.findViewById(R.id.close);
        TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        TextView dialogMsg = dialog.findViewById(R.id.dialog_msg);
        if (name.equals(getString(R.string.threeg))) {
            dialogMsg.setText(getString(R.string.threeg_enable));
            dialogTitle.setText(getString(R.string.threeg));
        } else if (name.equals(getString(R.string.fourg))) {
            dialogMsg.setText(getString(R.string.fourg_enable));
            dialogTitle.setText(getString(R.string.fourg));
        }
        close.setOnClickListener(new CloseDialogClickListener(dialog));
        sendMsg.setOnClickListener(new SendMessageClickListener(this, msg, number, dialog));
        dialog.show();
    }

    /**
     * Places the call straight away with ACTION_CALL instead of opening the dialer for the user to
     * confirm.
     */
    public void dialNumber(String queryCode) {
        try {
            Intent intent;
            // From API 23 on, CALL_PHONE is a runtime permission. If it is missing, the method
            // requests it with code 101 and returns without calling, so the action has to be
            // triggered again after the user grants it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 101);

                    return;
                }
                intent = new Intent(Intent.ACTION_CALL);
                // With the ussdCode from onCreate, this gives the URI tel:*444%23.
                intent.setData(Uri.parse("tel:" + queryCode));
            } else {
                intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + queryCode));
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the SMS app with queryCode as the recipient and msg prefilled, and the user still has
     * to send the message; setFlags replaces any existing flags rather than adding to them.
     */
    public void sendSms(String queryCode, String msg) {

        Intent intentNew = new Intent(Intent.ACTION_VIEW);
        intentNew.setType("vnd.android-dir/mms-sms");
        intentNew.putExtra("address", queryCode);
        intentNew.putExtra("sms_body", msg);
        intentNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentNew);
    }
}
