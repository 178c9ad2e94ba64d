/*
 * Binds the activity_policy_tools layout, whose ConstraintLayout root holds an ImageView, a
 * ConstraintLayout under include_title, a TextView under title_tv and a WebView. The inflate
 * methods create the view tree and delegate to bind, which looks up the four ids in order and
 * returns a binding only when all are present. Ids with underscores become camelCase fields, so
 * include_title becomes includeTitle and title_tv becomes titleTv.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPolicyToolsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backIv;

  public final ConstraintLayout includeTitle;

  public final TextView titleTv;

  public final WebView webview;

  private ActivityPolicyToolsBinding(ConstraintLayout rootView, ImageView backIv,
      ConstraintLayout includeTitle, TextView titleTv, WebView webview) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.includeTitle = includeTitle;
    this.titleTv = titleTv;
    this.webview = webview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPolicyToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPolicyToolsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, which bind requires.
    // Attaching is done by addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_policy_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPolicyToolsBinding bind(View rootView) {
    // id records the lookup in progress. If backIv and include_title are found but title_tv is
    // not, the exception carries title_tv's resource name.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      ConstraintLayout includeTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four lookups succeed.
      return new ActivityPolicyToolsBinding((ConstraintLayout) rootView, backIv, includeTitle,
          titleTv, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
