/*
 * Wraps the collage_2_1 layout, rooted at a FrameLayout, and exposes a LinearLayout container, two
 * PorterShapeImageViews and a plain ImageView as non-null fields. inflate creates the tree and
 * defers to bind. bind looks up the four views in the order container, image1, image2, imgbg, and
 * constructs the object only when all are found. Otherwise it throws with the resource name of the
 * first id it could not find.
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

public final class Collage21Binding {

    public final LinearLayout flContainerFragment;
    public final PorterShapeImageView image1;
    public final PorterShapeImageView image2;
    public final ImageView imgbg;
    /**
     * Returned by getRoot; its FrameLayout type comes from the cast in bind.
     */
    private final FrameLayout rootView;

    private Collage21Binding(
            FrameLayout rootView,
            LinearLayout flContainerFragment,
            PorterShapeImageView image1,
            PorterShapeImageView image2,
            ImageView imgbg) {
        this.rootView = rootView;
        this.flContainerFragment = flContainerFragment;
        this.image1 = image1;
        this.image2 = image2;
        this.imgbg = imgbg;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container.
     */
    public static Collage21Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Collage21Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that inflate returns the new root rather than parent; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.collage_2_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Collage21Binding bind(View rootView) {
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
            // Both image lookups cast to PorterShapeImageView, so a plain ImageView under image1
            // or image2 throws ClassCastException.
            PorterShapeImageView image1 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            PorterShapeImageView image2 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.imgbg;
            ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbg == null) {
                break missingId;
            }

            return new Collage21Binding((FrameLayout) rootView, flContainerFragment, image1,
                    image2, imgbg);
        }
        // Example: with the container and image1 found but image2 absent, id is R.id.image2 here
        // and imgbg is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
