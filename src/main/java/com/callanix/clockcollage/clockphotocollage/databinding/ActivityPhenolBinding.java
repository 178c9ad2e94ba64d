/*
 * Binds the activity_phenol layout: a LinearLayout root with a PDFView under id pdfview and a
 * Toolbar under id toolbar. These are the same ids and field types as the PDF viewer binding, read
 * from a separate layout resource. inflate builds the tree and hands its root to bind, which stops
 * with a NullPointerException naming the first missing id.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.callanix.clockcollage.clockphotocollage.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhenolBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PDFView pdfview;

  public final Toolbar toolbar;

  private ActivityPhenolBinding(LinearLayout rootView, PDFView pdfview, Toolbar toolbar) {
    this.rootView = rootView;
    this.pdfview = pdfview;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPhenolBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is created detached, and the caller must attach it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPhenolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phenol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhenolBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pdfview;
      PDFView pdfview = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws a
      // ClassCastException here rather than the missing-view error.
      return new ActivityPhenolBinding((LinearLayout) rootView, pdfview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
