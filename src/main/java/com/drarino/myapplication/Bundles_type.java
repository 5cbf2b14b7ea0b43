/*
 * Shows the menu of bundle periods for one network and category taken from the launching intent,
 * as a set of cards. A chain of network and category rules hides or reveals particular cards, each
 * card then gets its own click listener bound to this activity, and the custom action bar title is
 * chosen from the category. category must be non-null, since equals and switch are called on it
 * directly. network must be non-null unless category is "msg", because the first test
 * short-circuits before network is read.
 */
package com.drarino.myapplication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import handlers.NightClickListener;

import java.util.Objects;

import core.DailyClickListener;
import core.FridayClickListener;
import core.SocialClickListener;
import core.MonthlyClickListener;
import core.SixtyDayClickListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import listeners.BundlesBackClickListener;
import listeners.OneHourClickListener;
import listeners.WeeklyClickListener;
import listeners.YoutubeClickListener;
import listeners.NinetyDayClickListener;

public class Bundles_type extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the "category" extra and used both by the visibility chain and by the title
     * switch.
     */
    public String category;
    public CardView dailyCard;
    public CardView fridayCard;
    public CardView monthlyCard;
    /**
     * Read from the "network" extra. Only the visibility chain uses it.
     */
    public String network;
    public CardView nightCard;
    public CardView ninetyDayCard;
    public CardView oneHourCard;
    public CardView sixtyDayCard;
    public CardView socialCard;
    public CardView weeklyCard;
    public CardView youtubeCard;
    public ImageView backArrow;
    /**
     * Only the salam internet branch replaces this label's text.
     */
    public TextView weekLabel;
    public TextView titleView;

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundles_type);
        oneHourCard = findViewById(R.id.one_hr);
        dailyCard = findViewById(R.id.daily);
        weeklyCard = findViewById(R.id.weekly);
        monthlyCard = findViewById(R.id.monthly);
        nightCard = findViewById(R.id.night);
        ninetyDayCard = findViewById(R.id.ninthy_day);
        weekLabel = findViewById(R.id.week_b);
        youtubeCard = findViewById(R.id.YT);
        fridayCard = findViewById(R.id.friday);
        sixtyDayCard = findViewById(R.id.sixthyday);
        socialCard = findViewById(R.id.social);
        // Must come before getSupportActionBar is used further down.
        setSupportActionBar(findViewById(R.id.toollbar));
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The listener body is empty, so unlike the about screen no padding is added when the
        // banner loads.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        // getStringExtra returns null for a key the launching intent did not put.
        Intent intent = getIntent();
        this.network = intent.getStringExtra("network");
        this.category = intent.getStringExtra("category");
        // Show or hide bundle cards depending on the network and category
        if (this.category.equals("msg") || (this.network.equals("salam") && this.category.equals("call"))) {
            // Only the first matching branch applies, so the order of the branches matters. Any
            // "msg" category, and salam calls, stop here before the network-specific checks.
            // View.GONE also frees the card's space in the layout. Combinations with no matching
            // branch keep each card's visibility as the layout sets it.
            nightCard.setVisibility(View.GONE);
        } else if (this.network.equals("salam") && this.category.equals("internet")) {
            // For salam internet only this label's text changes; no card visibility is touched.
            weekLabel.setText("دو هفته");
        } else if (this.category.equals("sms") && this.network.equals("salam")) {
            // Trace for network "salam" with category "sms": the first test fails (not "msg", and
            // not a call), the second fails (not "internet"), so control lands here and hides
            // three cards.
            weeklyCard.setVisibility(View.GONE);
            nightCard.setVisibility(View.GONE);
            dailyCard.setVisibility(View.GONE);
        } else if (this.network.equals("etisalat") && this.category.equals("internet")) {
            // Cards are made visible only for the combinations that need them. Every
            // other branch leaves these cards as the layout defines them.
            oneHourCard.setVisibility(View.VISIBLE);
            ninetyDayCard.setVisibility(View.VISIBLE);
            youtubeCard.setVisibility(View.VISIBLE);
        } else if ((this.network.equals("etisalat") && this.category.equals("sms")) || (this.network.equals("afghan_bisim") && this.category.equals("sms"))) {
            // The etisalat and afghan_bisim sms cases share one branch because both hide only the
            // night card.
            nightCard.setVisibility(View.GONE);
        } else if (this.network.equals("roshan") && this.category.equals("mukamal")) {
            // roshan mukamal also hides daily, whereas the afghan_bisim and etisalat mukamal
            // branches further down keep daily visible.
            nightCard.setVisibility(View.GONE);
            weeklyCard.setVisibility(View.GONE);
            dailyCard.setVisibility(View.GONE);
        } else if (this.network.equals("roshan") && this.category.equals("sms")) {
            nightCard.setVisibility(View.GONE);
        } else if (this.network.equals("roshan") && this.category.equals("internet")) {
            // roshan internet reveals only the social card.
            socialCard.setVisibility(View.VISIBLE);
        } else if (this.network.equals("afghan_bisim") && this.category.equals("mukamal")) {
            nightCard.setVisibility(View.GONE);
            weeklyCard.setVisibility(View.GONE);
        } else if (this.network.equals("afghan_bisim") && this.category.equals("internet")) {
            // afghan_bisim internet reveals four cards, more than any other branch.
            fridayCard.setVisibility(View.VISIBLE);
            sixtyDayCard.setVisibility(View.VISIBLE);
            oneHourCard.setVisibility(View.VISIBLE);
            socialCard.setVisibility(View.VISIBLE);
        } else if (this.network.equals("etisalat") && this.category.equals("mukamal")) {
            nightCard.setVisibility(View.GONE);
            weeklyCard.setVisibility(View.GONE);
        } else if (this.network.equals("mtn") && this.category.equals("sms") || this.network.equals("mtn") && this.category.equals("call")) {
            nightCard.setVisibility(View.GONE);
        } else if (this.network.equals("mtn") && this.category.equals("internet")) {
            // mtn internet reveals the one-hour and social cards, a subset of what afghan_bisim
            // internet shows.
            oneHourCard.setVisibility(View.VISIBLE);
            socialCard.setVisibility(View.VISIBLE);
        } else if (this.network.equals("mtn") && this.category.equals("mukamal")) {
            // mtn mukamal hides the same three cards as roshan mukamal.
            nightCard.setVisibility(View.GONE);
            weeklyCard.setVisibility(View.GONE);
            dailyCard.setVisibility(View.GONE);
        }
        // Every card gets a listener, including the ones hidden above. A GONE card takes no
        // touches, so a hidden card cannot be clicked.
        oneHourCard.setOnClickListener(new OneHourClickListener(this, 0));
        dailyCard.setOnClickListener(new DailyClickListener(this, 0));
        weeklyCard.setOnClickListener(new WeeklyClickListener(this, 0));
        // MonthlyClickListener and SixtyDayClickListener take only the activity. The other
        // listeners also receive an int.
        monthlyCard.setOnClickListener(new MonthlyClickListener(this));
        // NightClickListener is the only listener given 1 here; every other int argument is 0.
        nightCard.setOnClickListener(new NightClickListener(this, 1));
        ninetyDayCard.setOnClickListener(new NinetyDayClickListener(this, 0));
        youtubeCard.setOnClickListener(new YoutubeClickListener(this, 0));
        fridayCard.setOnClickListener(new FridayClickListener(this, 0));
        sixtyDayCard.setOnClickListener(new SixtyDayClickListener(this));
        socialCard.setOnClickListener(new SocialClickListener(this, 0));
        // requireNonNull makes a missing action bar fail at this point with a
        // NullPointerException. The two calls after it reuse getSupportActionBar without another
        // check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);
        backArrow = findViewById(R.id.backarrowsingl);
        titleView = findViewById(R.id.titlebarsingl);
        // A String switch compares with equals, so a null category throws here too. Values outside
        // these four, such as "msg", leave the title as the custom view defines it.
        switch (this.category) {
            case "sms":
                titleView.setText("\u0628\u0633\u062a\u0647 \u0647\u0627\u06cc \u067e\u06cc\u0627\u0645");
                break;
            case "mukamal":
                titleView.setText("\u0628\u0633\u062a\u0647 \u0647\u0627\u06cc \u0645\u06a9\u0645\u0644");
                break;
            case "call":
                titleView.setText("\u0628\u0633\u062a\u0647 \u0647\u0627\u06cc \u062a\u0645\u0627\u0633");
                break;
            case "internet":
                titleView.setText("\u0628\u0633\u062a\u0647 \u0647\u0627\u06cc \u0627\u0646\u062a\u0631\u0646\u062a");
                break;
            default:
                break;
        }
        // The back arrow uses BundlesBackClickListener here, while the about screen uses
        // BackClickListener.
        backArrow.setOnClickListener(new BundlesBackClickListener(this, 0));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Same wrapping as the other screens, so font interception applies here as well.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
