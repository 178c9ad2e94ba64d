/*
 * Binds the plane angle layout, a ScrollView with five EditText fields, to an object that keeps a
 * final reference to each. The inflate methods build the tree and pass its root to bind, which
 * finds all five fields by id before calling the private constructor.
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

public final class FragmentPlaneAngleBinding {
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final EditText inputDegree;

   @NonNull
   public final EditText inputGradian;

   @NonNull
   public final EditText inputMinuteOfArc;

   @NonNull
   public final EditText inputRadian;

   @NonNull
   public final EditText inputSecondOfArc;

   /**
    * Private, so bind is the only source of instances.
    */
   private FragmentPlaneAngleBinding(@NonNull ScrollView rootView, @NonNull EditText inputDegree,
       @NonNull EditText inputGradian, @NonNull EditText inputMinuteOfArc,
       @NonNull EditText inputRadian, @NonNull EditText inputSecondOfArc) {
      this.rootView = rootView;
      this.inputDegree = inputDegree;
      this.inputGradian = inputGradian;
      this.inputMinuteOfArc = inputMinuteOfArc;
      this.inputRadian = inputRadian;
      this.inputSecondOfArc = inputSecondOfArc;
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
   public static FragmentPlaneAngleBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent and false: the root is not attached and gets no layout parameters from a
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentPlaneAngleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the layout root, not the parent, is returned and can be bound.
      View root = inflater.inflate(R.layout.fragment_plane_angle, parent, false);
      // Needs a non-null parent when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentPlaneAngleBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Ids are tried from degree to second of arc; with gradian and radian both missing, id stops
      // at R.id.input_gradian and the radian lookup is skipped.
      missingId: {
        id = R.id.input_degree;
        EditText inputDegree = ViewBindings.findChildViewById(rootView, id);
        if (inputDegree == null) {
          break missingId;
        }

        id = R.id.input_gradian;
        EditText inputGradian = ViewBindings.findChildViewById(rootView, id);
        if (inputGradian == null) {
          break missingId;
        }

        id = R.id.input_minute_of_arc;
        EditText inputMinuteOfArc = ViewBindings.findChildViewById(rootView, id);
        if (inputMinuteOfArc == null) {
          break missingId;
        }

        id = R.id.input_radian;
        EditText inputRadian = ViewBindings.findChildViewById(rootView, id);
        if (inputRadian == null) {
          break missingId;
        }

        id = R.id.input_second_of_arc;
        EditText inputSecondOfArc = ViewBindings.findChildViewById(rootView, id);
        if (inputSecondOfArc == null) {
          break missingId;
        }

        // Requires the root to be a ScrollView; another type makes the cast throw
        // ClassCastException.
        return new FragmentPlaneAngleBinding((ScrollView) rootView, inputDegree, inputGradian,
            inputMinuteOfArc, inputRadian, inputSecondOfArc);
      }
      // The resource name, of the form package:id/entry, identifies the first missing field in the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
