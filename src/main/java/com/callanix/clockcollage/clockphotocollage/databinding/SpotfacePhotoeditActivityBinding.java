/*
 * Binds the spotface_photoedit_activity layout, a RelativeLayout root, to 49 typed child views.
 * These are ImageViews, Frame and Linear layouts, two SeekBars, nested RelativeLayouts and one
 * HorizontalListView. inflate builds the tree and passes the root to bind. bind looks up every
 * child in one fixed order and calls the private constructor only after all of them are found. The
 * instance exposes each view as a final field and returns the root from getRoot. Any absent id
 * stops binding with a NullPointerException naming that id, so no partly filled binding is
 * returned.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.HorizontalListView;
import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfacePhotoeditActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscores of their ids and capitalise the letter after each one, so
   * R.id.Img_Frm becomes ImgFrm and R.id.ef_original becomes efOriginal.
   */
  @NonNull
  public final ImageView ImgFrm;

  @NonNull
  public final ImageView back;

  /**
   * btm1 and top1 are both RelativeLayouts. bind checks btm1 third and top1 last, so top1 is
   * reached only after every other child has been found.
   */
  @NonNull
  public final RelativeLayout btm1;

  /**
   * ef1 to ef22 are declared in character order of their names, so ef10 through ef19 sit between
   * ef1 and ef2. bind uses the same order for its lookups.
   */
  @NonNull
  public final ImageView ef1;

  @NonNull
  public final ImageView ef10;

  @NonNull
  public final ImageView ef11;

  @NonNull
  public final ImageView ef12;

  @NonNull
  public final ImageView ef13;

  @NonNull
  public final ImageView ef14;

  @NonNull
  public final ImageView ef15;

  @NonNull
  public final ImageView ef16;

  @NonNull
  public final ImageView ef17;

  @NonNull
  public final ImageView ef18;

  @NonNull
  public final ImageView ef19;

  @NonNull
  public final ImageView ef2;

  @NonNull
  public final ImageView ef20;

  @NonNull
  public final ImageView ef21;

  @NonNull
  public final ImageView ef22;

  @NonNull
  public final ImageView ef3;

  @NonNull
  public final ImageView ef4;

  @NonNull
  public final ImageView ef5;

  @NonNull
  public final ImageView ef6;

  @NonNull
  public final ImageView ef7;

  @NonNull
  public final ImageView ef8;

  @NonNull
  public final ImageView ef9;

  @NonNull
  public final ImageView efOriginal;

  /**
   * flSticker and frmMain are both FrameLayouts, found through fl_Sticker and frm_Main. Because
   * they share a type, swapping them in the constructor call would still compile.
   */
  @NonNull
  public final FrameLayout flSticker;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final HorizontalListView hlFrm;

  @NonNull
  public final LinearLayout llBlur;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llEffectList;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFlip;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llSeek1;

  @NonNull
  public final LinearLayout llSeek2;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final LinearLayout llText;

  /**
   * orgImg maps to org_Img and is separate from efOriginal, which maps to ef_original. Each has
   * its own field and its own lookup.
   */
  @NonNull
  public final ImageView orgImg;

  @NonNull
  public final ImageView save;

  /**
   * The two SeekBars come from seek_blur and seek_brightness and are checked in that order. If
   * both are absent, only seek_blur is named in the exception.
   */
  @NonNull
  public final SeekBar seekBlur;

  @NonNull
  public final SeekBar seekBrightness;

  @NonNull
  public final RelativeLayout t;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RelativeLayout top1;

  /**
   * Takes the root and the 49 children in the same order as the fields. Many arguments share a
   * type, so swapping two ImageView arguments compiles yet stores the wrong views. Only bind calls
   * this, once every lookup has succeeded.
   */
  private SpotfacePhotoeditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgFrm, @NonNull ImageView back, @NonNull RelativeLayout btm1,
      @NonNull ImageView ef1, @NonNull ImageView ef10, @NonNull ImageView ef11,
      @NonNull ImageView ef12, @NonNull ImageView ef13, @NonNull ImageView ef14,
      @NonNull ImageView ef15, @NonNull ImageView ef16, @NonNull ImageView ef17,
      @NonNull ImageView ef18, @NonNull ImageView ef19, @NonNull ImageView ef2,
      @NonNull ImageView ef20, @NonNull ImageView ef21, @NonNull ImageView ef22,
      @NonNull ImageView ef3, @NonNull ImageView ef4, @NonNull ImageView ef5,
      @NonNull ImageView ef6, @NonNull ImageView ef7, @NonNull ImageView ef8,
      @NonNull ImageView ef9, @NonNull ImageView efOriginal, @NonNull FrameLayout flSticker,
      @NonNull FrameLayout frmMain, @NonNull HorizontalListView hlFrm,
      @NonNull LinearLayout llBlur, @NonNull LinearLayout llBrightness,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llEffectList,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFlip, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llOverview, @NonNull LinearLayout llRotate,
      @NonNull LinearLayout llSeek1, @NonNull LinearLayout llSeek2,
      @NonNull LinearLayout llSticker, @NonNull LinearLayout llText, @NonNull ImageView orgImg,
      @NonNull ImageView save, @NonNull SeekBar seekBlur, @NonNull SeekBar seekBrightness,
      @NonNull RelativeLayout t, @NonNull LinearLayout toolbar, @NonNull RelativeLayout top1) {
    this.rootView = rootView;
    this.ImgFrm = ImgFrm;
    this.back = back;
    this.btm1 = btm1;
    this.ef1 = ef1;
    this.ef10 = ef10;
    this.ef11 = ef11;
    this.ef12 = ef12;
    this.ef13 = ef13;
    this.ef14 = ef14;
    this.ef15 = ef15;
    this.ef16 = ef16;
    this.ef17 = ef17;
    this.ef18 = ef18;
    this.ef19 = ef19;
    this.ef2 = ef2;
    this.ef20 = ef20;
    this.ef21 = ef21;
    this.ef22 = ef22;
    this.ef3 = ef3;
    this.ef4 = ef4;
    this.ef5 = ef5;
    this.ef6 = ef6;
    this.ef7 = ef7;
    this.ef8 = ef8;
    this.ef9 = ef9;
    this.efOriginal = efOriginal;
    this.flSticker = flSticker;
    this.frmMain = frmMain;
    this.hlFrm = hlFrm;
    this.llBlur = llBlur;
    this.llBrightness = llBrightness;
    this.llDetail = llDetail;
    this.llEffectList = llEffectList;
    this.llFilter = llFilter;
    this.llFlip = llFlip;
    this.llGallery = llGallery;
    this.llOverview = llOverview;
    this.llRotate = llRotate;
    this.llSeek1 = llSeek1;
    this.llSeek2 = llSeek2;
    this.llSticker = llSticker;
    this.llText = llText;
    this.orgImg = orgImg;
    this.save = save;
    this.seekBlur = seekBlur;
    this.seekBrightness = seekBrightness;
    this.t = t;
    this.toolbar = toolbar;
    this.top1 = top1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received. The binding only holds references and
    // does not detach or recreate any view.
    return rootView;
  }

  @NonNull
  public static SpotfacePhotoeditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place the returned root in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfacePhotoeditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root; the parent, when
    // given, only supplies layout params. An attachToParent of true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.spotface_photoedit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfacePhotoeditActivityBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup break straight to the error lines after the return.
    // The label and the String below both use the name missingId without clashing, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups start with Img_Frm because its field name ImgFrm begins with an uppercase letter,
      // and uppercase sorts before every lowercase name in character order.
      id = R.id.Img_Frm;
      // findChildViewById searches the root's children and their subtrees but not the root itself.
      // A null result means no view with this id exists below the root.
      ImageView ImgFrm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ImgFrm == null) {
        break missingId;
      }

      // Every later step follows this pattern: record the id first, then look up and test. That
      // way id always names the view that failed when a break happens.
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

      // The ef ids are checked as ef1, ef10 to ef19, ef2, ef20 to ef22, then ef3 to ef9. For
      // example, if ef2 and ef15 are both absent, ef15 is reported because it is checked first.
      id = R.id.ef1;
      ImageView ef1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef1 == null) {
        break missingId;
      }

      id = R.id.ef10;
      ImageView ef10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef10 == null) {
        break missingId;
      }

      id = R.id.ef11;
      ImageView ef11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef11 == null) {
        break missingId;
      }

      id = R.id.ef12;
      ImageView ef12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef12 == null) {
        break missingId;
      }

      id = R.id.ef13;
      ImageView ef13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef13 == null) {
        break missingId;
      }

      id = R.id.ef14;
      ImageView ef14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef14 == null) {
        break missingId;
      }

      id = R.id.ef15;
      ImageView ef15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef15 == null) {
        break missingId;
      }

      id = R.id.ef16;
      ImageView ef16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef16 == null) {
        break missingId;
      }

      id = R.id.ef17;
      ImageView ef17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef17 == null) {
        break missingId;
      }

      id = R.id.ef18;
      ImageView ef18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef18 == null) {
        break missingId;
      }

      id = R.id.ef19;
      ImageView ef19 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef19 == null) {
        break missingId;
      }

      id = R.id.ef2;
      ImageView ef2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef2 == null) {
        break missingId;
      }

      id = R.id.ef20;
      ImageView ef20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef20 == null) {
        break missingId;
      }

      id = R.id.ef21;
      ImageView ef21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef21 == null) {
        break missingId;
      }

      id = R.id.ef22;
      ImageView ef22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef22 == null) {
        break missingId;
      }

      id = R.id.ef3;
      ImageView ef3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef3 == null) {
        break missingId;
      }

      id = R.id.ef4;
      ImageView ef4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef4 == null) {
        break missingId;
      }

      id = R.id.ef5;
      ImageView ef5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef5 == null) {
        break missingId;
      }

      id = R.id.ef6;
      ImageView ef6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef6 == null) {
        break missingId;
      }

      id = R.id.ef7;
      ImageView ef7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef7 == null) {
        break missingId;
      }

      id = R.id.ef8;
      ImageView ef8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef8 == null) {
        break missingId;
      }

      id = R.id.ef9;
      ImageView ef9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ef9 == null) {
        break missingId;
      }

      // ef_original follows ef9 because comparing the field names efOriginal and ef9 puts '9'
      // against 'O', and digits sort before letters.
      id = R.id.ef_original;
      ImageView efOriginal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (efOriginal == null) {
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

      // If a view with id hl_Frm exists but is not a HorizontalListView, this cast throws
      // ClassCastException instead of the absent-id exception.
      id = R.id.hl_Frm;
      HorizontalListView hlFrm = (HorizontalListView) ViewBindings.findChildViewById(rootView, id);
      if (hlFrm == null) {
        break missingId;
      }

      id = R.id.ll_blur;
      LinearLayout llBlur = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlur == null) {
        break missingId;
      }

      id = R.id.ll_brightness;
      LinearLayout llBrightness = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_effect_list;
      LinearLayout llEffectList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEffectList == null) {
        break missingId;
      }

      // ll_filter is checked before ll_Flip because the field names llFilter and llFlip first
      // differ at 'i' against 'l'.
      id = R.id.ll_filter;
      LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_Flip;
      LinearLayout llFlip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlip == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_overview;
      LinearLayout llOverview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverview == null) {
        break missingId;
      }

      id = R.id.ll_Rotate;
      LinearLayout llRotate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ll_seek1;
      LinearLayout llSeek1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeek1 == null) {
        break missingId;
      }

      id = R.id.ll_seek2;
      LinearLayout llSeek2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeek2 == null) {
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

      id = R.id.save;
      ImageView save = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seek_blur;
      SeekBar seekBlur = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBlur == null) {
        break missingId;
      }

      id = R.id.seek_brightness;
      SeekBar seekBrightness = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBrightness == null) {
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

      // top1 is the final lookup. Reaching the return below requires all 49 lookups, in field
      // order, to have found a view.
      id = R.id.top1;
      RelativeLayout top1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // Every lookup succeeded, so all 49 child arguments are non-null. The root is cast to
      // RelativeLayout, which throws ClassCastException if bind receives a root of any other type.
      return new SpotfacePhotoeditActivityBinding((RelativeLayout) rootView, ImgFrm, back, btm1,
          ef1, ef10, ef11, ef12, ef13, ef14, ef15, ef16, ef17, ef18, ef19, ef2, ef20, ef21, ef22,
          ef3, ef4, ef5, ef6, ef7, ef8, ef9, efOriginal, flSticker, frmMain, hlFrm, llBlur,
          llBrightness, llDetail, llEffectList, llFilter, llFlip, llGallery, llOverview, llRotate,
          llSeek1, llSeek2, llSticker, llText, orgImg, save, seekBlur, seekBrightness, t, toolbar,
          top1);
    }
    // getResourceName returns the full package:type/entry form. For example, an absent
    // ll_effect_list gives a message ending in id/ll_effect_list.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers get no compile-time reminder. An incomplete
    // layout shows up the first time this layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
