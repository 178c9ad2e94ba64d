/*
 * Binds the frequency layout, a ScrollView with four EditText fields, to an object holding a final
 * reference to each. The inflate methods create the tree and pass its root to bind, which resolves
 * every field by id and only then calls the private constructor, so no instance exists with a
 * field unset.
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

public final class FragmentFrequencyBinding {
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final EditText inputGigahertz;

   @NonNull
   public final EditText inputHertz;

   @NonNull
   public final EditText inputKilohertz;

   @NonNull
   public final EditText inputMegahertz;

   private FragmentFrequencyBinding(@NonNull ScrollView rootView,
       @NonNull EditText inputGigahertz, @NonNull EditText inputHertz,
       @NonNull EditText inputKilohertz, @NonNull EditText inputMegahertz) {
      this.rootView = rootView;
      this.inputGigahertz = inputGigahertz;
      this.inputHertz = inputHertz;
      this.inputKilohertz = inputKilohertz;
      this.inputMegahertz = inputMegahertz;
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
   public static FragmentFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as inflating with a null parent and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFrequencyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached so the returned view is the layout root; the parent, if
      // any, only shapes its layout parameters.
      View root = inflater.inflate(R.layout.fragment_frequency, parent, false);
      if (attachToParent) {
         // Requires a non-null parent; addView is called on it without a check.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentFrequencyBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // The four ids are tried in declaration order; if hertz and megahertz were both missing, id
      // would be left at R.id.input_hertz and the error would name only that one.
      missingId: {
        id = R.id.input_gigahertz;
        EditText inputGigahertz = ViewBindings.findChildViewById(rootView, id);
        if (inputGigahertz == null) {
          break missingId;
        }

        id = R.id.input_hertz;
        EditText inputHertz = ViewBindings.findChildViewById(rootView, id);
        if (inputHertz == null) {
          break missingId;
        }

        id = R.id.input_kilohertz;
        EditText inputKilohertz = ViewBindings.findChildViewById(rootView, id);
        if (inputKilohertz == null) {
          break missingId;
        }

        id = R.id.input_megahertz;
        EditText inputMegahertz = ViewBindings.findChildViewById(rootView, id);
        if (inputMegahertz == null) {
          break missingId;
        }

        // The cast requires the root to be a ScrollView; otherwise it throws ClassCastException.
        return new FragmentFrequencyBinding((ScrollView) rootView, inputGigahertz, inputHertz,
            inputKilohertz, inputMegahertz);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
