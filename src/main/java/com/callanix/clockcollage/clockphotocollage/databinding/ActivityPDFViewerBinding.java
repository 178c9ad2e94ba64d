/*
 * Binds the activity_p_d_f_viewer layout to typed references: a LinearLayout root holding a
 * PDFView and a Toolbar. Callers either use an inflate method, which inflates the layout and then
 * calls bind, or pass a root they already have straight to bind. bind checks that both child views
 * exist before it builds the object, so every public field is non-null once a binding is returned.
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

public final class ActivityPDFViewerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PDFView pdfview;

  public final Toolbar toolbar;

  private ActivityPDFViewerBinding(LinearLayout rootView, PDFView pdfview, Toolbar toolbar) {
    this.rootView = rootView;
    this.pdfview = pdfview;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPDFViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPDFViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root and not parent, which is
    // what bind needs. The addView below does the attaching, and with a null parent that path
    // fails.
    View root = inflater.inflate(R.layout.activity_p_d_f_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPDFViewerBinding bind(View rootView) {
    // id holds the id being looked up, so after a break the exception names exactly the view that
    // was not found. If toolbar is absent, pdfview passes, id is left at R.id.toolbar, and toolbar
    // is reported.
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

      return new ActivityPDFViewerBinding((LinearLayout) rootView, pdfview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
