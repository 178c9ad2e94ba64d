/*
 * Wraps the collage_3_1 layout, rooted at a FrameLayout, and exposes a LinearLayout container,
 * three PorterShapeImageViews and a plain ImageView as non-null fields. inflate creates the tree
 * and passes it to bind. bind looks up the five views in the order container, image1, image2,
 * image3, imgbg, and constructs the object only when every one is found. Otherwise it throws with
 * the resource name of the first absent id.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_outermask.PorterShapeImageView;
import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class Collage31Binding {

    public final LinearLayout flContainerFragment;
    public final PorterShapeImageView image1;
    public final PorterShapeImageView image2;
    public final PorterShapeImageView image3;
    public final ImageView imgbg;
    /**
     * Returned by getRoot; bind casts the top view to FrameLayout before it is stored here.
     */
    private final FrameLayout rootView;

    private Collage31Binding(
            FrameLayout rootView,
            LinearLayout flContainerFragment,
            PorterShapeImageView image1,
            PorterShapeImageView image2,
            PorterShapeImageView image3,
            ImageView imgbg) {
        this.rootView = rootView;
        this.flContainerFragment = flContainerFragment;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imgbg = imgbg;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from any container.
     */
    public static Collage31Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Collage31Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false because inflate would otherwise return parent instead of the new
        // root; with attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.collage_3_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Collage31Binding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        missingId:
        {
            id = R.id.fl_Container_Fragment;
            LinearLayout flContainerFragment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContainerFragment == null) {
                break missingId;
            }

            id = R.id.image1;
            PorterShapeImageView image1 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            PorterShapeImageView image2 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            // The third image lookup runs only after image1 and image2 succeed; like them, it
            // throws ClassCastException if the view is not a PorterShapeImageView.
            PorterShapeImageView image3 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.imgbg;
            ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbg == null) {
                break missingId;
            }

            // All five lookups have passed their null checks at this point, so every field of the
            // new object is non-null.
            return new Collage31Binding((FrameLayout) rootView, flContainerFragment, image1, image2,
                    image3, imgbg);
        }
        // Example: if image2 and image3 are both absent, id is R.id.image2 here, since the search
        // ends at the first failure and the message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
