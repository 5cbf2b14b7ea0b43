/*
 * Shows a list of mobile bundles for one network, category and period, chosen by three string
 * extras on the launching intent, with a banner ad and a full-screen ad around it. onCreate reads
 * the extras and starts both ad loads. It then picks one fixed SQL query through nested switches
 * on network, category and type, copies every returned row into a BundleItem list behind a
 * BundleAdapter, and closes the cursor and the database helper. After that it installs a custom
 * action bar and titles it from the type, and also from the network for night bundles.
 * attachBaseContext wraps the base context with ViewPump before any view is inflated.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import bundles.BundleAdapter;
import bundles.BundleDbHelper;
import bundles.BundleItem;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import listeners.BackClickListener;

/**
 * Activity whose state is all filled in during onCreate or by the ad callbacks that onCreate
 * registers; the fields are public so those anonymous callbacks and later code can reach them.
 */
public class Internet_Budles extends AppCompatActivity {


    /**
     * Rows copied out of the cursor. The same list object is handed to the adapter, so whatever is
     * added to it before setAdapter is what the list shows.
     */
    public ArrayList<BundleItem> items;
    public ListView listView;
    public BundleDbHelper databaseHelper;
    /**
     * Result of the single query chosen below. It stays null when no switch case matches, and it
     * is closed right after its rows are copied, so nothing may read it later.
     */
    public Cursor cursor;
    public BundleAdapter adapter;
    /**
     * Period of the bundle, such as weekly, daily, night or social; besides choosing the query it
     * also chooses the title text.
     */
    public String type = null;
    /**
     * The shown queries handle call, sms and internet; any other value matches no case and leaves
     * cursor null.
     */
    public String category = null;
    /**
     * Chooses both the network filter and the table: afghan_bisim reads the afghan_bisim table,
     * etisalat, roshan and salam read the roshan table, and mtn reads the roshan table for call
     * and sms but the afghan_bisim table for internet.
     */
    public String network = null;

    public ImageView backArrow;
    /**
     * Set when the full-screen ad loads and set to null when loading fails; the ad is shown the
     * moment it loads.
     */
    public InterstitialAd interstitialAd;
    public TextView titleView;
    /**
     * Builds the whole screen in one pass. The Range suppression covers the getColumnIndex calls
     * below, which lint flags because that method returns -1 for a column name the cursor lacks.
     */
    @SuppressLint({"Range", "MissingInflatedId"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById below searches it.
        setContentView(R.layout.listview);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent; see the note above the query
        // switch.
        type = intent.getStringExtra("type");
        category = intent.getStringExtra("category");
        network = intent.getStringExtra("network");
        listView=findViewById(R.id.listview);
        // Created here and closed once the rows are copied, so the database stays open only for
        // the one query.
        databaseHelper=new BundleDbHelper(this);
        Toolbar toolbar = findViewById(R.id.toollbar);

        setSupportActionBar(toolbar);


        AdView adview=findViewById(R.id.adView);
        // A single request object is built and used for both the banner load and the interstitial
        // load.
        AdRequest adRequest=new AdRequest.Builder().build();
        adview.loadAd(adRequest);


        LinearLayout mainlayout=findViewById(R.id.mainlayout);
        // The 147 pixels of bottom padding (setPadding works in pixels, not dp) are added only
        // once the banner has an ad; until then, or if loading fails, the layout keeps its
        // inflated padding.
        adview.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                mainlayout.setPadding(0,0,0,147);
            }
        });


        // The interstitial unit id comes from the pop_up_id string resource. Loading is
        // asynchronous, so these callbacks run after onCreate has returned.
        InterstitialAd.load(this,getResources().getString(R.string.pop_up_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        Internet_Budles.this.interstitialAd = ad;
                        // The ad is shown as soon as it arrives, on top of whatever the screen
                        // shows at that moment.
                        interstitialAd.show(Internet_Budles.this);
                        Log.i("ContentValues", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Both callbacks log under the tag ContentValues.
                        Log.i("ContentValues", adError.getMessage());
                        Internet_Budles.this.interstitialAd = null;
                    }
                });

        // network, category and type come straight from the intent extras. A switch on a null
        // String throws NullPointerException, so callers must supply all three.
        switch (network){
            // Every afghan_bisim query reads the afghan_bisim table. Each inner switch sets cursor
            // at most once and then breaks out; a type with no case leaves cursor null.
            case "afghan_bisim":
                switch (category){
                    case "call":switch(type){
                        // The call and sms queries have no order by clause, so rows arrive in
                        // whatever order SQLite returns them.
                        case "weekly": cursor=databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='weekly' and category='call'",null);break;
                        case "daily":    cursor =    databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='daily' and category='call'",null);
                            break;
                        case "night":    cursor =    databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='night' and category='call'",null);
                            break;
                        case "monthly":  cursor =  databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='monthly' and category='call' ",null);
                    } break;
            // sms has cases only for weekly, daily and monthly, so a night sms request finds
            // nothing.
            case "sms":switch (type){
                case "weekly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='weekly' and category='sms'",null);break;
                case "daily":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='daily' and category='sms'",null);break;
                case "monthly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='monthly' and category='sms'",null);
            }break;
            // For internet, two intent values differ from the stored type: hourly is queried as hr
            // and sixthydays as sexthyday. If a case value is renamed, its SQL literal has to stay
            // in step.
            case "internet":switch (type) {
                case "friday":
                    cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='friday' and category='internet' ", null);
                    break;
                case "hourly":
                    cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='hr' and category='internet'", null);
                    break;
                case "social":
                    // This query filters on the social column instead of type, so every social row
                    // is listed whatever its period. Most other internet queries here ask for
                    // social='normal' and sort by priorety ascending.
                    cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and social='social' and category='internet' order by priorety", null);
                    break;
                case "weekly":
                    cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and  type='weekly' and social='normal' and category='internet' order by priorety asc", null);
                    break;
                case "sixthydays":
                    cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='sexthyday' and social='normal' and category='internet' order by priorety asc", null);
                    break;
                case "daily":
                    cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and social='normal' and type='daily' and category='internet' order by priorety asc", null);
                    break;
                case "night":
                    cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='night' and social='normal' and category='internet' order by priorety asc", null);
                    break;
                case "monthly":
                    cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='afghan_bisim' and type='monthly' and social='normal' and category='internet' order by priorety asc", null);
                    break;

            }
            // This break leaves the category switch. The break after the next brace leaves the
            // network switch.
            break;
                }break;


            // etisalat rows sit in the roshan table under network='etisalat'. Its internet rows
            // use the e_type column, not social, to mark normal bundles.
            case "etisalat":switch (category) {
                case "call":switch (type){
                    case "weekly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='weekly' and category='call'",null);break;
                    case "daily":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='daily' and category='call'",null);break;
                    case "night":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='night' and category='call'",null);break;
                    case "monthly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='monthly' and category='call'",null);
                } break;
                case "sms":switch (type){
                    case "weekly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='weekly' and category='sms'",null);break;
                    case "daily":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='daily' and category='sms'",null);break;
                    case "monthly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='monthly' and category='sms'",null);
                } break;
                case "internet":switch (type) {
                    // The intent value yt is matched against the upper-case YT stored in the type
                    // column.
                    case "yt":

                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='YT' and category='internet'", null);
                        break;
                    case "hourly":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='hourly' and category='internet'", null);
                        break;
                    case "weekly":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and e_type='normal' and type='weekly' and category='internet' order by priorety asc", null);
                        break;
                    case "daily":

                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and e_type='normal' and type='daily' and category='internet' order by priorety asc", null);
                        break;
                    // monthly, ninthyday, hourly and yt use no e_type filter and no ordering,
                    // unlike daily, weekly and night.
                    case "monthly":

                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='monthly' and category='internet'", null);
                        break;
                    case "ninthyday":

                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and type='ninthyday' and category='internet'", null);
                        break;

                    case "night":

                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='etisalat' and e_type='normal' and type='night' and category='internet' order by priorety asc", null);
                        break;

                }
                break;
            }break;


            // roshan uses the same table and columns as etisalat. Every internet query except
            // social filters on e_type='normal' and sorts by priorety, while social selects on
            // e_type alone and so covers all periods.
            case "roshan":switch (category) {
                case "call":switch (type){
                    case "weekly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and type='weekly' and category='call'",null);break;
                    case "daily":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and type='daily' and category='call'",null);break;
                    case "night":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and type='night' and category='call'",null);break;
                    case "monthly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and type='monthly' and category='call'",null);
                } break;
                case "sms":switch (type){
                    case "weekly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and type='weekly' and category='sms'",null);break;
                    case "daily":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and type='daily' and category='sms'",null);break;
                    case "monthly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and type='monthly' and category='sms'",null);
                } break;
                case "internet":switch (type) {
                    case "daily":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and e_type='normal' and type='daily' and category='internet' order by priorety asc", null);
                        break;
                    case "weekly":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and e_type='normal' and type='weekly' and category='internet' order by priorety asc", null);
                        break;
                    case "monthly":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and e_type='normal' and type='monthly' and category='internet' order by priorety asc", null);
                        break;
                    case "social":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and e_type='social' and category='internet' order by priorety asc", null);
                        break;
                    case "night":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='roshan' and e_type='normal' and type='night' and category='internet' order by priorety asc", null);

                    }
                    break;
            }break;
            // salam has call cases only for weekly, daily and monthly, and an sms case only for
            // monthly.
            case "salam":switch (category) {
                case "call":switch (type){
                    case "weekly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='salam' and type='weekly' and category='call'",null);break;
                    case "daily":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='salam' and type='daily' and category='call'",null);break;
                    case "monthly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='salam' and type='monthly' and category='call'",null);
                } break;
                case "sms":switch (type){
                    case "monthly":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='salam' and type='monthly' and category='sms'", null);
                        break;
                } break;
                case "internet":switch (type) {
                    case "daily":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='salam' and e_type='normal' and type='daily' and category='internet' order by priorety asc", null); break;
                    case "weekly":
                        // A weekly request returns rows stored with type towweek, so the intent
                        // value and the stored type differ here.
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='salam' and e_type='normal' and type='towweek' and category='internet' order by priorety asc", null); break;
                    case "monthly":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='salam' and e_type='normal' and type='monthly' and category='internet' order by priorety asc", null); break;
                    case "night":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='salam' and e_type='normal' and type='night' and category='internet' order by priorety asc", null);

                }
                break;
            }break;

            // mtn call and sms rows come from the roshan table, but its internet rows come from
            // the afghan_bisim table, which uses a social column instead of e_type.
            case "mtn":  switch (category) {
                case "call":switch (type){
                    case "weekly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='mtn' and category='call' and type='weekly'",null);break;
                    case "daily":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='mtn' and category='call' and type='daily'",null);break;
                    case "monthly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='mtn' and category='call' and type='monthly'",null);
                } break;
                case "sms":switch (type){
                    case "weekly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='mtn' and category='sms' and type='weekly'",null);break;
                    case "daily":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='mtn' and category='sms' and type='daily'",null);break;
                    case "monthly":cursor=databaseHelper.getReadableDatabase().rawQuery("select * from roshan where network='mtn' and category='sms' and type='monthly'",null);
                } break;
                case "internet":switch (type) {
                    case "hourly":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='mtn' and category='internet' and type='hourly'", null);
                        break;
                    case   "night":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='mtn' and social='normal' and category='internet' and type='night' order by priorety asc", null);
                        break;
                    case "weekly":
                        // weekly and daily for mtn have no order by clause, while night, monthly
                        // and social sort by priorety.
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='mtn' and social='normal' and category='internet' and type='weekly'", null);
                        break;
                    case    "daily":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='mtn' and social='normal' and category='internet' and type='daily'", null);
                        break;
                    case   "monthly":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='mtn' and type='monthly' and social='normal' and category='internet' order by priorety asc", null);
                        break;
                    case "social":
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from afghan_bisim where network='mtn' and social='social' and category='internet' order by priorety asc", null);
                    }
                    break;
            }break;
        }



        // The adapter gets the list before the list is filled, and it is attached to the ListView
        // only if at least one row came back.
        items=new ArrayList<>();
        adapter=new BundleAdapter(this,items);
        // Example: network=afghan_bisim, category=sms, type=night matches no inner case. cursor
        // stays null, the toast count low is shown, and the ListView gets no adapter.
        if (cursor != null && cursor.getCount() > 0) {

            // The cursor starts before its first row, so this loop visits each row once and stops
            // when moveToNext returns false.
            while (cursor.moveToNext()) {
                BundleItem item = new BundleItem();
                cursor.getInt(cursor.getColumnIndex("id"));
                // Every field is read by column name, so the table that was queried needs each of
                // these columns. Apart from id, price is the only column read as an int.
                item.bAmount = cursor.getString(cursor.getColumnIndex("b_amount"));
                item.type = cursor.getString(cursor.getColumnIndex("type"));
                item.category = cursor.getString(cursor.getColumnIndex("category"));
                item.enText = cursor.getString(cursor.getColumnIndex("en_text"));
                item.disText = cursor.getString(cursor.getColumnIndex("dis_text"));
                item.price = cursor.getInt(cursor.getColumnIndex("price"));
                item.enCode = cursor.getString(cursor.getColumnIndex("en_code"));
                item.disCode = cursor.getString(cursor.getColumnIndex("dis_code"));
                item.checkBalance = cursor.getString(cursor.getColumnIndex("check_balance"));
                item.enType = cursor.getString(cursor.getColumnIndex("en_type"));
                item.disType = cursor.getString(cursor.getColumnIndex("dis_type"));
                item.checkType = cursor.getString(cursor.getColumnIndex("check_type"));
                item.network = cursor.getString(cursor.getColumnIndex("network"));
                item.eType = cursor.getString(cursor.getColumnIndex("e_type"));
                item.checkTo = cursor.getString(cursor.getColumnIndex("check_to"));
                item.to = cursor.getString(cursor.getColumnIndex("to"));
                item.eType = cursor.getString(cursor.getColumnIndex("e_type"));

                items.add(item);
            }
            listView.setAdapter(adapter);
        } else {
            Toast.makeText(this, "count low", Toast.LENGTH_SHORT).show();
        }
        // The cursor is closed on both branches. The items already hold their own strings and
        // ints, so the adapter no longer needs it.
        if (cursor != null) {
            cursor.close();
        }
        // Closing the helper closes its open database; any later query would reopen it through
        // getReadableDatabase.
        databaseHelper.close();

          // setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags, such
          // as the default title, so only the custom view set below is drawn.
          getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
          getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);





        // These lookups come after setCustomView, so findViewById can also find views that come
        // from the customeactionbar layout.
        backArrow=findViewById(R.id.backarrowsingl);
        titleView=findViewById(R.id.titlebarsingl);
// The title follows type only, and category plays no part. weekly, monthly and daily use literal
// text, the rest use string resources, and a type without a case leaves the title view as
// inflated.
switch (type){
    case "sixthydays":titleView.setText(R.string.shast_day);break;
    case "ninthyday":titleView.setText(R.string.ninthy_day);break;
    case "yt": titleView.setText(R.string.yt);break;
    case "hourly":titleView.setText(R.string.one_hr);break;
    case "weekly": titleView.setText("بسته های هفته وار");break;
    case "monthly" : titleView.setText("بسته های ماهوار");break;
    case "daily":titleView.setText("بسته های روزانه");break;
    case "friday":titleView.setText(R.string.friday);break;
    // night is the only case where the title also depends on the network, with one string for each
    // of the five networks.
    case "night":
        switch (network){
            case "roshan":  titleView.setText(R.string.roshantime);break;
            case "mtn": titleView.setText(R.string.mtn_time);break;
            case "salam": titleView.setText(R.string.slamtime);break;
            case "etisalat": titleView.setText(R.string.eti_time);break;
            case "afghan_bisim":titleView.setText(R.string.awcc_time);
            ;break;
        }break;
    case "social":titleView.setText(R.string.social);
        break;
}

       backArrow.setOnClickListener(new BackClickListener(this,0));
    }




    /**
     * Wrapping the base context here, before onCreate inflates anything, lets the ViewPump
     * interceptors act on every view this activity inflates.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
}
