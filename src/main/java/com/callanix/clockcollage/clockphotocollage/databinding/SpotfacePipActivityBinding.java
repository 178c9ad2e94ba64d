/*
 * Binds the views of the spotface_pip_activity layout, whose root is a LinearLayout, to typed
 * final fields. Either inflate overload parses the layout and hands the root to bind. bind looks
 * up seven child views by id and builds the binding only if every one is found. A missing view
 * ends in a NullPointerException naming its id.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfacePipActivityBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageView save;

  @NonNull
  public final RelativeLayout t;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RelativeLayout top1;

  /**
   * Private so instances come only from bind, after every lookup has returned a view, which is
   * what backs the NonNull marks on the fields.
   */
  private SpotfacePipActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout btm1, @NonNull ListView list, @NonNull ImageView save,
      @NonNull RelativeLayout t, @NonNull LinearLayout toolbar, @NonNull RelativeLayout top1) {
    this.rootView = rootView;
    this.back = back;
    this.btm1 = btm1;
    this.list = list;
    this.save = save;
    this.t = t;
    this.toolbar = toolbar;
    this.top1 = top1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfacePipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfacePipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by addView below when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spotface_pip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfacePipActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the lookups run
    // in a fixed order, so when several views are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btm1;
      RelativeLayout btm1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btm1 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.t;
      RelativeLayout t = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top1;
      RelativeLayout top1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      return new SpotfacePipActivityBinding((LinearLayout) rootView, back, btm1, list, save, t,
          toolbar, top1);
    }
    // Reached only through a break, so id still holds the lookup that returned null, turned into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
