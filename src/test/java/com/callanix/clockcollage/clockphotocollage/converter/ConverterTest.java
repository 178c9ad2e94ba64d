/*
 * Drives the converter screen under Robolectric. Each test builds ConvertActivity, focuses one
 * unit field, fills it, and then reads the text the screen put into the other fields of that tab.
 * Switching tabs goes through a click on the TabLayout's tab view and then drains the main looper,
 * so the pager and the second tab's fields are in place before typing. The expected strings pin
 * down both the conversion factors and the way results are formatted.
 */
package com.callanix.clockcollage.clockphotocollage.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.callanix.clockcollage.clockphotocollage.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    private ConvertActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume. Idling the main looper afterwards runs anything
        // the activity posted while starting.
        activity = Robolectric.buildActivity(ConvertActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return field(id).getText().toString();
    }

    /** Focuses the field as a tap would, then puts the text in it. */
    private void type(int id, String value) {
        EditText input = field(id);
        // Asserting on focus makes a test fail here, rather than at a later text check, if the
        // field could not take focus.
        assertTrue(input.requestFocus());
        input.setText(value);
    }

    private void showTab(int index) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // getTabAt returns null past the last tab, so index must be 0 or 1. Idling afterwards lets
        // the pager finish the page change the click asked for.
        tabs.getTabAt(index).view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void timeTab_secondFillsEveryOtherUnit() {
        type(R.id.input_second, "1");

        // One second gives 1000 ms, 1e6 µs and 1e9 ns (shown in Java's E notation), 1/60 min,
        // 1/86400 day, and 3.171E-10 century, which matches a century of 36,500 days. The last
        // check shows the typed field keeps its own text "1" and is not rewritten with a formatted
        // value.
        assertEquals("1000.0", text(R.id.input_millisecond));
        assertEquals("1000000.0", text(R.id.input_microsecond));
        assertEquals("1.0E9", text(R.id.input_nanosecond));
        assertEquals("0.0166667", text(R.id.input_minute));
        assertEquals("1.1574E-5", text(R.id.input_day));
        assertEquals("3.171E-10", text(R.id.input_century));
        assertEquals("1", text(R.id.input_second));
    }

    @Test
    public void dataRateTab_bitPerSecondFillsEveryOtherUnit() {
        showTab(1);
        type(R.id.input_bit_per_second, "16000");

        // Decimal prefixes and 8 bits per byte: 16000 bit/s is 16 kbit/s, 16000 / 8 = 2000 B/s is
        // 2 kB/s, and 2000 / 1e12 gives 2.0E-9 TB/s.
        assertEquals("16.0", text(R.id.input_kilobit_per_second));
        assertEquals("2.0", text(R.id.input_kilobyte_per_second));
        assertEquals("0.016", text(R.id.input_megabit_per_second));
        assertEquals("0.002", text(R.id.input_megabyte_per_second));
        assertEquals("2.0E-9", text(R.id.input_terabyte_per_second));
    }

    @Test
    public void trailingDotKeepsOthers_unparsableOrEmptyTextClearsThem() {
        // Time: "5." waits for more digits; "-" does not parse and clears.
        type(R.id.input_second, "5");
        field(R.id.input_second).append(".");
        assertEquals("5000.0", text(R.id.input_millisecond));
        field(R.id.input_second).setText("-");
        assertEquals("", text(R.id.input_millisecond));
        assertEquals("", text(R.id.input_century));
        assertEquals("-", text(R.id.input_second));

        // Data transfer rate: same rule, written as its own branch; deleting all clears.
        showTab(1);
        type(R.id.input_kilobyte_per_second, "3");
        field(R.id.input_kilobyte_per_second).append(".");
        // 3 kB/s in bits is 3 × 1000 × 8 = 24000, and the value stays after the trailing dot is
        // typed.
        assertEquals("24000.0", text(R.id.input_bit_per_second));
        field(R.id.input_kilobyte_per_second).getText().clear();
        assertEquals("", text(R.id.input_bit_per_second));
        assertEquals("", text(R.id.input_terabyte_per_second));
    }

    @Test
    public void tabsSwitchBetweenTheTwoConverters() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Time", tabs.getTabAt(0).getText().toString());
        assertEquals("Data transfer rate", tabs.getTabAt(1).getText().toString());

        showTab(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        showTab(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void upArrowClosesTheConverter() {
        // The home id is the action bar's up arrow, so clicking it must finish the converter.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
