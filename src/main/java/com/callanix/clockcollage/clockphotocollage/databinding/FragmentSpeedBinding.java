/*
 * Wraps the fragment_speed layout, whose root is a ScrollView, and exposes its five EditText
 * children as public final fields. Every path through inflate ends in bind. bind resolves the five
 * ids in order and builds an instance only when all are found; otherwise it throws, naming the
 * first id it could not find.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSpeedBinding {
    public final EditText inputFootPerSecond;
    public final EditText inputKilometrePerHour;
    public final EditText inputKnot;
    public final EditText inputMetrePerSecond;
    public final EditText inputMilesPerHour;
    /**
     * Set from the view passed to bind through an unchecked cast to ScrollView.
     */
    private final ScrollView rootView;

    private FragmentSpeedBinding(ScrollView rootView, EditText inputFootPerSecond, EditText inputKilometrePerHour, EditText inputKnot, EditText inputMetrePerSecond, EditText inputMilesPerHour) {
        this.rootView = rootView;
        this.inputFootPerSecond = inputFootPerSecond;
        this.inputKilometrePerHour = inputKilometrePerHour;
        this.inputKnot = inputKnot;
        this.inputMetrePerSecond = inputMetrePerSecond;
        this.inputMilesPerHour = inputMilesPerHour;
    }

    /**
     * Same object as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ScrollView getRoot_2() {
        return this.rootView;
    }

    public static FragmentSpeedBinding bind(View view) {
        // Example: if input_knot is absent, the first two lookups succeed and i becomes
        // R.id.input_knot. The third lookup then returns null and the throw reports that id.
        // input_metre_per_second and input_miles_per_hour are never searched.
        int i = R.id.input_foot_per_second;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.input_kilometre_per_hour;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText2 != null) {
                i = R.id.input_knot;
                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText3 != null) {
                    i = R.id.input_metre_per_second;
                    EditText editText4 = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText4 != null) {
                        i = R.id.input_miles_per_hour;
                        EditText editText5 = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText5 != null) {
                            // The cast assumes the passed view is the ScrollView root itself. Any
                            // other root type throws ClassCastException even when every child was
                            // found.
                            return new FragmentSpeedBinding((ScrollView) view, editText, editText2, editText3, editText4, editText5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSpeedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing the parent while attachToRoot is false lets the inflater build root layout
     * parameters from it. If z is true and viewGroup is null, the call throws at addView.
     */
    public static FragmentSpeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_speed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
