/*
 * Entry screen that wraps its context for ViewPump, installs a toolbar with a custom title view,
 * and links each operator card to Services_actiivty and the about card to About. OPERATORS and
 * OPERATOR_CARDS are parallel arrays, where index i pairs an operator string with its card id.
 * They must keep the same length and order, and BundlesTest iterates OPERATORS too.
 */
package com.drarino.myapplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The main screen: one card per operator, each opening Services_actiivty with an extra named after
 * the operator (its value, the same name, becomes the bundle screens' network), and a card for
 * About.
 */
public class MainActivity extends AppCompatActivity {
    public static final String[] OPERATORS = {"roshan", "etisalat", "mtn", "afghan_bisim", "salam", "insta_telecome"};
    public static final int[] OPERATOR_CARDS = {R.id.roshan, R.id.etisalat, R.id.mtn, R.id.afghan_bisim, R.id.salam, R.id.insta_telecome};

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toollbar));
        // Setting only DISPLAY_SHOW_CUSTOM clears the other display options, so just the custom
        // view shows.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);
        // The root screen has nothing to go back to.
        findViewById(R.id.backarrowsingl).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.titlebarsingl)).setText(R.string.app_name);
        for (int i = 0; i < OPERATORS.length; i++) {
            // A local copy is needed because the lambda cannot capture the changing loop index.
            String operator = OPERATORS[i];
            findViewById(OPERATOR_CARDS[i]).setOnClickListener(view ->
                    startActivity(new Intent(this, Services_actiivty.class).putExtra(operator, operator)));
        }
        findViewById(R.id.about).setOnClickListener(view -> startActivity(new Intent(this, About.class)));
    }
}
