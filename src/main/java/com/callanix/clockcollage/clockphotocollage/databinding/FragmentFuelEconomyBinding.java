/*
 * Gives typed access to the four EditText fields of the fuel economy layout, whose root is a
 * ScrollView. Inflating goes through inflate, which builds the tree and delegates to bind; bind
 * can also wrap a root inflated elsewhere. Every field is looked up by id before the private
 * constructor runs, so a returned binding never holds a null field.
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

public final class FragmentFuelEconomyBinding {
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final EditText inputKilometerPerLitre;

   @NonNull
   public final EditText inputLitrePer100Kilometres;

   @NonNull
   public final EditText inputMilesPerGallonImperial;

   @NonNull
   public final EditText inputUsMilesPerGallon;

   /**
    * Private so that bind, which has already checked every view, is the only way to build an
    * instance.
    */
   private FragmentFuelEconomyBinding(@NonNull ScrollView rootView,
       @NonNull EditText inputKilometerPerLitre, @NonNull EditText inputLitrePer100Kilometres,
       @NonNull EditText inputMilesPerGallonImperial, @NonNull EditText inputUsMilesPerGallon) {
      this.rootView = rootView;
      this.inputKilometerPerLitre = inputKilometerPerLitre;
      this.inputLitrePer100Kilometres = inputLitrePer100Kilometres;
      this.inputMilesPerGallonImperial = inputMilesPerGallonImperial;
      this.inputUsMilesPerGallon = inputUsMilesPerGallon;
   }

   @NonNull
   public View getRoot() {
      return getRootView();
   }

   @NonNull
   public ScrollView getRootView() {
      return rootView;
   }

   @NonNull
   public static FragmentFuelEconomyBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent the root gets no layout parameters from a container and is not added to
      // one.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFuelEconomyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with false returns the layout root itself, so bind always receives that root;
      // attaching, if requested, happens on the next lines.
      View root = inflater.inflate(R.layout.fragment_fuel_economy, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentFuelEconomyBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Lookups run in declaration order and stop at the first absent view; if the
      // litre-per-100-kilometre field were missing, id would hold
      // R.id.input_litre_per_100_kilometres and the two later fields would not be searched.
      missingId: {
        id = R.id.input_kilometer_per_litre;
        EditText inputKilometerPerLitre = ViewBindings.findChildViewById(rootView, id);
        if (inputKilometerPerLitre == null) {
          break missingId;
        }

        id = R.id.input_litre_per_100_kilometres;
        EditText inputLitrePer100Kilometres = ViewBindings.findChildViewById(rootView, id);
        if (inputLitrePer100Kilometres == null) {
          break missingId;
        }

        id = R.id.input_miles_per_gallon_imperial;
        EditText inputMilesPerGallonImperial = ViewBindings.findChildViewById(rootView, id);
        if (inputMilesPerGallonImperial == null) {
          break missingId;
        }

        id = R.id.input_us_miles_per_gallon;
        EditText inputUsMilesPerGallon = ViewBindings.findChildViewById(rootView, id);
        if (inputUsMilesPerGallon == null) {
          break missingId;
        }

        return new FragmentFuelEconomyBinding((ScrollView) rootView, inputKilometerPerLitre,
            inputLitrePer100Kilometres, inputMilesPerGallonImperial, inputUsMilesPerGallon);
      }
      // Converts the failing id into its resource name, of the form package:id/entry, so the
      // message says which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
