/*
 * Gives typed access to the fifteen required views of the content_main layout: fourteen
 * LinearLayout rows plus the TextView dash, all under a LinearLayout root. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks each
 * child up by id in the same order as the constructor's parameters. It returns a fully populated
 * binding or throws for the first missing id, so a caller never sees a partial binding.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code content_main.xml} layout resource.
 * <p>
 * To access an instance from an activity, call {@code ContentMainBinding.inflate(getLayoutInflater())}.
 * <p>
 * Or, call {@link #inflate(LayoutInflater, ViewGroup, boolean)} from {@link Fragment#onCreateView}.
 */
public final class ContentMainBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; getRoot and getRootView both
   * return this same object.
   */
  private final LinearLayout rootView;

  public final LinearLayout acidAmide;

  public final LinearLayout acylHalide;

  public final LinearLayout alcohol;

  public final LinearLayout aldehyde;

  public final LinearLayout alkane;

  public final LinearLayout alkene;

  public final LinearLayout alkyne;

  public final LinearLayout amine;

  public final LinearLayout aromaticCompound;

  public final LinearLayout carboxylicAcid;

  /**
   * Unlike the other fields here, dash is a TextView, so its id must name a TextView or a subclass
   * in the layout, or the cast in bind fails.
   */
  public final TextView dash;

  public final LinearLayout ether;

  public final LinearLayout haloAlkane;

  public final LinearLayout ketone;

  public final LinearLayout trick;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field needs a null check.
   */
  private ContentMainBinding(LinearLayout rootView, LinearLayout acidAmide,
      LinearLayout acylHalide, LinearLayout alcohol, LinearLayout aldehyde, LinearLayout alkane,
      LinearLayout alkene, LinearLayout alkyne, LinearLayout amine, LinearLayout aromaticCompound,
      LinearLayout carboxylicAcid, TextView dash, LinearLayout ether, LinearLayout haloAlkane,
      LinearLayout ketone, LinearLayout trick) {
    this.rootView = rootView;
    this.acidAmide = acidAmide;
    this.acylHalide = acylHalide;
    this.alcohol = alcohol;
    this.aldehyde = aldehyde;
    this.alkane = alkane;
    this.alkene = alkene;
    this.alkyne = alkyne;
    this.amine = amine;
    this.aromaticCompound = aromaticCompound;
    this.carboxylicAcid = carboxylicAcid;
    this.dash = dash;
    this.ether = ether;
    this.haloAlkane = haloAlkane;
    this.ketone = ketone;
    this.trick = trick;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ContentMainBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means there is no container to build layout params from, and since
    // attachToParent is false the parent is never touched.
    return inflate(inflater, null, false);
  }

  public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here on purpose, so the returned view is the layout root that bind
    // expects and not the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMainBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // alkyne and ketone are absent, the block breaks at alkyne, the seventh lookup, and ketone is
    // never searched.
    missingId: {
      id = R.id.acid_amide;
      // findChildViewById searches below the given root rather than matching the root itself. A
      // view found under this id but of another type fails the cast with ClassCastException
      // instead of reaching the null check.
      LinearLayout acidAmide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (acidAmide == null) {
        break missingId;
      }

      id = R.id.acyl_halide;
      LinearLayout acylHalide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (acylHalide == null) {
        break missingId;
      }

      id = R.id.alcohol;
      LinearLayout alcohol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alcohol == null) {
        break missingId;
      }

      id = R.id.aldehyde;
      LinearLayout aldehyde = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aldehyde == null) {
        break missingId;
      }

      id = R.id.alkane;
      LinearLayout alkane = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alkane == null) {
        break missingId;
      }

      id = R.id.alkene;
      LinearLayout alkene = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alkene == null) {
        break missingId;
      }

      id = R.id.alkyne;
      LinearLayout alkyne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alkyne == null) {
        break missingId;
      }

      id = R.id.amine;
      LinearLayout amine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amine == null) {
        break missingId;
      }

      id = R.id.aromatic_compound;
      LinearLayout aromaticCompound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aromaticCompound == null) {
        break missingId;
      }

      id = R.id.carboxylic_acid;
      LinearLayout carboxylicAcid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carboxylicAcid == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ether;
      LinearLayout ether = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ether == null) {
        break missingId;
      }

      id = R.id.haloAlkane;
      LinearLayout haloAlkane = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (haloAlkane == null) {
        break missingId;
      }

      id = R.id.ketone;
      LinearLayout ketone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketone == null) {
        break missingId;
      }

      id = R.id.trick;
      LinearLayout trick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trick == null) {
        break missingId;
      }

      return new ContentMainBinding((LinearLayout) rootView, acidAmide, acylHalide, alcohol,
          aldehyde, alkane, alkene, alkyne, amine, aromaticCompound, carboxylicAcid, dash, ether,
          haloAlkane, ketone, trick);
    }
    // By this point id holds the value assigned just before the failed lookup, so getResourceName
    // produces the name of exactly that view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
