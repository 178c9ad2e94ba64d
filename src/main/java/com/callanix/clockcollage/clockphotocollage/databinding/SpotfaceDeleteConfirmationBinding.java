/*
 * Binds the spotface_delete_confirmation layout, a LinearLayout holding two TextViews. Both
 * inflate overloads pass the new tree to bind. bind looks up delete_no and then delete_yes, and
 * throws for the first one absent, so a returned binding always has both.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceDeleteConfirmationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteNo;

  @NonNull
  public final TextView deleteYes;

  /**
   * The two arguments have the same type, so swapping them would compile but exchange the yes and
   * no fields.
   */
  private SpotfaceDeleteConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteNo, @NonNull TextView deleteYes) {
    this.rootView = rootView;
    this.deleteNo = deleteNo;
    this.deleteYes = deleteYes;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it happens below, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.spotface_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceDeleteConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the exception text names the view that was not found.
    int id;
    missingId: {
      id = R.id.delete_no;
      TextView deleteNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteNo == null) {
        break missingId;
      }

      id = R.id.delete_yes;
      TextView deleteYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteYes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new SpotfaceDeleteConfirmationBinding((LinearLayout) rootView, deleteNo, deleteYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
