/*
 * Maps the views of the collage_5_1 layout onto typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the container, five PorterShapeImageView
 * slots and the background image in a fixed order. It returns an instance only when all seven
 * exist. The first missing one ends the search and becomes the subject of a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_outermask.PorterShapeImageView;
import com.callanix.clockcollage.clockphotocollage.R;

public final class Collage51Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flContainerFragment;

  @NonNull
  public final PorterShapeImageView image1;

  @NonNull
  public final PorterShapeImageView image2;

  @NonNull
  public final PorterShapeImageView image3;

  @NonNull
  public final PorterShapeImageView image4;

  /**
   * The fifth slot, looked up after image4 and before imgbg.
   */
  @NonNull
  public final PorterShapeImageView image5;

  @NonNull
  public final ImageView imgbg;

  /**
   * Private, so every instance comes from bind, and all seven views passed in have already been
   * checked as non-null.
   */
  private Collage51Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flContainerFragment, @NonNull PorterShapeImageView image1,
      @NonNull PorterShapeImageView image2, @NonNull PorterShapeImageView image3,
      @NonNull PorterShapeImageView image4, @NonNull PorterShapeImageView image5,
      @NonNull ImageView imgbg) {
    this.rootView = rootView;
    this.flContainerFragment = flContainerFragment;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.imgbg = imgbg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Collage51Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached tree and must add getRoot somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Collage51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked, happens by hand below.
    View root = inflater.inflate(R.layout.collage_5_1, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Collage51Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id set to the lookup that just failed, skipping construction.
    missingId: {
      id = R.id.fl_Container_Fragment;
      LinearLayout flContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (flContainerFragment == null) {
        break missingId;
      }

      id = R.id.image1;
      PorterShapeImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      PorterShapeImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      PorterShapeImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      PorterShapeImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // With image5 and imgbg both missing, this check breaks first, so the message names image5.
      id = R.id.image5;
      PorterShapeImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.imgbg;
      ImageView imgbg = ViewBindings.findChildViewById(rootView, id);
      if (imgbg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException here after
      // all lookups pass.
      return new Collage51Binding((FrameLayout) rootView, flContainerFragment, image1, image2,
          image3, image4, image5, imgbg);
    }
    // Resolves the numeric ID to its package:type/name string so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
