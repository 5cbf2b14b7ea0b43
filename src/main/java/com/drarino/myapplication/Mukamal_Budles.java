/*
 * Lists the combined bundles of one network and period type, read from the local mukamal table.
 * onCreate picks a fixed query from the network and type extras, copies every cursor row into a
 * BundleItem, and attaches a BundleAdapter to the list view only if at least one row came back.
 * The cursor and the database helper are both closed before onCreate returns, so later code works
 * only with the copied items. Banner and interstitial ads load as on the about screen. network and
 * type must be non-null, because switch and equals are called on them.
 */
package com.drarino.myapplication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Objects;

import bundles.BundleAdapter;
import bundles.BundleDbHelper;
import bundles.BundleItem;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import listeners.BackClickListener;

public class Mukamal_Budles extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backArrow;
    /**
     * Stays null when no query matches the network and type pair, which is why every use below
     * checks for null first.
     */
    public Cursor cursor;
    public TextView titleView;
    /**
     * Created empty and passed to the BundleAdapter constructor, then filled from the cursor rows.
     */
    public ArrayList<BundleItem> items;
    public ListView listView;
    public BundleDbHelper dbHelper;
    public BundleAdapter adapter;
    public String network = null;
    public InterstitialAd interstitialAd;
    public String type = null;

    @Override
    @SuppressLint({"Range", "MissingInflatedId"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        Intent intent = getIntent();
        this.type = intent.getStringExtra("type");
        intent.getStringExtra("category");
        // network selects the query branch. The "category" extra read just above is not stored.
        this.network = intent.getStringExtra("network");
        this.listView = findViewById(R.id.listview);
        // Opened here and closed once the rows are copied; nothing after onCreate uses it.
        this.dbHelper = new BundleDbHelper(this);
        setSupportActionBar(findViewById(R.id.toollbar));
        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // final so that the AdListener can pad this layout once the banner loads. This screen uses
        // 147 where the about screen uses 250.
        final LinearLayout linearLayout = findViewById(R.id.mainlayout);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Leave room at the bottom for the banner
                linearLayout.setPadding(0, 0, 0, 147);
            }
        });
        // The banner's request is reused for the interstitial. On failure the field is reset to
        // null; on success the loaded object is stored and show is called with this activity.
        InterstitialAd.load(this, getResources().getString(R.string.pop_up_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i("ContentValues", adError.getMessage());
                Mukamal_Budles.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Mukamal_Budles.this.interstitialAd = ad;
                // As on the about screen, the interstitial is shown the moment it finishes
                // loading.
                Mukamal_Budles.this.interstitialAd.show(Mukamal_Budles.this);
                Log.i("ContentValues", "onAdLoaded");
            }
        });
        // Pick the bundles of the chosen network and period
        switch (this.network) {
            // Daily rows are queried only for afghan_bisim and etisalat; roshan and mtn get
            // monthly rows only.
            case "afghan_bisim":
                // For these two networks, a type other than daily or monthly matches neither test,
                // so cursor stays null.
                if (this.type.equals("daily")) {
                    // The network and type appear only as fixed literals in each query string, so
                    // extra values never become part of the SQL text.
                    this.cursor = this.dbHelper.getReadableDatabase().rawQuery("select * from mukamal where network='afghan_bisim' and type='daily'", null);
                } else if (this.type.equals("monthly")) {
                    this.cursor = this.dbHelper.getReadableDatabase().rawQuery("select * from mukamal where network='afghan_bisim' and type='monthly'", null);
                }
                break;
            case "etisalat":
                if (this.type.equals("daily")) {
                    this.cursor = this.dbHelper.getReadableDatabase().rawQuery("select * from mukamal where network='etisalat' and type='daily'", null);
                } else if (this.type.equals("monthly")) {
                    this.cursor = this.dbHelper.getReadableDatabase().rawQuery("select * from mukamal where network='etisalat' and type='monthly'", null);
                }
                break;
            case "roshan":
                // roshan and mtn test only for monthly. Trace for network "roshan" with type
                // "daily": no query runs, cursor stays null, and the "count low" toast appears
                // below.
                if (this.type.equals("monthly")) {
                    this.cursor = this.dbHelper.getReadableDatabase().rawQuery("select * from mukamal where network='roshan' and type='monthly'", null);
                }
                break;
            case "mtn":
                if (this.type.equals("monthly")) {
                    this.cursor = this.dbHelper.getReadableDatabase().rawQuery("select * from mukamal where network='mtn' and type='monthly'", null);
                }
                break;
            default:
                break;
        }
        // The list is built even when no rows will be added; in that case the adapter is simply
        // never attached.
        this.items = new ArrayList<>();
        this.adapter = new BundleAdapter(this, this.items);
        // With zero rows, no adapter is set and a short toast is shown instead. The list view only
        // receives its adapter after the loop has filled items.
        if (this.cursor != null && this.cursor.getCount() > 0) {
            // A fresh cursor starts before the first row, so the first moveToNext lands on row 0
            // and the loop ends after the last row.
            while (this.cursor.moveToNext()) {
                BundleItem bundleItem = new BundleItem();
                this.cursor.getInt(this.cursor.getColumnIndex("id"));
                // getColumnIndex returns -1 for a missing name, so each name here must match a
                // column in the mukamal table. The Range lint check on these calls is suppressed
                // on onCreate.
                bundleItem.type = this.cursor.getString(this.cursor.getColumnIndex("type"));
                bundleItem.enText = this.cursor.getString(this.cursor.getColumnIndex("en_text"));
                bundleItem.disText = this.cursor.getString(this.cursor.getColumnIndex("dis_text"));
                // price is the only BundleItem field read as an int; every other column is copied
                // as a string.
                bundleItem.price = this.cursor.getInt(this.cursor.getColumnIndex("price"));
                bundleItem.enCode = this.cursor.getString(this.cursor.getColumnIndex("en_code"));
                bundleItem.disCode = this.cursor.getString(this.cursor.getColumnIndex("dis_code"));
                bundleItem.checkBalance = this.cursor.getString(this.cursor.getColumnIndex("check_balance"));
                bundleItem.enType = this.cursor.getString(this.cursor.getColumnIndex("en_type"));
                bundleItem.checkType = this.cursor.getString(this.cursor.getColumnIndex("check_type"));
                bundleItem.network = this.cursor.getString(this.cursor.getColumnIndex("network"));
                bundleItem.eAmount = this.cursor.getString(this.cursor.getColumnIndex("e_amount"));
                bundleItem.sAmount = this.cursor.getString(this.cursor.getColumnIndex("s_amount"));
                bundleItem.cAmount = this.cursor.getString(this.cursor.getColumnIndex("c_amount"));
                bundleItem.to = this.cursor.getString(this.cursor.getColumnIndex("to"));
                bundleItem.checkTo = this.cursor.getString(this.cursor.getColumnIndex("check_to"));
                this.items.add(bundleItem);
            }
            // The adapter is attached only after the loop has filled items.
            this.listView.setAdapter(this.adapter);
        } else {
            // Reached both when no query ran (cursor null) and when the query returned zero rows.
            Toast.makeText(this, "count low", Toast.LENGTH_SHORT).show();
        }
        // Needed because no query runs for unmatched network and type pairs.
        if (this.cursor != null) {
            this.cursor.close();
        }
        // The helper is closed after the cursor. The list already holds copied values, so nothing
        // reads the database after this point.
        this.dbHelper.close();
        // requireNonNull makes a missing action bar fail here; the next two calls depend on this
        // check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);
        this.backArrow = findViewById(R.id.backarrowsingl);
        this.titleView = findViewById(R.id.titlebarsingl);
        // Titles are also defined for night and weekly, but no query above selects those types.
        // For them the cursor stays null, so the title appears over an empty list with the toast.
        switch (this.type) {
            case "daily":
                this.titleView.setText("\u0628\u0633\u062a\u0647 \u0647\u0627\u06cc \u0631\u0648\u0632\u0627\u0646\u0647");
                break;
            case "night":
                this.titleView.setText("\u0628\u0633\u062a\u0647 \u0647\u0627\u06cc \u0634\u0628\u0627\u0646\u0647");
                break;
            case "weekly":
                this.titleView.setText("\u0628\u0633\u062a\u0647 \u0647\u0627\u06cc \u0647\u0641\u062a\u0647 \u0648\u0627\u0631");
                break;
            case "monthly":
                this.titleView.setText("\u0628\u0633\u062a\u0647 \u0647\u0627\u06cc \u0645\u0627\u0647\u0648\u0627\u0631");
                break;
            default:
                break;
        }
        // Uses BackClickListener, as the about screen does, rather than the bundle menu's own back
        // listener.
        this.backArrow.setOnClickListener(new BackClickListener(this, 0));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, as the other screens do, so font interception also
        // applies to this list.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
