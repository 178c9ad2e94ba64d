/*
 * Wraps the fragment_volume layout: a ScrollView root with fifteen EditText children, held as
 * public final fields that cover metric, imperial and US named units. Every inflate path ends in
 * bind, the one place where views are looked up. bind checks the fifteen ids in a fixed order and
 * builds the instance only when every one resolves to a non-null view. Otherwise it throws a
 * NullPointerException naming the first id not found, so each field of a returned binding is
 * non-null. getRoot and getRoot_2 both expose the same root.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVolumeBinding {
    /**
     * The fifteen fields below share the type EditText. The only thing tying each field to its
     * view is the positional order of constructor arguments in bind.
     */
    public final EditText inputImperialFluidOunce;
    public final EditText inputImperialGallon;
    public final EditText inputImperialPint;
    public final EditText inputImperialQuart;
    public final EditText inputImperialTablespoon;
    public final EditText inputImperialTeaspoon;
    public final EditText inputLitre;
    public final EditText inputMillilitre;
    public final EditText inputUsFluidOunce;
    public final EditText inputUsLegalCup;
    public final EditText inputUsLiquidGallon;
    public final EditText inputUsLiquidPint;
    public final EditText inputUsLiquidQuart;
    public final EditText inputUsTablespoon;
    public final EditText inputUsTeaspoon;
    /**
     * The view given to bind, cast to ScrollView; a root of another type makes bind throw
     * ClassCastException after all lookups pass.
     */
    private final ScrollView rootView;

    /**
     * Private, so the only way to obtain an instance is bind, after every lookup has succeeded.
     */
    private FragmentVolumeBinding(ScrollView rootView, EditText inputImperialFluidOunce, EditText inputImperialGallon, EditText inputImperialPint, EditText inputImperialQuart, EditText inputImperialTablespoon, EditText inputImperialTeaspoon, EditText inputLitre, EditText inputMillilitre, EditText inputUsFluidOunce, EditText inputUsLegalCup, EditText inputUsLiquidGallon, EditText inputUsLiquidPint, EditText inputUsLiquidQuart, EditText inputUsTablespoon, EditText inputUsTeaspoon) {
        this.rootView = rootView;
        this.inputImperialFluidOunce = inputImperialFluidOunce;
        this.inputImperialGallon = inputImperialGallon;
        this.inputImperialPint = inputImperialPint;
        this.inputImperialQuart = inputImperialQuart;
        this.inputImperialTablespoon = inputImperialTablespoon;
        this.inputImperialTeaspoon = inputImperialTeaspoon;
        this.inputLitre = inputLitre;
        this.inputMillilitre = inputMillilitre;
        this.inputUsFluidOunce = inputUsFluidOunce;
        this.inputUsLegalCup = inputUsLegalCup;
        this.inputUsLiquidGallon = inputUsLiquidGallon;
        this.inputUsLiquidPint = inputUsLiquidPint;
        this.inputUsLiquidQuart = inputUsLiquidQuart;
        this.inputUsTablespoon = inputUsTablespoon;
        this.inputUsTeaspoon = inputUsTeaspoon;
    }

    /**
     * Same object as getRoot_2, returned as View for callers that do not need ScrollView methods.
     */
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Returns the ScrollView itself, for callers that need its scrolling methods.
     */
    public ScrollView getRoot_2() {
        return this.rootView;
    }

    public static FragmentVolumeBinding bind(View view) {
        // i is reassigned before every lookup, so it always holds the id currently being resolved.
        // Example: if input_us_legal_cup is missing, the nine lookups before it succeed and the
        // tenth returns null with i equal to R.id.input_us_legal_cup. The throw reports that id,
        // and the five later ids, us_liquid_gallon through us_teaspoon, are never searched. With
        // several children missing, only the earliest in this order is named.
        int i = R.id.input_imperial_fluid_ounce;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.input_imperial_gallon;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText2 != null) {
                i = R.id.input_imperial_pint;
                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText3 != null) {
                    i = R.id.input_imperial_quart;
                    EditText editText4 = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText4 != null) {
                        i = R.id.input_imperial_tablespoon;
                        EditText editText5 = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText5 != null) {
                            i = R.id.input_imperial_teaspoon;
                            EditText editText6 = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText6 != null) {
                                // The metric pair comes between the imperial and US groups here
                                // and in the fields. Moving a lookup means moving its argument in
                                // the constructor call to the same position.
                                i = R.id.input_litre;
                                EditText editText7 = (EditText) ViewBindings.findChildViewById(view, i);
                                if (editText7 != null) {
                                    i = R.id.input_millilitre;
                                    EditText editText8 = (EditText) ViewBindings.findChildViewById(view, i);
                                    if (editText8 != null) {
                                        i = R.id.input_us_fluid_ounce;
                                        EditText editText9 = (EditText) ViewBindings.findChildViewById(view, i);
                                        if (editText9 != null) {
                                            i = R.id.input_us_legal_cup;
                                            EditText editText10 = (EditText) ViewBindings.findChildViewById(view, i);
                                            if (editText10 != null) {
                                                i = R.id.input_us_liquid_gallon;
                                                EditText editText11 = (EditText) ViewBindings.findChildViewById(view, i);
                                                if (editText11 != null) {
                                                    i = R.id.input_us_liquid_pint;
                                                    EditText editText12 = (EditText) ViewBindings.findChildViewById(view, i);
                                                    if (editText12 != null) {
                                                        i = R.id.input_us_liquid_quart;
                                                        EditText editText13 = (EditText) ViewBindings.findChildViewById(view, i);
                                                        if (editText13 != null) {
                                                            i = R.id.input_us_tablespoon;
                                                            EditText editText14 = (EditText) ViewBindings.findChildViewById(view, i);
                                                            if (editText14 != null) {
                                                                i = R.id.input_us_teaspoon;
                                                                EditText editText15 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                if (editText15 != null) {
                                                                    // editText through editText15 map to the constructor
                                                                    // parameters by position. Because every parameter is
                                                                    // EditText, a mismatch between lookup order and
                                                                    // argument order compiles and fills the wrong unit
                                                                    // field.
                                                                    return new FragmentVolumeBinding((ScrollView) view, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15);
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
                }
            }
        }
        // Reached only after a null lookup. getResourceName expands i into the full
        // package:type/entry name that follows the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes no parent and no attaching. The root's layout_ attributes go unused until the caller
     * adds the view somewhere.
     */
    public static FragmentVolumeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so a non-null viewGroup only supplies layout parameters. The
     * view is added manually when z is true, and z true with a null viewGroup fails at addView.
     */
    public static FragmentVolumeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_volume, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
