/*
 * Binds the spotface_nonegridview layout, a LinearLayout root around one ExpandableHeightGridView
 * with id grid4. inflate builds the views from the resource and passes the root to bind. bind
 * finds grid4 and returns a binding holding both views. If grid4 is absent, it throws a
 * NullPointerException with the id's resource name.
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

public final class SpotfaceNonegridviewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its id grid4, not grid. Code that switches between this layout and the gridview
   * layout must use the matching field.
   */
  @NonNull
  public final ExpandableHeightGridView grid4;

  private SpotfaceNonegridviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightGridView grid4) {
    this.rootView = rootView;
    this.grid4 = grid4;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceNonegridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceNonegridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spotface_nonegridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceNonegridviewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.grid4;
      // The cast to ExpandableHeightGridView throws ClassCastException if a view of another type
      // carries this id.
      ExpandableHeightGridView grid4 =
          (ExpandableHeightGridView) ViewBindings.findChildViewById(rootView, id);
      if (grid4 == null) {
        break missingId;
      }

      return new SpotfaceNonegridviewBinding((LinearLayout) rootView, grid4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
