/*
 * Binds the activity_super_trick layout: a LinearLayout root holding eleven Buttons and a Toolbar.
 * Callers get the binding from inflate, which inflates the layout and calls bind, or from bind on
 * a root they already have. bind looks up the twelve ids one after another and builds the binding
 * only when every one is found, so each public field is non-null on a returned object. The first
 * absent id ends the search and is reported by its resource name.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySuperTrickBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Button fields take the camelCase form of their ids, so R.id.acetic_acid appears as aceticAcid,
   * while single-word ids keep their names.
   */
  public final Button acetamide;

  public final Button aceticAcid;

  public final Button aniline;

  public final Button benzaldehyde;

  public final Button benzene;

  public final Button chlorobenzene;

  public final Button chloroform;

  public final Button ethanol;

  public final Button methanal;

  public final Button nitrobenzene;

  public final Button phenol;

  public final Toolbar toolbar;

  /**
   * Parameter order matches the order in which bind finds the views: alphabetical, with toolbar
   * last. Swapping two Button arguments would still compile and would wire the wrong buttons.
   */
  private ActivitySuperTrickBinding(LinearLayout rootView, Button acetamide, Button aceticAcid,
      Button aniline, Button benzaldehyde, Button benzene, Button chlorobenzene, Button chloroform,
      Button ethanol, Button methanal, Button nitrobenzene, Button phenol, Toolbar toolbar) {
    this.rootView = rootView;
    this.acetamide = acetamide;
    this.aceticAcid = aceticAcid;
    this.aniline = aniline;
    this.benzaldehyde = benzaldehyde;
    this.benzene = benzene;
    this.chlorobenzene = chlorobenzene;
    this.chloroform = chloroform;
    this.ethanol = ethanol;
    this.methanal = methanal;
    this.nitrobenzene = nitrobenzene;
    this.phenol = phenol;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySuperTrickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySuperTrickBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the call returns the layout's own root, which bind needs.
    // addView then attaches it when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_super_trick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySuperTrickBinding bind(View rootView) {
    // id is updated before each lookup. If only phenol were absent, the ten earlier checks pass,
    // id is R.id.phenol at the break, and the message names phenol rather than toolbar.
    int id;
    missingId: {
      id = R.id.acetamide;
      Button acetamide = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acetamide == null) {
        break missingId;
      }

      id = R.id.acetic_acid;
      Button aceticAcid = (Button) ViewBindings.findChildViewById(rootView, id);
      if (aceticAcid == null) {
        break missingId;
      }

      id = R.id.aniline;
      Button aniline = (Button) ViewBindings.findChildViewById(rootView, id);
      if (aniline == null) {
        break missingId;
      }

      id = R.id.benzaldehyde;
      Button benzaldehyde = (Button) ViewBindings.findChildViewById(rootView, id);
      if (benzaldehyde == null) {
        break missingId;
      }

      id = R.id.benzene;
      Button benzene = (Button) ViewBindings.findChildViewById(rootView, id);
      if (benzene == null) {
        break missingId;
      }

      id = R.id.chlorobenzene;
      Button chlorobenzene = (Button) ViewBindings.findChildViewById(rootView, id);
      if (chlorobenzene == null) {
        break missingId;
      }

      id = R.id.chloroform;
      Button chloroform = (Button) ViewBindings.findChildViewById(rootView, id);
      if (chloroform == null) {
        break missingId;
      }

      id = R.id.ethanol;
      Button ethanol = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ethanol == null) {
        break missingId;
      }

      id = R.id.methanal;
      Button methanal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (methanal == null) {
        break missingId;
      }

      id = R.id.nitrobenzene;
      Button nitrobenzene = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nitrobenzene == null) {
        break missingId;
      }

      id = R.id.phenol;
      Button phenol = (Button) ViewBindings.findChildViewById(rootView, id);
      if (phenol == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root would throw a
      // ClassCastException here, after all twelve lookups had succeeded.
      return new ActivitySuperTrickBinding((LinearLayout) rootView, acetamide, aceticAcid, aniline,
          benzaldehyde, benzene, chlorobenzene, chloroform, ethanol, methanal, nitrobenzene, phenol,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
