/*
 * Wraps the views of the collage_7_4 layout so callers reach a container, seven
 * PorterShapeImageView slots and a background ImageView through typed final fields instead of
 * repeated lookups. Either inflate method inflates the layout and then hands the root to bind, and
 * bind can also be called directly on a root that is already inflated. bind finds every required
 * child by id in a fixed order. It then either builds a binding with all references set or throws,
 * naming the first id it could not find.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_outermask.PorterShapeImageView;
import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code collage_7_4.xml} layout resource.
 * <p>
 * To access an instance from an activity, call {@code Collage74Binding.inflate(getLayoutInflater())}.
 * <p>
 * Or, call {@link #inflate(LayoutInflater, ViewGroup, boolean)} from {@link Fragment#onCreateView}.
 */
public final class Collage74Binding {
  private final FrameLayout rootView;

  public final LinearLayout flContainerFragment;

  public final PorterShapeImageView image1;

  public final PorterShapeImageView image2;

  public final PorterShapeImageView image3;

  public final PorterShapeImageView image4;

  public final PorterShapeImageView image5;

  public final PorterShapeImageView image6;

  public final PorterShapeImageView image7;

  public final ImageView imgbg;

  /**
   * Private, so bind is the only way to get an instance, and every public field of an instance is
   * non-null.
   */
  private Collage74Binding(FrameLayout rootView, LinearLayout flContainerFragment,
      PorterShapeImageView image1, PorterShapeImageView image2, PorterShapeImageView image3,
      PorterShapeImageView image4, PorterShapeImageView image5, PorterShapeImageView image6,
      PorterShapeImageView image7, ImageView imgbg) {
    this.rootView = rootView;
    this.flContainerFragment = flContainerFragment;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.imgbg = imgbg;
  }

  public View getRoot() {
    return getRootView();
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static Collage74Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Collage74Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so it can produce the root's layout params; attachToRoot stays
    // false, so this call returns the layout root itself and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.collage_7_4, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Collage74Binding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is stored before each lookup, so after a break it still holds the failing id. The
    // lookups run from flContainerFragment through image1 to image7 and then imgbg. If image3 and
    // imgbg are both absent, the message names image3.
    missingId: {
      id = R.id.fl_Container_Fragment;
      LinearLayout flContainerFragment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainerFragment == null) {
        break missingId;
      }

      id = R.id.image1;
      PorterShapeImageView image1 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      PorterShapeImageView image2 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      PorterShapeImageView image3 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      PorterShapeImageView image4 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      PorterShapeImageView image5 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      PorterShapeImageView image6 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      PorterShapeImageView image7 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.imgbg;
      ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgbg == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens here, after all children are found, so a root
      // of another type fails with ClassCastException rather than the missing-view error.
      return new Collage74Binding((FrameLayout) rootView, flContainerFragment, image1, image2,
          image3, image4, image5, image6, image7, imgbg);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is thrown as a NullPointerException, so any catch site must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
