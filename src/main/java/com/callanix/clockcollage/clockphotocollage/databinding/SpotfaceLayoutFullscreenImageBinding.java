/*
 * Binds the spotface_layout_fullscreen_image layout to typed fields. inflate builds the view tree
 * from that resource and passes its root to bind. bind then finds the four ImageViews below a
 * RelativeLayout root and wraps them with that root. A caller with an already inflated root can
 * call bind directly. If a child is absent, construction stops with a NullPointerException that
 * names the id, so callers never receive a partly filled binding.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceLayoutFullscreenImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDisplay;

  @NonNull
  public final ImageView imgSetAs;

  @NonNull
  public final ImageView imgShare;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null once an instance exists.
   */
  private SpotfaceLayoutFullscreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDisplay, @NonNull ImageView imgSetAs,
      @NonNull ImageView imgShare) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgDisplay = imgDisplay;
    this.imgSetAs = imgSetAs;
    this.imgShare = imgShare;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceLayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceLayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout params, and the
    // root is attached below instead. This keeps the returned view the layout's own root, not
    // parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.spotface_layout_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceLayoutFullscreenImageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDisplay;
      ImageView imgDisplay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.imgSetAs;
      ImageView imgSetAs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetAs == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      return new SpotfaceLayoutFullscreenImageBinding((RelativeLayout) rootView, imgDelete,
          imgDisplay, imgSetAs, imgShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
