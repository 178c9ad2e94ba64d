/*
 * Binds the views of the collage_5_3 layout to typed fields. Either inflate overload creates the
 * view tree and passes its root to bind. bind searches for the container, five
 * PorterShapeImageView slots and the background image one after another. It returns an instance
 * only when all seven are found. A missing view halts the search and is reported by resource name
 * in a NullPointerException.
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

public final class Collage53Binding implements ViewBinding {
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
   * The fifth slot; its lookup runs after image4 and before imgbg.
   */
  @NonNull
  public final PorterShapeImageView image5;

  @NonNull
  public final ImageView imgbg;

  /**
   * Private and called only from bind, so every field holds a view that was already found.
   */
  private Collage53Binding(@NonNull FrameLayout rootView,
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
  public static Collage53Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a tree outside any container and adds getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Collage53Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attach decision is made just below.
    View root = inflater.inflate(R.layout.collage_5_3, parent, false);
    // attachToParent true assumes a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Collage53Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips construction and reaches the error path with id still set to the missing
    // view's ID.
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

      // With image5 and imgbg both absent, the break here comes first, so image5 is named.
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

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new Collage53Binding((FrameLayout) rootView, flContainerFragment, image1, image2,
          image3, image4, image5, imgbg);
    }
    // getResourceName supplies the package:type/name string for id, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
