/*
 * Wraps the pressure layout, a ScrollView holding five EditText fields, in an object with one
 * public final reference per field. Whether the tree is inflated here or elsewhere, bind is the
 * single path that looks up the fields and calls the private constructor, so an instance exists
 * only after all five were found.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPressureBinding {
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final EditText inputAtmosphere;

   @NonNull
   public final EditText inputBar;

   @NonNull
   public final EditText inputPascal;

   @NonNull
   public final EditText inputPoundForcePerSquareInch;

   @NonNull
   public final EditText inputTorr;

   private FragmentPressureBinding(@NonNull ScrollView rootView, @NonNull EditText inputAtmosphere,
       @NonNull EditText inputBar, @NonNull EditText inputPascal,
       @NonNull EditText inputPoundForcePerSquareInch, @NonNull EditText inputTorr) {
      this.rootView = rootView;
      this.inputAtmosphere = inputAtmosphere;
      this.inputBar = inputBar;
      this.inputPascal = inputPascal;
      this.inputPoundForcePerSquareInch = inputPoundForcePerSquareInch;
      this.inputTorr = inputTorr;
   }

   /**
    * Returns the ScrollView root as a View.
    */
   @NonNull
   public View getRoot() {
      return getRootView();
   }

   @NonNull
   public ScrollView getRootView() {
      return rootView;
   }

   @NonNull
   public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root is left unattached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // False keeps the inflater from adding the root to the parent, so root is the layout's own
      // root; the parent only supplies layout parameters.
      View root = inflater.inflate(R.layout.fragment_pressure, parent, false);
      // When attachToParent is true a null parent fails at addView, so a parent must be given.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentPressureBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Lookups go in a fixed order; if bar and torr were both missing, the block would be left at
      // R.id.input_bar, and only that name reaches the message.
      missingId: {
        id = R.id.input_atmosphere;
        EditText inputAtmosphere = ViewBindings.findChildViewById(rootView, id);
        if (inputAtmosphere == null) {
          break missingId;
        }

        id = R.id.input_bar;
        EditText inputBar = ViewBindings.findChildViewById(rootView, id);
        if (inputBar == null) {
          break missingId;
        }

        id = R.id.input_pascal;
        EditText inputPascal = ViewBindings.findChildViewById(rootView, id);
        if (inputPascal == null) {
          break missingId;
        }

        id = R.id.input_pound_force_per_square_inch;
        EditText inputPoundForcePerSquareInch = ViewBindings.findChildViewById(rootView, id);
        if (inputPoundForcePerSquareInch == null) {
          break missingId;
        }

        id = R.id.input_torr;
        EditText inputTorr = ViewBindings.findChildViewById(rootView, id);
        if (inputTorr == null) {
          break missingId;
        }

        // The root must be a ScrollView, or the cast throws ClassCastException.
        return new FragmentPressureBinding((ScrollView) rootView, inputAtmosphere, inputBar,
            inputPascal, inputPoundForcePerSquareInch, inputTorr);
      }
      // Resolves the id to a name of the form package:id/entry for the message below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
