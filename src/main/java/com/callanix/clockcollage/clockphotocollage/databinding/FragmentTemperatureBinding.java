/*
 * Wraps the fragment_temperature layout: a ScrollView root with three EditText children held in
 * public final fields. An instance comes either from an existing view through bind or from a fresh
 * inflation that ends in bind, and it exists only when all three children were found.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTemperatureBinding {
    public final EditText inputCelsius;
    public final EditText inputFahrenheit;
    public final EditText inputKelvin;
    private final ScrollView rootView;

    private FragmentTemperatureBinding(ScrollView rootView, EditText inputCelsius, EditText inputFahrenheit, EditText inputKelvin) {
        this.rootView = rootView;
        this.inputCelsius = inputCelsius;
        this.inputFahrenheit = inputFahrenheit;
        this.inputKelvin = inputKelvin;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ScrollView getRoot_2() {
        return this.rootView;
    }

    public static FragmentTemperatureBinding bind(View view) {
        // The lookups run celsius, fahrenheit, kelvin, and i is overwritten before each one. The
        // exception below therefore names whichever lookup failed first; for example, it names
        // input_fahrenheit when only input_celsius is present.
        int i = R.id.input_celsius;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.input_fahrenheit;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText2 != null) {
                i = R.id.input_kelvin;
                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText3 != null) {
                    // The arguments map to the constructor parameters by position, and all three
                    // are EditText. A reordering here would compile yet put the wrong view in a
                    // field.
                    return new FragmentTemperatureBinding((ScrollView) view, editText, editText2, editText3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentTemperatureBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attaching, the root's layout_ attributes are ignored until the
        // caller adds the view somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTemperatureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_temperature, viewGroup, false);
        if (z) {
            // Runs only when z is true, so z must come with a non-null viewGroup or addView
            // throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
