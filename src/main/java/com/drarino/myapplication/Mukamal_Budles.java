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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import f.h_2;

import java.util.ArrayList;
import java.util.Objects;

import core.BundleAdapter;
import core.MukamalBackClickListener;
import core.BundleDbHelper;
import core.BundleItem;

import l6.f_2;

import r2.d_2;
import r2.g_2;

/**
 * Lists rows of the "mukamal" table for the network and type passed in the intent.
 */
public class Mukamal_Budles extends h_2 {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backArrow;
    public Cursor cursor;
    public TextView titleView;
    public ArrayList<BundleItem> items;
    public ListView listView;
    public BundleDbHelper dbHelper;
    public BundleAdapter adapter;
    public String network = null;
    public z2.a_2 interstitialAd;
    public String type = null;

    @Override
    @SuppressLint({"Range", "MissingInflatedId"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        Intent intent = getIntent();
        // The "type" and "network" extras must both be present, because both are switched on or
        // dereferenced below.
        this.type = intent.getStringExtra("type");
        intent.getStringExtra("category");
        this.network = intent.getStringExtra("network");
        this.listView = (ListView) findViewById(R.id.listview);
        this.dbHelper = new BundleDbHelper(this);
        x((Toolbar) findViewById(R.id.toollbar));
        final g_2 adView = (AdView) findViewById(R.id.adView);
        d_2.a_2 builder = new d_2.a_2();
        d_2 adRequest = new d_2(builder);
        adView.a(adRequest);
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.mainlayout);
        adView.setAdListener(new r2.b_2() {
            // Padding is in raw pixels, so 147 is not scaled by screen density.
            @Override
            public void e() {
                // Leave room at the bottom for the banner
                linearLayout.setPadding(0, 0, 0, 147);
            }
        });
        // The banner's request is reused for the interstitial. On failure the field is reset to
        // null; on success the loaded object is stored and d is called with this activity.
        z2.a_2.a(this, getResources().getString(R.string.pop_up_id), adRequest, new z2.b_2() {
            @Override
            public void a(r2.h_2 adError) {
                Log.i("ContentValues", adError.b);
                Mukamal_Budles.this.interstitialAd = null;
            }

            @Override
            public void b(Object obj) {
                Mukamal_Budles.this.interstitialAd = (z2.a_2) obj;
                Mukamal_Budles.this.interstitialAd.d(Mukamal_Budles.this);
                Log.i("ContentValues", "onAdLoaded");
            }
        });
        // Pick the bundles of the chosen network and period
        switch (this.network) {
            // Daily rows are queried only for afghan_bisim and etisalat; roshan and mtn get
            // monthly rows only. For any other network or type pair, cursor is not assigned here,
            // yet it is read right after the switch. Callers must therefore send one of the listed
            // pairs.
            case "afghan_bisim":
                if (this.type.equals("daily")) {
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
        this.items = new ArrayList<>();
        this.adapter = new BundleAdapter(this, this.items);
        // With zero rows, no adapter is set and a short toast is shown instead (duration 0 is
        // Toast.LENGTH_SHORT). The list view only receives its adapter after the loop has filled
        // items.
        if (this.cursor.getCount() > 0) {
            // A new cursor starts before the first row, so moveToNext visits every row exactly
            // once.
            while (this.cursor.moveToNext()) {
                BundleItem bundleItem = new BundleItem();
                this.cursor.getInt(this.cursor.getColumnIndex("id"));
                // getColumnIndex returns -1 for an absent column, and the "Range" lint suppression
                // on onCreate hides that check. Every column name read here must therefore exist
                // in the mukamal table.
                bundleItem.type = this.cursor.getString(this.cursor.getColumnIndex("type"));
                bundleItem.enText = this.cursor.getString(this.cursor.getColumnIndex("en_text"));
                bundleItem.disText = this.cursor.getString(this.cursor.getColumnIndex("dis_text"));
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
            this.listView.setAdapter(this.adapter);
        } else {
            Toast.makeText(this, "count low", 0).show();
        }
        Objects.requireNonNull(v()).n(16);
        v().o(true);
        v().l(R.layout.customeactionbar);
        this.backArrow = (ImageView) findViewById(R.id.backarrowsingl);
        this.titleView = (TextView) findViewById(R.id.titlebarsingl);
        // Titles are set for daily, night, weekly and monthly. Any other type leaves the layout's
        // default title.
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
        this.backArrow.setOnClickListener(new MukamalBackClickListener(this));
    }

    /**
     * The base context is attached before onCreate, so the wrapped context is in place when
     * setContentView inflates the list layout.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(f_2.a(newBase));
    }
}
