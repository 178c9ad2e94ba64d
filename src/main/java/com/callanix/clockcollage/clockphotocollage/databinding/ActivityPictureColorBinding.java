/*
 * Binds the activity_picture_color layout, whose LinearLayout root holds two Buttons, an
 * ImageView, a SelectView from the app's own views package, a CardView, two inner LinearLayouts
 * and seven TextViews. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent. The binding is therefore either complete or not created at all. The root field
 * is not found by id: it is the same LinearLayout that getRoot returns.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.SelectView;
import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPictureColorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button button2;

  public final ImageView mImageView1;

  public final SelectView mImageView2;

  public final CardView mLayout1;

  public final LinearLayout mLayout2;

  public final LinearLayout mMenu1;

  public final TextView mTVa;

  public final TextView mTVb;

  public final TextView mTVc;

  public final TextView mTVg;

  public final TextView mTVr;

  public final TextView mTVx;

  public final TextView mTVy;

  /**
   * This is the same object as rootView; bind sets it from the cast root, not from an id lookup.
   */
  public final LinearLayout root;

  public final Button suo;

  /**
   * Parameters follow the alphabetical field order, with root before suo. Several share a type,
   * such as the seven TextViews, so swapping two in the call from bind would compile and wire the
   * wrong views.
   */
  private ActivityPictureColorBinding(LinearLayout rootView, Button button2, ImageView mImageView1,
      SelectView mImageView2, CardView mLayout1, LinearLayout mLayout2, LinearLayout mMenu1,
      TextView mTVa, TextView mTVb, TextView mTVc, TextView mTVg, TextView mTVr, TextView mTVx,
      TextView mTVy, LinearLayout root, Button suo) {
    this.rootView = rootView;
    this.button2 = button2;
    this.mImageView1 = mImageView1;
    this.mImageView2 = mImageView2;
    this.mLayout1 = mLayout1;
    this.mLayout2 = mLayout2;
    this.mMenu1 = mMenu1;
    this.mTVa = mTVa;
    this.mTVb = mTVb;
    this.mTVc = mTVc;
    this.mTVg = mTVg;
    this.mTVr = mTVr;
    this.mTVx = mTVx;
    this.mTVy = mTVy;
    this.root = root;
    this.suo = suo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPictureColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPictureColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself. When attachToParent is
    // true the root is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPictureColorBinding bind(View rootView) {
    // On any break, id still holds the id just searched for, so the message names that view. If
    // mTVc is absent, the checks for button2 through mTVb pass and the message reports mTVc.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.mImageView1;
      ImageView mImageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mImageView1 == null) {
        break missingId;
      }

      id = R.id.mImageView2;
      // The view under mImageView2 in the layout must be a SelectView or a subclass of it. A plain
      // ImageView there would throw a ClassCastException rather than reach the null check.
      SelectView mImageView2 = (SelectView) ViewBindings.findChildViewById(rootView, id);
      if (mImageView2 == null) {
        break missingId;
      }

      id = R.id.mLayout1;
      CardView mLayout1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mLayout1 == null) {
        break missingId;
      }

      id = R.id.mLayout2;
      LinearLayout mLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLayout2 == null) {
        break missingId;
      }

      id = R.id.mMenu1;
      LinearLayout mMenu1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mMenu1 == null) {
        break missingId;
      }

      id = R.id.mTVa;
      TextView mTVa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTVa == null) {
        break missingId;
      }

      id = R.id.mTVb;
      TextView mTVb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTVb == null) {
        break missingId;
      }

      id = R.id.mTVc;
      TextView mTVc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTVc == null) {
        break missingId;
      }

      id = R.id.mTVg;
      TextView mTVg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTVg == null) {
        break missingId;
      }

      id = R.id.mTVr;
      TextView mTVr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTVr == null) {
        break missingId;
      }

      id = R.id.mTVx;
      TextView mTVx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTVx == null) {
        break missingId;
      }

      id = R.id.mTVy;
      TextView mTVy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTVy == null) {
        break missingId;
      }

      // There is no null check here because root is the layout root itself. This cast and the one
      // in the constructor call both require the root to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.suo;
      Button suo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (suo == null) {
        break missingId;
      }

      return new ActivityPictureColorBinding((LinearLayout) rootView, button2, mImageView1,
          mImageView2, mLayout1, mLayout2, mMenu1, mTVa, mTVb, mTVc, mTVg, mTVr, mTVx, mTVy, root,
          suo);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
