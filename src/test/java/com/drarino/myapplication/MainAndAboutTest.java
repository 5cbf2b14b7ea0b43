/*
 * Robolectric tests that click views on the main and About screens and read the intents they would
 * start from Robolectric's record of started activities. The first test walks
 * MainActivity.OPERATORS and MainActivity.OPERATOR_CARDS in step. It checks that each card targets
 * Services_actiivty with the operator as the extra's key and value, then builds that screen from
 * the same intent to check its selected value and title. The second test follows About's update
 * button to a market link and its back arrow to finishing.
 */
package com.drarino.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 and 3: the main screen's cards and About's buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainAndAboutTest {

    @Test
    public void eachOperatorCardOpensItsServicesWithItsTitle() {
        // Index i pairs these titles with MainActivity.OPERATORS[i], so both arrays must keep one
        // order; the loop runs to OPERATORS.length, so a shorter titles array throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = {"روشن", "اتصالات", "ام تی ان", "افغان بیسیم", "سلام", "انستاتلکام"};
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < MainActivity.OPERATORS.length; i++) {
            String operator = MainActivity.OPERATORS[i];
            main.findViewById(MainActivity.OPERATOR_CARDS[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Services_actiivty.class.getName(), intent.getComponent().getClassName());
            // The operator string is both the extra's name and its value, so reading it back under
            // its own name proves both.
            assertEquals(operator, intent.getStringExtra(operator));
            Services_actiivty services = Robolectric.buildActivity(Services_actiivty.class, intent).setup().get();
            assertEquals(operator, services.selectedValue);
            assertEquals("شرکت مخابراتی " + titles[i], services.titleBar.getText().toString());
        }
    }

    @Test
    public void aboutUpdateOpensTheStorePageAndBackFinishes() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.about).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // About is built from the intent MainActivity's click produced, not from a fresh one.
        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        assertEquals("درباره", ((TextView) about.findViewById(R.id.titlebarsingl)).getText().toString());

        about.findViewById(R.id.update).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.drarino.myapplication", store.getDataString());

        about.findViewById(R.id.backarrowsingl).performClick();
        assertTrue(about.isFinishing());
    }
}
