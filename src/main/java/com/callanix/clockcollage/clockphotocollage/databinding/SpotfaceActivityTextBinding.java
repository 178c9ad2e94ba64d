/*
 * Binds the spotface_activity_text layout, with a LinearLayout root, to eleven typed fields: an
 * EditText, two GridViews, five ImageViews, two LinearLayouts and a TextView. Both inflate
 * overloads build the view tree and pass it to bind, which checks each id in declaration order and
 * builds the object only when all eleven are present. Each public field therefore points at a live
 * view inside the tree returned by getRoot.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceActivityTextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final GridView gvcolorlist;

  @NonNull
  public final GridView gvfontlist;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivFontstyle;

  @NonNull
  public final ImageView ivGravity;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final LinearLayout lycolorlist;

  @NonNull
  public final LinearLayout lyfontlist;

  @NonNull
  public final TextView txtEnteredText;

  /**
   * Arguments are positional, and several share a type: swapping two ImageViews such as ivColor
   * and ivDone would still compile but would wire the fields to the wrong views.
   */
  private SpotfaceActivityTextBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull GridView gvcolorlist, @NonNull GridView gvfontlist, @NonNull ImageView ivColor,
      @NonNull ImageView ivDone, @NonNull ImageView ivFontstyle, @NonNull ImageView ivGravity,
      @NonNull ImageView ivKeyboard, @NonNull LinearLayout lycolorlist,
      @NonNull LinearLayout lyfontlist, @NonNull TextView txtEnteredText) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.gvcolorlist = gvcolorlist;
    this.gvfontlist = gvfontlist;
    this.ivColor = ivColor;
    this.ivDone = ivDone;
    this.ivFontstyle = ivFontstyle;
    this.ivGravity = ivGravity;
    this.ivKeyboard = ivKeyboard;
    this.lycolorlist = lycolorlist;
    this.lyfontlist = lyfontlist;
    this.txtEnteredText = txtEnteredText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // happens explicitly below. Setting attachToParent to true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.spotface_activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceActivityTextBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a failure reports the right view. If iv_color and
    // iv_done are both absent, the exception names iv_color, because it is checked first.
    int id;
    missingId: {
      id = R.id.edittext;
      // The cast must match the view's real class in the layout; a mismatch throws a
      // ClassCastException, not the missing-id error.
      EditText edittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.gvcolorlist;
      GridView gvcolorlist = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvcolorlist == null) {
        break missingId;
      }

      id = R.id.gvfontlist;
      GridView gvfontlist = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvfontlist == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_fontstyle;
      ImageView ivFontstyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFontstyle == null) {
        break missingId;
      }

      id = R.id.iv_gravity;
      ImageView ivGravity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGravity == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.lycolorlist;
      LinearLayout lycolorlist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lycolorlist == null) {
        break missingId;
      }

      id = R.id.lyfontlist;
      LinearLayout lyfontlist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyfontlist == null) {
        break missingId;
      }

      id = R.id.txtEnteredText;
      TextView txtEnteredText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnteredText == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast to succeed.
      return new SpotfaceActivityTextBinding((LinearLayout) rootView, edittext, gvcolorlist,
          gvfontlist, ivColor, ivDone, ivFontstyle, ivGravity, ivKeyboard, lycolorlist, lyfontlist,
          txtEnteredText);
    }
    // Reached only through one of the breaks above. getResourceName turns the stored int into the
    // package-qualified entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
