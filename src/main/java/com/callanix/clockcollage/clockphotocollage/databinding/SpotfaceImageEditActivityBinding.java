/*
 * Binds the spotface_image_edit_activity layout, whose root is a RelativeLayout, to fourteen typed
 * child views. One of them, piplist, is the app's own HorizontalListView. The inflate overloads
 * build the view tree and hand it to bind. bind checks each id in the order the fields are
 * declared and builds the binding only when all fourteen resolve, so no public field is ever null.
 * Any absent id ends the lookup at once with a NullPointerException that carries that id's
 * resource name.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.HorizontalListView;
import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceImageEditActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final FrameLayout flSticker;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ImageView orgImg;

  /**
   * Typed as the app's own HorizontalListView, so the layout must declare that exact class, or a
   * subclass of it, under piplist.
   */
  @NonNull
  public final HorizontalListView piplist;

  @NonNull
  public final ImageView save;

  @NonNull
  public final RelativeLayout t;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RelativeLayout top1;

  /**
   * Fifteen positional arguments, several with the same type. Four LinearLayouts appear in a row,
   * and swapping any two compiles without error but binds the wrong views.
   */
  private SpotfaceImageEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout btm1, @NonNull FrameLayout flSticker, @NonNull FrameLayout frmMain,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llOverview,
      @NonNull LinearLayout llSticker, @NonNull LinearLayout llText, @NonNull ImageView orgImg,
      @NonNull HorizontalListView piplist, @NonNull ImageView save, @NonNull RelativeLayout t,
      @NonNull LinearLayout toolbar, @NonNull RelativeLayout top1) {
    this.rootView = rootView;
    this.back = back;
    this.btm1 = btm1;
    this.flSticker = flSticker;
    this.frmMain = frmMain;
    this.llDetail = llDetail;
    this.llOverview = llOverview;
    this.llSticker = llSticker;
    this.llText = llText;
    this.orgImg = orgImg;
    this.piplist = piplist;
    this.save = save;
    this.t = t;
    this.toolbar = toolbar;
    this.top1 = top1;
  }

  /**
   * Returns the RelativeLayout given to bind, which holds every view referenced above.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceImageEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceImageEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent.
    // Attaching then depends on the flag, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.spotface_image_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceImageEditActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found. For
    // example, if save and toolbar are both missing, the message names save, because save is
    // checked first.
    int id;
    missingId: {
      id = R.id.back;
      // The cast throws a ClassCastException if the view under this id has another type. That is a
      // different failure from the missing-id error below.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btm1;
      RelativeLayout btm1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btm1 == null) {
        break missingId;
      }

      id = R.id.fl_Sticker;
      FrameLayout flSticker = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSticker == null) {
        break missingId;
      }

      id = R.id.frm_Main;
      FrameLayout frmMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_overview;
      LinearLayout llOverview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverview == null) {
        break missingId;
      }

      id = R.id.ll_sticker;
      LinearLayout llSticker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.org_Img;
      ImageView orgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orgImg == null) {
        break missingId;
      }

      id = R.id.piplist;
      // Unlike the platform widgets, this cast needs the custom class to be on the classpath and
      // used in the layout.
      HorizontalListView piplist = (HorizontalListView) ViewBindings.findChildViewById(rootView, id);
      if (piplist == null) {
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

      // The root cast to RelativeLayout runs last, after all fourteen child lookups have passed.
      return new SpotfaceImageEditActivityBinding((RelativeLayout) rootView, back, btm1, flSticker,
          frmMain, llDetail, llOverview, llSticker, llText, orgImg, piplist, save, t, toolbar,
          top1);
    }
    // Runs only after a break. It converts the numeric id back into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
