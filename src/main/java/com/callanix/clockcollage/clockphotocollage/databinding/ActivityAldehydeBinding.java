/*
 * Binds the views of a layout with a PDF viewer and a toolbar. Both inflate overloads produce a
 * root and call bind. bind finds the two children by id, then wraps them and the root in an
 * instance whose fields are final. Because only bind calls the private constructor, and only after
 * both lookups succeed, no field is ever null.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAldehydeBinding {
  private final LinearLayout rootView;

  public final PDFView pdfview;

  public final Toolbar toolbar;

  private ActivityAldehydeBinding(LinearLayout rootView, PDFView pdfview, Toolbar toolbar) {
    this.rootView = rootView;
    this.pdfview = pdfview;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static ActivityAldehydeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAldehydeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root itself. The root is added to
    // parent below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aldehyde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAldehydeBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pdfview;
      PDFView pdfview = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      // Reached only after pdfview was found. If toolbar alone is missing, id is R.id.toolbar when
      // the block is left.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAldehydeBinding((LinearLayout) rootView, pdfview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
