/*
 * Binds the spotface_custom_dialog layout to four TextViews under a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind, which checks text, txtcancel, txtchangeimage and
 * txtedit in that order. It throws a NullPointerException naming the first one missing, so a built
 * instance always has all four.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceCustomDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtcancel;

  @NonNull
  public final TextView txtchangeimage;

  @NonNull
  public final TextView txtedit;

  /**
   * Only bind calls this constructor; all four TextView arguments share a type, so keep their
   * order when editing it.
   */
  private SpotfaceCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView txtcancel, @NonNull TextView txtchangeimage, @NonNull TextView txtedit) {
    this.rootView = rootView;
    this.text = text;
    this.txtcancel = txtcancel;
    this.txtchangeimage = txtchangeimage;
    this.txtedit = txtedit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.spotface_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceCustomDialogBinding bind(@NonNull View rootView) {
    // The last id assigned is the one reported if a lookup fails; for example, a missing
    // txtchangeimage yields its resource name in the message.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtcancel;
      TextView txtcancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcancel == null) {
        break missingId;
      }

      id = R.id.txtchangeimage;
      TextView txtchangeimage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtchangeimage == null) {
        break missingId;
      }

      id = R.id.txtedit;
      TextView txtedit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtedit == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or the cast throws.
      return new SpotfaceCustomDialogBinding((LinearLayout) rootView, text, txtcancel, txtchangeimage,
          txtedit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
