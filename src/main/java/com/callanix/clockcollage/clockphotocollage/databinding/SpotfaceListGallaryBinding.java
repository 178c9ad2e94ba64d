/*
 * Binds the spotface_list_gallary layout: a LinearLayout root holding a FrameLayout frm and an
 * ImageView imgIcon. inflate creates the views and passes the root to bind. bind fetches both
 * children in field order and wraps them with the root, so callers use typed fields instead of
 * repeated lookups. If both children are absent, only frm is reported, because its lookup runs
 * first.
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

public final class SpotfaceListGallaryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final ImageView imgIcon;

  private SpotfaceListGallaryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frm,
      @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.frm = frm;
    this.imgIcon = imgIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceListGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceListGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spotface_list_gallary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceListGallaryBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frm;
      // findChildViewById searches the root's children and their subtrees, not the root itself. An
      // id placed on the root would therefore count as absent.
      FrameLayout frm = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frm == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null views.
      return new SpotfaceListGallaryBinding((LinearLayout) rootView, frm, imgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
