/*
 * Holds typed references to the views of the collage_4_7 layout. The inflate overloads create the
 * tree and pass its root to bind. bind finds the container, four PorterShapeImageView slots and
 * the background image one by one, and builds the object only when none is missing. On the first
 * absent view it throws a NullPointerException naming that view's resource.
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

public final class Collage47Binding implements ViewBinding {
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

  @NonNull
  public final ImageView imgbg;

  /**
   * Only bind calls this, after checking every view, so no field can be null.
   */
  private Collage47Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flContainerFragment, @NonNull PorterShapeImageView image1,
      @NonNull PorterShapeImageView image2, @NonNull PorterShapeImageView image3,
      @NonNull PorterShapeImageView image4, @NonNull ImageView imgbg) {
    this.rootView = rootView;
    this.flContainerFragment = flContainerFragment;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imgbg = imgbg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Collage47Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller gets a tree that is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Collage47Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; whether to attach is decided just below.
    View root = inflater.inflate(R.layout.collage_4_7, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Collage47Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the error path, with id still naming the lookup that
    // failed.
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

      // When image3 and imgbg are both absent, the search stops here first, so image3 is the one
      // reported.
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

      id = R.id.imgbg;
      ImageView imgbg = ViewBindings.findChildViewById(rootView, id);
      if (imgbg == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of another type throws ClassCastException here.
      return new Collage47Binding((FrameLayout) rootView, flContainerFragment, image1, image2,
          image3, image4, imgbg);
    }
    // getResourceName gives the package:type/name string for id, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
