/*
 * Binds the spotface_activity_home layout to typed fields, so callers get its nine child views
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, which
 * looks the nine ids up in a fixed order and stops at the first one absent. Callers that already
 * hold the tree can call bind directly. Every field is set once in the private constructor and is
 * never null afterwards, because bind only builds the object once all lookups succeed.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceActivityHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final RelativeLayout creation;

  @NonNull
  public final LinearLayout ivShezhi;

  @NonNull
  public final LinearLayout rlChemica;

  @NonNull
  public final LinearLayout rlConvert;

  @NonNull
  public final LinearLayout rlQuseqi;

  @NonNull
  public final LinearLayout rlShezhi;

  @NonNull
  public final RelativeLayout spotGallery;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private, so bind is the only way to get an instance, and it has already checked every argument
   * for null.
   */
  private SpotfaceActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btm1, @NonNull RelativeLayout creation,
      @NonNull LinearLayout ivShezhi, @NonNull LinearLayout rlChemica,
      @NonNull LinearLayout rlConvert, @NonNull LinearLayout rlQuseqi,
      @NonNull LinearLayout rlShezhi, @NonNull RelativeLayout spotGallery,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.btm1 = btm1;
    this.creation = creation;
    this.ivShezhi = ivShezhi;
    this.rlChemica = rlChemica;
    this.rlConvert = rlConvert;
    this.rlQuseqi = rlQuseqi;
    this.rlShezhi = rlShezhi;
    this.spotGallery = spotGallery;
    this.top = top;
  }

  /**
   * Returns the exact view that was passed to bind, which is the top of the tree.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout parameters from a container.
   */
  @NonNull
  public static SpotfaceActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // parent, while attaching is left to the addView below. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.spotface_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message below names the view that failed.
    // Lookups run top to bottom, so when both creation and top are missing, only creation is
    // reported.
    int id;
    missingId: {
      id = R.id.btm1;
      // If a view with this id exists but is of another class, the cast throws a
      // ClassCastException instead of reaching the missing-id message.
      RelativeLayout btm1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btm1 == null) {
        break missingId;
      }

      id = R.id.creation;
      RelativeLayout creation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (creation == null) {
        break missingId;
      }

      id = R.id.iv_shezhi;
      LinearLayout ivShezhi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivShezhi == null) {
        break missingId;
      }

      id = R.id.rl_chemica;
      LinearLayout rlChemica = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChemica == null) {
        break missingId;
      }

      id = R.id.rl_convert;
      LinearLayout rlConvert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlConvert == null) {
        break missingId;
      }

      id = R.id.rl_quseqi;
      LinearLayout rlQuseqi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQuseqi == null) {
        break missingId;
      }

      id = R.id.rl_shezhi;
      LinearLayout rlShezhi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShezhi == null) {
        break missingId;
      }

      id = R.id.spot_gallery;
      RelativeLayout spotGallery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (spotGallery == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout; any other type throws a
      // ClassCastException here, after every child lookup has passed.
      return new SpotfaceActivityHomeBinding((RelativeLayout) rootView, btm1, creation, ivShezhi,
          rlChemica, rlConvert, rlQuseqi, rlShezhi, spotGallery, top);
    }
    // Runs only after a break, because the normal path returns inside the block. Example message:
    // "Missing required view with ID: com.callanix.clockcollage.clockphotocollage:id/creation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
