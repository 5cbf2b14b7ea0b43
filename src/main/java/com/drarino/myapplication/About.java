package com.drarino.myapplication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.google.android.gms.ads.AdView;

import f.h_2;

import l6.f_2;

import r2.d_2;
import r2.g_2;

import core.BackClickListener;
import core.UpdateClickListener;

/**
 * Screen with an update button, a banner and an interstitial ad. The interstitialAd field stays
 * null until an interstitial load succeeds.
 */
public class About extends h_2 {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backArrow;
    public z2.a_2 interstitialAd;
    public String logTag = "About";

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.update_layout);
        BootstrapButton update = (BootstrapButton) findViewById(R.id.update);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toollbar);
        x(toolbar);
        final g_2 adView = (AdView) findViewById(R.id.adView);
        d_2.a_2 builder = new d_2.a_2();
        d_2 adRequest = new d_2(builder);
        adView.a(adRequest);
        // setPadding takes raw pixels, so the 250 below is not scaled by screen density.
        adView.setAdListener(new r2.b_2() {
            @Override
            public void e() {
                // Leave room at the bottom for the banner
                linearLayout.setPadding(0, 0, 0, 250);
            }
        });
        // The banner's adRequest is reused for the interstitial. On failure the field is set back
        // to null so no earlier ad object is kept; on success the loaded object is stored and d is
        // called with this activity.
        z2.a_2.a(this, getResources().getString(R.string.pop_up_id), adRequest, new z2.b_2() {
            @Override
            public void a(r2.h_2 adError) {
                Log.i(About.this.logTag, adError.b);
                About.this.interstitialAd = null;
            }

            @Override
            public void b(Object obj) {
                About.this.interstitialAd = (z2.a_2) obj;
                About.this.interstitialAd.d(About.this);
                Log.i(About.this.logTag, "onAdLoaded");
            }
        });
        update.setOnClickListener(new UpdateClickListener(this, 0));
        v().n(16);
        v().o(true);
        v().l(R.layout.customeactionbar);
        backArrow = (ImageView) findViewById(R.id.backarrowsingl);
        TextView titlebar = (TextView) findViewById(R.id.titlebarsingl);
        titlebar.setText("\u062f\u0631\u0628\u0627\u0631\u0647");
        backArrow.setOnClickListener(new BackClickListener(this, 0));
    }

    /**
     * The base context is attached before onCreate runs, so the wrapped context is already in
     * place when setContentView inflates the layout.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(f_2.a(newBase));
    }
}
