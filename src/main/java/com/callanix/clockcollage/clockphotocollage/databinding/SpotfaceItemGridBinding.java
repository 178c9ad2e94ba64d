/*
 * Binds the spotface_item_grid layout, a RelativeLayout holding one ImageView. inflate creates the
 * tree and passes it to bind. bind resolves that single id, and either builds the binding or
 * throws a NullPointerException naming it.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceItemGridBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Called only from bind, once image is known to be non-null.
   */
  private SpotfaceItemGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens explicitly below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.spotface_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceItemGridBinding bind(@NonNull View rootView) {
    // One lookup only, so the missing-view check is inlined.
    int id = R.id.image;
    // A view under this id that is not an ImageView makes the cast throw.
    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the inflated root to be a RelativeLayout.
    return new SpotfaceItemGridBinding((RelativeLayout) rootView, image);
  }
}
