/*
 * Gives typed access to the nine EditText fields of the mass layout, whose root is a ScrollView. A
 * caller either inflates through inflate, which hands the root to bind, or calls bind on a root it
 * already has. bind finds every field by id and only then constructs the binding through the
 * private constructor, so each reference is non-null and fixed for the life of the object.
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

public final class FragmentMassBinding {
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final EditText inputGram;

   @NonNull
   public final EditText inputImperialTon;

   @NonNull
   public final EditText inputKilogram;

   @NonNull
   public final EditText inputMicrogram;

   @NonNull
   public final EditText inputMilligram;

   @NonNull
   public final EditText inputOunce;

   @NonNull
   public final EditText inputPound;

   @NonNull
   public final EditText inputStone;

   @NonNull
   public final EditText inputTonne;

   /**
    * Only copies references; existence checks belong to bind.
    */
   private FragmentMassBinding(@NonNull ScrollView rootView, @NonNull EditText inputGram,
       @NonNull EditText inputImperialTon, @NonNull EditText inputKilogram,
       @NonNull EditText inputMicrogram, @NonNull EditText inputMilligram,
       @NonNull EditText inputOunce, @NonNull EditText inputPound, @NonNull EditText inputStone,
       @NonNull EditText inputTonne) {
      this.rootView = rootView;
      this.inputGram = inputGram;
      this.inputImperialTon = inputImperialTon;
      this.inputKilogram = inputKilogram;
      this.inputMicrogram = inputMicrogram;
      this.inputMilligram = inputMilligram;
      this.inputOunce = inputOunce;
      this.inputPound = inputPound;
      this.inputStone = inputStone;
      this.inputTonne = inputTonne;
   }

   /**
    * Returns rootView typed as View, same as getRootView.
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
   public static FragmentMassBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses no parent and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMassBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching, so root is the layout root and the
      // parent, when given, only sets up its layout parameters.
      View root = inflater.inflate(R.layout.fragment_mass, parent, false);
      // attachToParent true assumes a non-null parent, which addView is called on directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentMassBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // The nine ids are checked in the order listed and the first absent one ends the block; if
      // microgram, ounce and tonne were all missing, id would hold R.id.input_microgram and only
      // that name would appear in the error.
      missingId: {
        id = R.id.input_gram;
        EditText inputGram = ViewBindings.findChildViewById(rootView, id);
        if (inputGram == null) {
          break missingId;
        }

        id = R.id.input_imperial_ton;
        EditText inputImperialTon = ViewBindings.findChildViewById(rootView, id);
        if (inputImperialTon == null) {
          break missingId;
        }

        id = R.id.input_kilogram;
        EditText inputKilogram = ViewBindings.findChildViewById(rootView, id);
        if (inputKilogram == null) {
          break missingId;
        }

        id = R.id.input_microgram;
        EditText inputMicrogram = ViewBindings.findChildViewById(rootView, id);
        if (inputMicrogram == null) {
          break missingId;
        }

        id = R.id.input_milligram;
        EditText inputMilligram = ViewBindings.findChildViewById(rootView, id);
        if (inputMilligram == null) {
          break missingId;
        }

        id = R.id.input_ounce;
        EditText inputOunce = ViewBindings.findChildViewById(rootView, id);
        if (inputOunce == null) {
          break missingId;
        }

        id = R.id.input_pound;
        EditText inputPound = ViewBindings.findChildViewById(rootView, id);
        if (inputPound == null) {
          break missingId;
        }

        id = R.id.input_stone;
        EditText inputStone = ViewBindings.findChildViewById(rootView, id);
        if (inputStone == null) {
          break missingId;
        }

        id = R.id.input_tonne;
        EditText inputTonne = ViewBindings.findChildViewById(rootView, id);
        if (inputTonne == null) {
          break missingId;
        }

        // The root is cast to ScrollView; a root of another type makes this throw
        // ClassCastException.
        return new FragmentMassBinding((ScrollView) rootView, inputGram, inputImperialTon,
            inputKilogram, inputMicrogram, inputMilligram, inputOunce, inputPound, inputStone,
            inputTonne);
      }
      // Maps the failing id to its resource name, of the form package:id/entry, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here means bind never returns a binding with a missing field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
