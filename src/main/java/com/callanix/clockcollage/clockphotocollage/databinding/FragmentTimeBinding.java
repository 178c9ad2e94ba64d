/*
 * Wraps the fragment_time layout: a ScrollView root holding twelve EditText children, exposed as
 * public final fields named after time units from nanosecond up to century. The inflate overloads
 * differ only in the parent and the attach flag, and both return whatever bind produces. bind
 * walks the twelve ids in a fixed order and builds the instance only after all twelve are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so a caller never holds
 * a partially filled binding.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTimeBinding {
    public final EditText inputCentury;
    public final EditText inputDay;
    public final EditText inputDecade;
    public final EditText inputHour;
    public final EditText inputMicrosecond;
    public final EditText inputMillisecond;
    public final EditText inputMinute;
    public final EditText inputMonth;
    public final EditText inputNanosecond;
    public final EditText inputSecond;
    public final EditText inputWeek;
    public final EditText inputYear;
    /**
     * The view given to bind, cast to ScrollView without a check; a different root type ends in
     * ClassCastException.
     */
    private final ScrollView rootView;

    /**
     * Private, so instances come only from bind, which guarantees that no argument is null.
     */
    private FragmentTimeBinding(ScrollView rootView, EditText inputCentury, EditText inputDay, EditText inputDecade, EditText inputHour, EditText inputMicrosecond, EditText inputMillisecond, EditText inputMinute, EditText inputMonth, EditText inputNanosecond, EditText inputSecond, EditText inputWeek, EditText inputYear) {
        this.rootView = rootView;
        this.inputCentury = inputCentury;
        this.inputDay = inputDay;
        this.inputDecade = inputDecade;
        this.inputHour = inputHour;
        this.inputMicrosecond = inputMicrosecond;
        this.inputMillisecond = inputMillisecond;
        this.inputMinute = inputMinute;
        this.inputMonth = inputMonth;
        this.inputNanosecond = inputNanosecond;
        this.inputSecond = inputSecond;
        this.inputWeek = inputWeek;
        this.inputYear = inputYear;
    }

    /**
     * Returns the same root as getRoot_2, widened to View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ScrollView getRoot_2() {
        return this.rootView;
    }

    public static FragmentTimeBinding bind(View view) {
        // Lookup order is century, day, decade, hour, microsecond, millisecond, minute, month,
        // nanosecond, second, week, year. Example: if input_month is missing, the first seven
        // lookups succeed, i becomes R.id.input_month, and the eighth lookup returns null. Control
        // falls through to the throw, and nanosecond, second, week and year are never searched.
        int i = R.id.input_century;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.input_day;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText2 != null) {
                i = R.id.input_decade;
                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText3 != null) {
                    i = R.id.input_hour;
                    EditText editText4 = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText4 != null) {
                        i = R.id.input_microsecond;
                        EditText editText5 = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText5 != null) {
                            i = R.id.input_millisecond;
                            EditText editText6 = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText6 != null) {
                                i = R.id.input_minute;
                                EditText editText7 = (EditText) ViewBindings.findChildViewById(view, i);
                                if (editText7 != null) {
                                    i = R.id.input_month;
                                    EditText editText8 = (EditText) ViewBindings.findChildViewById(view, i);
                                    if (editText8 != null) {
                                        i = R.id.input_nanosecond;
                                        EditText editText9 = (EditText) ViewBindings.findChildViewById(view, i);
                                        if (editText9 != null) {
                                            i = R.id.input_second;
                                            EditText editText10 = (EditText) ViewBindings.findChildViewById(view, i);
                                            if (editText10 != null) {
                                                i = R.id.input_week;
                                                EditText editText11 = (EditText) ViewBindings.findChildViewById(view, i);
                                                if (editText11 != null) {
                                                    i = R.id.input_year;
                                                    EditText editText12 = (EditText) ViewBindings.findChildViewById(view, i);
                                                    if (editText12 != null) {
                                                        // editText through editText12 map to the constructor
                                                        // parameters by position. Since all twelve are
                                                        // EditText, reordering the lookups without
                                                        // reordering these arguments would compile and
                                                        // silently attach views to the wrong unit fields.
                                                        return new FragmentTimeBinding((ScrollView) view, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i still holds that lookup's id, and
        // getResourceName turns it into the full package:type/entry name that follows the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentTimeBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and no attaching, so the root's layout_ attributes are ignored until
        // the view is added elsewhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates detached, so a parent that is passed only supplies layout parameters. The
     * view is added afterwards when z is true, and z true with a null viewGroup throws at addView.
     */
    public static FragmentTimeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_time, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
