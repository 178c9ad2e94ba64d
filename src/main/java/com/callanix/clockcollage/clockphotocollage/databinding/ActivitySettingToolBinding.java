/*
 * Binds the activity_setting_tool layout: a ConstraintLayout root and one FrameLayout found under
 * id container. inflate creates the tree and passes its root to bind. bind will not build the
 * binding if container is absent, so the container field is never null on a returned object.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingToolBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout container;

  private ActivitySettingToolBinding(ConstraintLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingToolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching
    // happens through addView only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingToolBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even though container was found.
      return new ActivitySettingToolBinding((ConstraintLayout) rootView, container);
    }
    // This is reached only through the break, with id equal to R.id.container, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
