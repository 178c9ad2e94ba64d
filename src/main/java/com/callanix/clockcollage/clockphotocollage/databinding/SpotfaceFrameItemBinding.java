/*
 * Binds the spotface_frame_item layout, a LinearLayout root with a FrameLayout and an ImageView
 * inside. inflate creates the tree and passes it to bind. bind resolves frm first and img_editing
 * second, throwing a NullPointerException that names the first id missing.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceFrameItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final ImageView imgEditing;

  /**
   * Reached only from bind, after both children are confirmed non-null.
   */
  private SpotfaceFrameItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frm,
      @NonNull ImageView imgEditing) {
    this.rootView = rootView;
    this.frm = frm;
    this.imgEditing = imgEditing;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument affects only the layout parameters; when attachToParent is true, the
    // view is added explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.spotface_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceFrameItemBinding bind(@NonNull View rootView) {
    // If frm is missing, this still holds frm's id at the break, so the message never names
    // img_editing by mistake.
    int id;
    missingId: {
      id = R.id.frm;
      FrameLayout frm = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frm == null) {
        break missingId;
      }

      id = R.id.img_editing;
      ImageView imgEditing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEditing == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a LinearLayout.
      return new SpotfaceFrameItemBinding((LinearLayout) rootView, frm, imgEditing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
