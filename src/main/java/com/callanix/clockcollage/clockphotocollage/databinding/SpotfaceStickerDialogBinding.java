/*
 * Binds the views of the spotface_sticker_dialog layout to typed final fields: an ImageView
 * backDialog, six ImageViews c1 to c6, a GridView and a RelativeLayout toolbar, under a
 * LinearLayout root. Inflating parses the layout and passes the root to bind. bind finds the nine
 * children by id in a fixed order and constructs the binding only when all are present; otherwise
 * it throws a NullPointerException with the first missing id's resource name.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceStickerDialogBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backDialog;

  /**
   * c1 to c6 are six separate ImageViews found one by one; nothing here groups them, so code that
   * treats them alike must name each field.
   */
  @NonNull
  public final ImageView c1;

  @NonNull
  public final ImageView c2;

  @NonNull
  public final ImageView c3;

  @NonNull
  public final ImageView c4;

  @NonNull
  public final ImageView c5;

  @NonNull
  public final ImageView c6;

  @NonNull
  public final GridView gridStickerList;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private SpotfaceStickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backDialog, @NonNull ImageView c1, @NonNull ImageView c2,
      @NonNull ImageView c3, @NonNull ImageView c4, @NonNull ImageView c5, @NonNull ImageView c6,
      @NonNull GridView gridStickerList, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backDialog = backDialog;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.gridStickerList = gridStickerList;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceStickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater and is done by addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.spotface_sticker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceStickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks to the error path below, so only the first missing view in this order
    // is named.
    missingId: {
      id = R.id.back_dialog;
      ImageView backDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backDialog == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView c1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageView c2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      ImageView c3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      ImageView c4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      ImageView c5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      ImageView c6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.gridStickerList;
      GridView gridStickerList = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridStickerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is a LinearLayout in the pip activity binding; here it must be a
      // RelativeLayout or this cast fails.
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SpotfaceStickerDialogBinding((LinearLayout) rootView, backDialog, c1, c2, c3, c4,
          c5, c6, gridStickerList, toolbar);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
