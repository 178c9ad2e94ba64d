/*
 * Binds the spotface_layout_gridview layout, whose LinearLayout root must contain one
 * ExpandableHeightGridView with id grid. inflate builds the tree from the resource and forwards
 * its root to bind. bind looks up the grid and returns a binding that holds the root and the grid.
 * If the grid is absent, it throws a NullPointerException naming that id instead.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.ExpandableHeightGridView;
import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceLayoutGridviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHeightGridView grid;

  private SpotfaceLayoutGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightGridView grid) {
    this.rootView = rootView;
    this.grid = grid;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceLayoutGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceLayoutGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps the result the inflated
    // LinearLayout, even when a parent is given. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.spotface_layout_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceLayoutGridviewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.grid;
      ExpandableHeightGridView grid =
          (ExpandableHeightGridView) ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new SpotfaceLayoutGridviewBinding((LinearLayout) rootView, grid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
