/*
 * Binds the activity_splash_launch layout: a RelativeLayout root with three RelativeLayout
 * children found under ids bb, dd and top. Both inflate methods delegate to bind after inflation.
 * bind builds the binding only when all three ids resolve, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashLaunchBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout bb;

  public final RelativeLayout dd;

  public final RelativeLayout top;

  private ActivitySplashLaunchBinding(RelativeLayout rootView, RelativeLayout bb, RelativeLayout dd,
      RelativeLayout top) {
    this.rootView = rootView;
    this.bb = bb;
    this.dd = dd;
    this.top = top;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashLaunchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashLaunchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not parent, which bind
    // needs. addView attaches it afterwards when requested, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_splash_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashLaunchBinding bind(View rootView) {
    // Lookups run bb, dd, top. If dd is missing, id is R.id.dd at the break, and the message names
    // dd even when top is also missing.
    int id;
    missingId: {
      id = R.id.bb;
      RelativeLayout bb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.dd;
      RelativeLayout dd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and runs only after all three children are found.
      return new ActivitySplashLaunchBinding((RelativeLayout) rootView, bb, dd, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
