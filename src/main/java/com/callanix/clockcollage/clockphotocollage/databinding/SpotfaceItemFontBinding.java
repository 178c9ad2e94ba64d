/*
 * Binds the spotface_item_font layout, a LinearLayout with a single TextView child named
 * imgGridItem. inflate builds the tree and passes it to bind. bind makes one lookup and either
 * returns a binding or throws.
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

public final class SpotfaceItemFontBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgGridItem;

  private SpotfaceItemFontBinding(@NonNull LinearLayout rootView, @NonNull TextView imgGridItem) {
    this.rootView = rootView;
    this.imgGridItem = imgGridItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters; it is added to below, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spotface_item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceItemFontBinding bind(@NonNull View rootView) {
    // With just one view to find, a plain if replaces the labeled block that the multi-view
    // bindings use.
    int id = R.id.img_grid_item;
    // The view under img_grid_item must be a TextView, or this cast throws a ClassCastException.
    TextView imgGridItem = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (imgGridItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast.
    return new SpotfaceItemFontBinding((LinearLayout) rootView, imgGridItem);
  }
}
