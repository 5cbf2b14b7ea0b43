/*
 * Shows the about screen, with an update button, a banner ad and an interstitial ad that appears
 * as soon as it loads. The banner's load callback adds bottom padding to the update layout after
 * onCreate has returned, so that layout is captured as a final local. The toolbar becomes the
 * support action bar before its custom view is set, and the back arrow and title are looked up
 * only after that view is in place. attachBaseContext wraps the context with ViewPump so that its
 * registered interceptors handle this screen's inflation.
 */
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import listeners.BackClickListener;
import listeners.UpdateClickListener;

public class About extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backArrow;
    /**
     * Set by the interstitial callback: it holds the loaded ad after a successful load, or null
     * after a failed one. It stays null until a callback arrives.
     */
    public InterstitialAd interstitialAd;
    /**
     * Used as the Log.i tag by the interstitial callbacks, which reach it through About.this from
     * inside the anonymous class.
     */
    public String logTag = "About";

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        final LinearLayout linearLayout = findViewById(R.id.update_layout);
        BootstrapButton update = findViewById(R.id.update);

        Toolbar toolbar = findViewById(R.id.toollbar);
        // getSupportActionBar is called below without a null check, so this toolbar must be
        // installed first.
        setSupportActionBar(toolbar);
        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Leave room at the bottom for the banner
                linearLayout.setPadding(0, 0, 0, 250);
            }
        });
        // The banner's adRequest is reused for the interstitial. On failure the field is set back
        // to null so no earlier ad object is kept; on success the loaded object is stored and show is
        // called with this activity.
        InterstitialAd.load(this, getResources().getString(R.string.pop_up_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i(About.this.logTag, adError.getMessage());
                About.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                About.this.interstitialAd = ad;
                // Show is called directly from the load callback, so the ad covers this screen
                // whenever loading finishes, with no user action involved.
                About.this.interstitialAd.show(About.this);
                Log.i(About.this.logTag, "onAdLoaded");
            }
        });
        update.setOnClickListener(new UpdateClickListener(this, 0));
        // The three calls replace the default title area with the customeactionbar layout.
        // backarrowsingl and titlebarsingl are looked up afterwards because they come from that
        // custom view.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);
        backArrow = findViewById(R.id.backarrowsingl);
        TextView titlebar = findViewById(R.id.titlebarsingl);
        titlebar.setText("\u062f\u0631\u0628\u0627\u0631\u0647");
        backArrow.setOnClickListener(new BackClickListener(this, 0));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // This runs before onCreate, so every view this activity inflates goes through the
        // ViewPump wrapper.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
