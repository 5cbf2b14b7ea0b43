/*
 * Robolectric tests that drive the services, bundle types and bundle list screens the way a user
 * would. Each one opens a screen from an Intent, clicks a card, reads the next started Intent from
 * the shadow and builds that screen from it. The helpers open, follow, shown and rows keep no
 * state, so every test builds its own screens.
 */
package com.drarino.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bundles.BundleItem;

/** Jobs 5 and 6: the bundle types screen, the bundle lists and their rows' actions. */
@RunWith(RobolectricTestRunner.class)
public class BundlesTest {
    /**
     * Each name must exist as an id in the screen's layout, or shown fails on a null view.
     */
    private static final String[] CATEGORY_CARDS = {"internet_bundle", "call_bundle", "sms_bundle", "mukamal_bundle"};
    /**
     * shown reports cards in this order, which the expected strings in
     * eachNetworkAndCategoryShowsItsBranchsCards follow.
     */
    private static final String[] TYPE_CARDS = {"one_hr", "daily", "weekly", "monthly", "night", "ninthy_day", "YT", "friday", "sixthyday", "social"};

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key, value pairs, and an odd count throws.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup drives the activity through creation to a resumed, visible state.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, View card) {
        card.performClick();
        // Robolectric records the Intent instead of launching anything. If the click started
        // nothing, the Intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The screen class comes from the Intent's component, so the built screen gets exactly
            // the extras the click put there.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static List<View> shown(Activity activity, String[] cards) {
        List<View> views = new ArrayList<>();
        for (String card : cards) {
            View view = activity.findViewById(activity.getResources().getIdentifier(card, "id", activity.getPackageName()));
            // Only visible cards count, so a card hidden for this network and category is left
            // out.
            if (view.getVisibility() == View.VISIBLE) {
                views.add(view);
            }
        }
        return views;
    }

    private static List<BundleItem> rows(Activity list) {
        List<BundleItem> items = new ArrayList<>();
        android.widget.ListAdapter adapter = ((ListView) list.findViewById(R.id.listview)).getAdapter();
        // A list with no adapter, as in the count-low case, gives an empty result instead of
        // failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add((BundleItem) adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void everyShownCardOfEveryOperatorOpensAListWithRows() {
        // This walks every operator, every visible category card and every visible type card, so a
        // shown card without rows makes the test fail.
        for (String operator : MainActivity.OPERATORS) {
            Activity services = open(Services_actiivty.class, operator, operator);
            for (View category : shown(services, CATEGORY_CARDS)) {
                Bundles_type types = (Bundles_type) follow(services, category);
                for (View card : shown(types, TYPE_CARDS)) {
                    Activity list = follow(types, card);
                    // The prefix on each assertion message makes a failure name its operator,
                    // category and type.
                    String where = operator + " " + types.category + " " + list.getIntent().getStringExtra("type");
                    assertEquals(where, types.category.equals("mukamal") ? Mukamal_Budles.class : Internet_Budles.class, list.getClass());
                    // insta_telecome has no bundles: its lists end in the "count low" Toast.
                    assertEquals(where, !operator.equals("insta_telecome"), !rows(list).isEmpty());
                    for (BundleItem item : rows(list)) {
                        // Every row must belong to the screen's operator, which catches a list
                        // that mixes in another network's rows.
                        assertEquals(where, operator, item.network);
                    }
                }
            }
        }
    }

    @Test
    public void eachNetworkAndCategoryShowsItsBranchsCards() {
        // Each row holds a network, a category, and the visible type cards in TYPE_CARDS order.
        // Combinations not listed here go unchecked by this test.
        String[][] table = {
                {"roshan", "internet", "daily weekly monthly night social"},
                {"roshan", "call", "daily weekly monthly night"},
                {"roshan", "sms", "daily weekly monthly"},
                {"roshan", "mukamal", "monthly"},
                {"etisalat", "internet", "one_hr daily weekly monthly night ninthy_day YT"},
                {"etisalat", "sms", "daily weekly monthly"},
                {"etisalat", "mukamal", "daily monthly"},
                {"mtn", "internet", "one_hr daily weekly monthly night social"},
                {"mtn", "call", "daily weekly monthly"},
                {"mtn", "mukamal", "monthly"},
                {"afghan_bisim", "internet", "one_hr daily weekly monthly night friday sixthyday social"},
                {"afghan_bisim", "sms", "daily weekly monthly"},
                {"afghan_bisim", "mukamal", "daily monthly"},
                {"salam", "internet", "daily weekly monthly night"},
                {"salam", "call", "daily weekly monthly"},
                {"salam", "sms", "monthly"},
        };
        for (String[] row : table) {
            Bundles_type types = open(Bundles_type.class, "network", row[0], "category", row[1]);
            StringBuilder shown = new StringBuilder();
            for (View card : shown(types, TYPE_CARDS)) {
                // getResourceEntryName turns each card id back into its name, so the result reads
                // like "one_hr daily weekly".
                shown.append(shown.length() > 0 ? " " : "").append(types.getResources().getResourceEntryName(card.getId()));
            }
            assertEquals(row[0] + " " + row[1], row[2], shown.toString());
        }
        Bundles_type salam = open(Bundles_type.class, "network", "salam", "category", "internet");
        // One network relabels the weekly card, and this checks its week_b text.
        assertEquals("دو هفته", ((TextView) salam.findViewById(R.id.week_b)).getText().toString());
    }

    @Test
    public void aCardOpensItsListWithNetworkCategoryAndType() {
        Bundles_type types = open(Bundles_type.class, "network", "afghan_bisim", "category", "internet");
        // The sixthyday card sends the type "sixthydays", which is spelled differently from its
        // id.
        types.findViewById(R.id.sixthyday).performClick();
        Intent intent = shadowOf(types).getNextStartedActivity();
        assertEquals(Internet_Budles.class.getName(), intent.getComponent().getClassName());
        assertEquals("afghan_bisim", intent.getStringExtra("network"));
        assertEquals("internet", intent.getStringExtra("category"));
        assertEquals("sixthydays", intent.getStringExtra("type"));

        // A mukamal category routes to Mukamal_Budles even for a daily card.
        types = open(Bundles_type.class, "network", "etisalat", "category", "mukamal");
        types.findViewById(R.id.daily).performClick();
        intent = shadowOf(types).getNextStartedActivity();
        assertEquals(Mukamal_Budles.class.getName(), intent.getComponent().getClassName());
        assertEquals("daily", intent.getStringExtra("type"));
    }

    @Test
    public void aListShowsExactlyTheRowsOfItsStoredType() {
        // The stored type can differ from the type extra: "hourly" matches rows stored as "hr",
        // and "sixthydays" matches "sexthyday". The last column is the exact row count.
        String[][] table = {
                // network, category, type extra, stored type, rows
                {"afghan_bisim", "internet", "hourly", "hr", "1"},
                {"afghan_bisim", "internet", "sixthydays", "sexthyday", "1"},
                {"afghan_bisim", "internet", "daily", "daily", "2"},
                {"etisalat", "internet", "yt", "YT", "1"},
                {"salam", "internet", "weekly", "towweek", "1"},
                {"roshan", "internet", "daily", "daily", "2"},
                {"mtn", "internet", "daily", "daily", "2"},
        };
        for (String[] row : table) {
            List<BundleItem> items = rows(open(Internet_Budles.class, "network", row[0], "category", row[1], "type", row[2]));
            assertEquals(row[0] + " " + row[2], Integer.parseInt(row[4]), items.size());
            for (BundleItem item : items) {
                // Each row carries the stored type and the requested category.
                assertEquals(row[3], item.type);
                assertEquals(row[1], item.category);
            }
        }
        // Each of these networks has exactly one social row, and its bAmount ends with one of two
        // fixed suffixes.
        for (String network : new String[]{"roshan", "mtn", "afghan_bisim"}) {
            List<BundleItem> social = rows(open(Internet_Budles.class, "network", network, "category", "internet", "type", "social"));
            assertEquals(network, 1, social.size());
            assertTrue(social.get(0).bAmount.endsWith("اپ") || social.get(0).bAmount.endsWith("بوک"));
        }
        Mukamal_Budles mukamal = open(Mukamal_Budles.class, "network", "etisalat", "category", "mukamal", "type", "daily");
        List<BundleItem> items = rows(mukamal);
        assertEquals(1, items.size());
        // The mukamal row's value sits in eAmount, and the title bar text follows the type.
        assertEquals("300 MB", items.get(0).eAmount);
        assertEquals("بسته های روزانه", ((TextView) mukamal.findViewById(R.id.titlebarsingl)).getText().toString());
    }

    @Test
    public void anUnmatchedCombinationShowsCountLow() {
        Activity internet = open(Internet_Budles.class, "network", "insta_telecome", "category", "internet", "type", "daily");
        // When no rows match, the list has no adapter and the "count low" Toast shows.
        assertNull(((ListView) internet.findViewById(R.id.listview)).getAdapter());
        assertEquals("count low", ShadowToast.getTextOfLatestToast());
        // Resetting clears the recorded Toasts, so the next assertion sees only the Mukamal_Budles
        // Toast.
        ShadowToast.reset();
        open(Mukamal_Budles.class, "network", "roshan", "category", "mukamal", "type", "daily");
        assertEquals("count low", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowActivatesDeactivatesAndChecksByCallOrSms() {
        Activity list = open(Internet_Budles.class, "network", "roshan", "category", "call", "type", "daily");
        ListView listView = list.findViewById(R.id.listview);
        // A null convertView makes getView inflate a fresh row for item 0.
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("30 دقیقه", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        // The price int gets the fixed suffix, so a price of 11 shows as "11" followed by that
        // suffix.
        assertEquals("11 افغانی", ((TextView) row.findViewById(R.id.price)).getText().toString());
        row.findViewById(R.id.activate).performClick();
        // Without CALL_PHONE, the first tap only requests the permission, which Robolectric
        // records as a started Intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(list).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Each # in a code reaches the tel: URI as %23, and check dials its own balance code.
        String[][] calls = {{"activate", "tel:*555*1%23"}, {"deactivate", "tel:*555*1*0%23"}, {"check", "tel:*555*0%23"}};
        for (String[] call : calls) {
            row.findViewById(list.getResources().getIdentifier(call[0], "id", list.getPackageName())).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, intent.getAction());
            assertEquals(call[1], intent.getDataString());
        }

        list = open(Internet_Budles.class, "network", "roshan", "category", "sms", "type", "daily");
        listView = list.findViewById(R.id.listview);
        row = listView.getAdapter().getView(0, null, listView);
        // Columns are button, address extra and message body, and all three buttons use the same
        // number here.
        String[][] messages = {{"activate", "5050", "ON5"}, {"deactivate", "5050", "OFF5"}, {"check", "5050", "BAL"}};
        for (String[] message : messages) {
            row.findViewById(list.getResources().getIdentifier(message[0], "id", list.getPackageName())).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals("vnd.android-dir/mms-sms", intent.getType());
            assertEquals(message[1], intent.getStringExtra("address"));
            assertEquals(message[2], intent.getStringExtra("sms_body"));
        }
    }

    @Test
    public void backArrowsFinish() {
        // One screen of each kind that has a backarrowsingl view.
        Activity[] screens = {
                open(Bundles_type.class, "network", "roshan", "category", "call"),
                open(Internet_Budles.class, "network", "roshan", "category", "call", "type", "daily"),
                open(Mukamal_Budles.class, "network", "roshan", "category", "mukamal", "type", "monthly"),
        };
        for (Activity screen : screens) {
            screen.findViewById(R.id.backarrowsingl).performClick();
            // isFinishing turns true once finish has been called.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
