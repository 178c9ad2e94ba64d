/*
 * Wraps the length layout, a ScrollView containing eleven EditText fields, in an object with one
 * public final reference per field. Both inflate methods create the tree and hand its root to
 * bind, and bind can equally be given a root inflated elsewhere. bind resolves each field by id,
 * one after another, and calls the private constructor only after all eleven were found, so the
 * references are never null and never change afterwards.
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

public final class FragmentLengthBinding {
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final EditText inputCentimetre;

   @NonNull
   public final EditText inputFoot;

   @NonNull
   public final EditText inputInch;

   @NonNull
   public final EditText inputKilometre;

   @NonNull
   public final EditText inputMetre;

   @NonNull
   public final EditText inputMicrometre;

   @NonNull
   public final EditText inputMile;

   @NonNull
   public final EditText inputMillimetre;

   @NonNull
   public final EditText inputNanometre;

   @NonNull
   public final EditText inputNauticalMile;

   @NonNull
   public final EditText inputYard;

   /**
    * Does no checking of its own; it relies on bind having found every view.
    */
   private FragmentLengthBinding(@NonNull ScrollView rootView, @NonNull EditText inputCentimetre,
       @NonNull EditText inputFoot, @NonNull EditText inputInch, @NonNull EditText inputKilometre,
       @NonNull EditText inputMetre, @NonNull EditText inputMicrometre, @NonNull EditText inputMile,
       @NonNull EditText inputMillimetre, @NonNull EditText inputNanometre,
       @NonNull EditText inputNauticalMile, @NonNull EditText inputYard) {
      this.rootView = rootView;
      this.inputCentimetre = inputCentimetre;
      this.inputFoot = inputFoot;
      this.inputInch = inputInch;
      this.inputKilometre = inputKilometre;
      this.inputMetre = inputMetre;
      this.inputMicrometre = inputMicrometre;
      this.inputMile = inputMile;
      this.inputMillimetre = inputMillimetre;
      this.inputNanometre = inputNanometre;
      this.inputNauticalMile = inputNauticalMile;
      this.inputYard = inputYard;
   }

   /**
    * Same object as getRootView, widened to View.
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
   public static FragmentLengthBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to passing a null parent and false, so nothing is attached and no container
      // supplies layout parameters.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentLengthBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false makes the call return the layout's root view; had true
      // been passed, it would return the parent, which bind could not use.
      View root = inflater.inflate(R.layout.fragment_length, parent, false);
      // The manual attach needs a non-null parent whenever attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * The eleven lookups follow a fixed order and the first failure ends the search; with only the
    * mile and yard fields missing, the block is left as soon as R.id.input_mile is not found, and
    * the yard lookup never runs.
    */
   @NonNull
   public static FragmentLengthBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.input_centimetre;
        EditText inputCentimetre = ViewBindings.findChildViewById(rootView, id);
        if (inputCentimetre == null) {
          break missingId;
        }

        id = R.id.input_foot;
        EditText inputFoot = ViewBindings.findChildViewById(rootView, id);
        if (inputFoot == null) {
          break missingId;
        }

        id = R.id.input_inch;
        EditText inputInch = ViewBindings.findChildViewById(rootView, id);
        if (inputInch == null) {
          break missingId;
        }

        id = R.id.input_kilometre;
        EditText inputKilometre = ViewBindings.findChildViewById(rootView, id);
        if (inputKilometre == null) {
          break missingId;
        }

        id = R.id.input_metre;
        EditText inputMetre = ViewBindings.findChildViewById(rootView, id);
        if (inputMetre == null) {
          break missingId;
        }

        id = R.id.input_micrometre;
        EditText inputMicrometre = ViewBindings.findChildViewById(rootView, id);
        if (inputMicrometre == null) {
          break missingId;
        }

        id = R.id.input_mile;
        EditText inputMile = ViewBindings.findChildViewById(rootView, id);
        if (inputMile == null) {
          break missingId;
        }

        id = R.id.input_millimetre;
        EditText inputMillimetre = ViewBindings.findChildViewById(rootView, id);
        if (inputMillimetre == null) {
          break missingId;
        }

        id = R.id.input_nanometre;
        EditText inputNanometre = ViewBindings.findChildViewById(rootView, id);
        if (inputNanometre == null) {
          break missingId;
        }

        id = R.id.input_nautical_mile;
        EditText inputNauticalMile = ViewBindings.findChildViewById(rootView, id);
        if (inputNauticalMile == null) {
          break missingId;
        }

        id = R.id.input_yard;
        EditText inputYard = ViewBindings.findChildViewById(rootView, id);
        if (inputYard == null) {
          break missingId;
        }

        // All lookups succeeded here; the cast still demands that the root be a ScrollView and
        // throws ClassCastException otherwise.
        return new FragmentLengthBinding((ScrollView) rootView, inputCentimetre, inputFoot,
            inputInch, inputKilometre, inputMetre, inputMicrometre, inputMile, inputMillimetre,
            inputNanometre, inputNauticalMile, inputYard);
      }
      // Turns the numeric id into a name of the form package:id/entry so the exception says which
      // field is missing.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException is thrown rather than returning null, so callers never receive a
      // partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
