/*
 * Wraps the about screen's layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up six child views by id and, only when all are found, keeps
 * them and the root in final fields. The constructor is private and is reached only after every
 * lookup succeeds, so no public view field is ever null. A missing view stops binding with a
 * NullPointerException that names its id resource.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutToolBinding {
  private final ConstraintLayout rootView;

  public final ImageView backIv;

  public final ConstraintLayout includeTitle;

  public final ImageView logo;

  public final TextView nameTv;

  public final TextView titleTv;

  public final TextView versionTv;

  private ActivityAboutToolBinding(ConstraintLayout rootView, ImageView backIv,
      ConstraintLayout includeTitle, ImageView logo, TextView nameTv, TextView titleTv,
      TextView versionTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.includeTitle = includeTitle;
    this.logo = logo;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
    this.versionTv = versionTv;
  }

  /**
   * Returns the same root as getRoot_2, typed as a plain View.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static ActivityAboutToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutToolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. false makes the call
    // return the inflated root rather than the parent, and attaching is then done by hand. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  public static ActivityAboutToolBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are tried in this order. If backIv exists but include_title does not, id still holds
      // R.id.include_title when the block is left, so the error names include_title.
      id = R.id.backIv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      ConstraintLayout includeTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      return new ActivityAboutToolBinding((ConstraintLayout) rootView, backIv, includeTitle, logo,
          nameTv, titleTv, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
