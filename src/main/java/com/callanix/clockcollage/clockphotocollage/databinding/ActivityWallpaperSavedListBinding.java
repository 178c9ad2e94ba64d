/*
 * Binds the activity_wallpaper_saved_list layout, a RelativeLayout root holding a RecyclerView
 * list, a TextView nodata, a LottieAnimationView, two RelativeLayouts btm1 and top, and a
 * LinearLayout menu. inflate builds the tree and calls bind, which looks up the six ids in order
 * and returns a binding only when all of them exist. The binding keeps view references only; it
 * holds no adapter or data for the list.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWallpaperSavedListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout btm1;

  /**
   * The field name is the camelCase form of the id img_internet1.
   */
  public final LottieAnimationView imgInternet1;

  public final RecyclerView list;

  public final LinearLayout menu;

  public final TextView nodata;

  public final RelativeLayout top;

  private ActivityWallpaperSavedListBinding(RelativeLayout rootView, RelativeLayout btm1,
      LottieAnimationView imgInternet1, RecyclerView list, LinearLayout menu, TextView nodata,
      RelativeLayout top) {
    this.rootView = rootView;
    this.btm1 = btm1;
    this.imgInternet1 = imgInternet1;
    this.list = list;
    this.menu = menu;
    this.nodata = nodata;
    this.top = top;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityWallpaperSavedListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWallpaperSavedListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root instead of parent, which bind
    // relies on. With attachToParent true the root is added by hand, and a null parent would then
    // fail.
    View root = inflater.inflate(R.layout.activity_wallpaper_saved_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWallpaperSavedListBinding bind(View rootView) {
    // id always names the view currently being looked up. If list is missing after btm1 and
    // img_internet1 are found, the exception carries list's resource name.
    int id;
    missingId: {
      id = R.id.btm1;
      RelativeLayout btm1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btm1 == null) {
        break missingId;
      }

      id = R.id.img_internet1;
      // The element under img_internet1 in the layout must be a LottieAnimationView or a subclass
      // of it, or a ClassCastException is thrown before the null check.
      LottieAnimationView imgInternet1 =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgInternet1 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. A different root type fails here, after all
      // six lookups have succeeded.
      return new ActivityWallpaperSavedListBinding((RelativeLayout) rootView, btm1, imgInternet1,
          list, menu, nodata, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
