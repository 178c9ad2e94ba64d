/*
 * Binds a layout whose only required child is a toolbar under a LinearLayout root. inflate builds
 * the views and passes the root to bind. bind finds the toolbar by id, and only then constructs
 * the instance. If the toolbar is absent, bind throws a NullPointerException naming its id.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAlkeneBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  private ActivityAlkeneBinding(LinearLayout rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static ActivityAlkeneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAlkeneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the call return the inflated root rather than parent. A true attachToParent then
    // adds it here and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alkene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAlkeneBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAlkeneBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
