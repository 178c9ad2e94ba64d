/*
 * Binds the spotface_sticker_item layout, a LinearLayout root holding one ImageView, so code
 * creating items reaches that image through a field. inflate parses the layout and passes the root
 * to bind, which returns the binding or throws a NullPointerException naming img_editing if it is
 * absent.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class SpotfaceStickerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditing;

  private SpotfaceStickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditing) {
    this.rootView = rootView;
    this.imgEditing = imgEditing;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotfaceStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotfaceStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater and done by addView only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.spotface_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotfaceStickerItemBinding bind(@NonNull View rootView) {
    // The id is kept so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.img_editing;
      ImageView imgEditing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEditing == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; the single child is
      // searched beneath it.
      return new SpotfaceStickerItemBinding((LinearLayout) rootView, imgEditing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
