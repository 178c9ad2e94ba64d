/*
 * Wraps the energy layout, a ScrollView holding ten EditText fields, in an object that exposes
 * each field as a public final reference. Both inflate methods build the view tree and then hand
 * its root to bind, which can also be called on a root inflated elsewhere. bind looks up every
 * field by id and passes them to the private constructor, so a binding exists only once all ten
 * have been found.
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

public final class FragmentEnergyBinding {
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final EditText inputBritishThermalUnit;

   @NonNull
   public final EditText inputElectronvolt;

   @NonNull
   public final EditText inputFootPound;

   @NonNull
   public final EditText inputGramCalorie;

   @NonNull
   public final EditText inputJoule;

   @NonNull
   public final EditText inputKilocalorie;

   @NonNull
   public final EditText inputKilojoule;

   @NonNull
   public final EditText inputKilowattHour;

   @NonNull
   public final EditText inputUsTherm;

   @NonNull
   public final EditText inputWattHour;

   /**
    * Only stores the references; the check that every view exists is done in bind before this is
    * called.
    */
   private FragmentEnergyBinding(@NonNull ScrollView rootView, @NonNull EditText inputBritishThermalUnit,
         @NonNull EditText inputElectronvolt, @NonNull EditText inputFootPound,
         @NonNull EditText inputGramCalorie, @NonNull EditText inputJoule,
         @NonNull EditText inputKilocalorie, @NonNull EditText inputKilojoule,
         @NonNull EditText inputKilowattHour, @NonNull EditText inputUsTherm,
         @NonNull EditText inputWattHour) {
      this.rootView = rootView;
      this.inputBritishThermalUnit = inputBritishThermalUnit;
      this.inputElectronvolt = inputElectronvolt;
      this.inputFootPound = inputFootPound;
      this.inputGramCalorie = inputGramCalorie;
      this.inputJoule = inputJoule;
      this.inputKilocalorie = inputKilocalorie;
      this.inputKilojoule = inputKilojoule;
      this.inputKilowattHour = inputKilowattHour;
      this.inputUsTherm = inputUsTherm;
      this.inputWattHour = inputWattHour;
   }

   /**
    * Returns the same ScrollView as getRootView, typed as a plain View.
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
   public static FragmentEnergyBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and false, so the root gets no layout parameters from a container and
      // stays unattached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentEnergyBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // False is passed here so the inflater returns the layout's own root instead of the parent;
      // the parent only supplies layout parameters, and attaching is done by hand below.
      View root = inflater.inflate(R.layout.fragment_energy, parent, false);
      // With attachToParent true, a null parent throws a NullPointerException at addView, so a
      // parent is required whenever attaching is requested.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks the ids up in a fixed order and reports only the first one absent; for example, if both
    * the joule and watt-hour fields are missing, the block is left with id holding
    * R.id.input_joule, and the watt-hour lookup never runs.
    */
   @NonNull
   public static FragmentEnergyBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.input_british_thermal_unit;
        EditText inputBritishThermalUnit = ViewBindings.findChildViewById(rootView, id);
        if (inputBritishThermalUnit == null) {
          break missingId;
        }

        id = R.id.input_electronvolt;
        EditText inputElectronvolt = ViewBindings.findChildViewById(rootView, id);
        if (inputElectronvolt == null) {
          break missingId;
        }

        id = R.id.input_foot_pound;
        EditText inputFootPound = ViewBindings.findChildViewById(rootView, id);
        if (inputFootPound == null) {
          break missingId;
        }

        id = R.id.input_gram_calorie;
        EditText inputGramCalorie = ViewBindings.findChildViewById(rootView, id);
        if (inputGramCalorie == null) {
          break missingId;
        }

        id = R.id.input_joule;
        EditText inputJoule = ViewBindings.findChildViewById(rootView, id);
        if (inputJoule == null) {
          break missingId;
        }

        id = R.id.input_kilocalorie;
        EditText inputKilocalorie = ViewBindings.findChildViewById(rootView, id);
        if (inputKilocalorie == null) {
          break missingId;
        }

        id = R.id.input_kilojoule;
        EditText inputKilojoule = ViewBindings.findChildViewById(rootView, id);
        if (inputKilojoule == null) {
          break missingId;
        }

        id = R.id.input_kilowatt_hour;
        EditText inputKilowattHour = ViewBindings.findChildViewById(rootView, id);
        if (inputKilowattHour == null) {
          break missingId;
        }

        id = R.id.input_us_therm;
        EditText inputUsTherm = ViewBindings.findChildViewById(rootView, id);
        if (inputUsTherm == null) {
          break missingId;
        }

        id = R.id.input_watt_hour;
        EditText inputWattHour = ViewBindings.findChildViewById(rootView, id);
        if (inputWattHour == null) {
          break missingId;
        }

        // Reached only when all ten lookups succeeded; the root must itself be a ScrollView, or
        // this cast throws a ClassCastException.
        return new FragmentEnergyBinding((ScrollView) rootView, inputBritishThermalUnit,
            inputElectronvolt, inputFootPound, inputGramCalorie, inputJoule, inputKilocalorie,
            inputKilojoule, inputKilowattHour, inputUsTherm, inputWattHour);
      }
      // getResourceName turns the numeric id into a readable name of the form package:id/entry for
      // the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
