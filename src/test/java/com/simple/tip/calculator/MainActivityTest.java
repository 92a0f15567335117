/*
 * Robolectric tests that drive MainActivity through its keypad, plus and minus images and toolbar
 * menu, then read the shown texts to check the bill split, the tip and person counters, keyboard
 * hiding and the outgoing intents. Each test gets a freshly built activity from the @Before
 * method. The press and tap helpers click views, text and results read TextViews back, and choose
 * fires a toolbar menu item and returns the intent the shadow recorded as started.
 */
package com.simple.tip.calculator;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.simple.tip.calculator";
    /**
     * The index of each id equals its digit, so press can map a character to its button with key -
     * '0'; reordering this array would press the wrong buttons.
     */
    private static final int[] DIGITS = {R.id.btn_zero, R.id.btn_first, R.id.btn_second, R.id.btn_third,
            R.id.btn_four, R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};

    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its views and toolbar
        // menu exist before any test clicks them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Presses the keypad: digits, '.' for the dot and '<' for the clear key. */
    private void press(String keys) {
        for (char key : keys.toCharArray()) {
            // Only digits, '.' and '<' are valid keys; any other character gives an index outside
            // DIGITS, for example 'a' - '0' = 49, and throws ArrayIndexOutOfBoundsException.
            tap(key == '.' ? R.id.btn_dot : key == '<' ? R.id.btn_cls : DIGITS[key - '0']);
        }
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean resultsShown() {
        return activity.findViewById(R.id.bill_total_Layout).getVisibility() == View.VISIBLE;
    }

    /**
     * The list order is tip amount, tip basis, total pay, bill per person, tip per person and
     * total per person, which the expected lists in the tests follow.
     */
    private List<String> results() {
        return asList(text(R.id.txt_tip_amount), text(R.id.txt_tip_basis), text(R.id.txt_total_pay),
                text(R.id.txt_bill_person), text(R.id.txt_tip_person), text(R.id.txt_Total_Person));
    }

    private Intent choose(int item) {
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        // Asserting the return value makes a test fail if the toolbar menu did not handle the
        // item.
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsWithTheToolbarTitledAndTheDefaults() {
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        assertEquals("Tip Calculator", toolbar.getTitle().toString());
        assertEquals("2", text(R.id.txt_no_person));
        assertEquals("5", text(R.id.txt_tip_per));
        assertFalse(resultsShown());
    }

    @Test
    public void keypadAppendsDigitsAndClearRemovesTheLast() {
        // All ten digits and the dot are appended, then '<' removes only the final 5, so the
        // trailing dot stays.
        press("1234567890.5<");
        assertEquals("1234567890.", text(R.id.eText_bill));
    }

    @Test
    public void dotOnAnEmptyBillGivesZeroPointAndASecondDotIsIgnored() {
        press(".");
        assertEquals("0.", text(R.id.eText_bill));
        press("5.");
        assertEquals("0.5", text(R.id.eText_bill));
    }

    @Test
    public void clearOnAnEmptyBillDoesNothing() {
        press("<");
        assertEquals("", text(R.id.eText_bill));
        assertFalse(resultsShown());
    }

    @Test
    public void billShowsTheSplit() {
        press("100");
        assertTrue(resultsShown());
        // With the defaults of 5% and 2 persons, a bill of 100 gives a tip of 5 and a total of
        // 105, which splits to 50 bill, 2.5 tip and 52.5 total per person.
        assertEquals(asList("5", "100", "105", "50", "2.5", "52.5"), results());
    }

    @Test
    public void emptyingTheBillHidesTheResultsAgain() {
        press("7<");
        assertFalse(resultsShown());
        // Once the bill is empty again, the sign and the hint show their defaults.
        assertEquals("$", text(R.id.txt_sign));
        assertEquals("0", ((TextView) activity.findViewById(R.id.eText_bill)).getHint().toString());
    }

    @Test
    public void personsFollowPlusAndMinusAndStopAtOne() {
        press("90");
        tap(R.id.img_per_add);
        assertEquals("3", text(R.id.txt_no_person));
        // A bill of 90 split among 3 persons gives 30 each.
        assertEquals("30", text(R.id.txt_bill_person));
        for (int i = 0; i < 3; i++) {
            tap(R.id.img_per_sub);
        }
        assertEquals("1", text(R.id.txt_no_person));
        // Three minus taps from 3 reach 1 on the second tap, and the third is ignored; one person
        // then pays 90 plus 5%, which is 94.5.
        assertEquals("94.5", text(R.id.txt_Total_Person));
    }

    @Test
    public void tipPercentFollowsPlusAndMinusAndStopsAtOne() {
        press("200");
        tap(R.id.img_tip_add);
        assertEquals("6", text(R.id.txt_tip_per));
        // 6% of a bill of 200 is 12.
        assertEquals("12", text(R.id.txt_tip_amount));
        for (int i = 0; i < 6; i++) {
            tap(R.id.img_tip_sub);
        }
        assertEquals("1", text(R.id.txt_tip_per));
        // Five taps bring the tip from 6% to 1% and the sixth is ignored, so the total is 200 plus
        // 2, which is 202.
        assertEquals("202", text(R.id.txt_total_pay));
    }

    @Test
    public void tappingTheBillHidesTheSoftKeyboard() {
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        // The keyboard is shown first, so the assertion proves that tapping the bill hid it.
        imm.showSoftInput(activity.findViewById(R.id.eText_bill), 0);
        tap(R.id.eText_bill);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() {
        Intent share = choose(R.id.nav_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketLink() {
        Intent rate = choose(R.id.nav_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.simple.tip.calculator"), rate.getData());
    }

    @Test
    public void rateFallsBackToTheStorePageWhenNoAppTakesTheMarketLink() {
        // With activity checking on, starting an intent that no activity resolves throws. Only the
        // store page is registered to an activity here, so the market link finds no handler and
        // the rate action must fall back to the store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        assertEquals(Uri.parse(STORE_PAGE), choose(R.id.nav_rate).getData());
    }
}
