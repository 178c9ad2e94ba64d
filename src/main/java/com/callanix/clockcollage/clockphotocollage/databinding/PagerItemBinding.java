/*
 * Wraps the pager_item layout: a LinearLayout root holding one ImageView exposed as getimageview.
 * An instance comes from bind, either directly or through inflate, and exists only if that
 * ImageView was found.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class PagerItemBinding {
    public final ImageView getimageview;
    private final LinearLayout rootView;

    private PagerItemBinding(LinearLayout rootView, ImageView getimageview) {
        this.rootView = rootView;
        this.getimageview = getimageview;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public static PagerItemBinding bind(View view) {
        // With a single lookup there is no id variable to track, so the throw below repeats
        // R.id.getimageview. A missing child gives NullPointerException; a root that is not a
        // LinearLayout gives ClassCastException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.getimageview);
        if (imageView != null) {
            return new PagerItemBinding((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.getimageview)));
    }

    public static PagerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PagerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached; the view is added to viewGroup only when z is true, which then
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.pager_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
