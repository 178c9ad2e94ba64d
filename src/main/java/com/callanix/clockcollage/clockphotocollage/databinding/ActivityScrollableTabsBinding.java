/*
 * Wraps the activity_scrollable_tabs layout, whose root is a DrawerLayout; the binding exposes no
 * child views, only that root.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.callanix.clockcollage.clockphotocollage.R;

import java.util.Objects;

public final class ActivityScrollableTabsBinding implements ViewBinding {
  private final DrawerLayout rootView;

  private ActivityScrollableTabsBinding(DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityScrollableTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScrollableTabsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scrollable_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScrollableTabsBinding bind(View rootView) {
    // With no child ids to check, the only failure for a null argument is this
    // NullPointerException with the message "rootView". A non-null root that is not a DrawerLayout
    // fails with a ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityScrollableTabsBinding((DrawerLayout) rootView);
  }
}
