/*
 * Binds the custom_row_for_image layout, a CardView root holding one required ImageView named img.
 * The inflate methods inflate the layout, optionally attach it, and delegate to bind. bind returns
 * a binding once img is found and otherwise throws, naming the missing id.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code custom_row_for_image.xml} layout resource.
 * <p>
 * To access an instance from an activity, call {@code CustomRowForImageBinding.inflate(getLayoutInflater())}.
 * <p>
 * Or, call {@link #inflate(LayoutInflater, ViewGroup, boolean)} from {@link Fragment#onCreateView}.
 */
public final class CustomRowForImageBinding {
  private final CardView rootView;

  public final ImageView img;

  private CustomRowForImageBinding(CardView rootView, ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  public View getRoot() {
    return getRootView();
  }

  public CardView getRootView() {
    return rootView;
  }

  public static CustomRowForImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomRowForImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_row_for_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view there is no labelled block: the single null check throws directly,
   * and the CardView cast runs only after img is found.
   */
  public static CustomRowForImageBinding bind(View rootView) {
    int id = R.id.img;
    ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      // getResourceName converts the numeric id into its resource name, so the
      // NullPointerException message identifies the view that was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomRowForImageBinding((CardView) rootView, img);
  }
}
