/*
 * Wraps the collage_1_1 layout, rooted at a FrameLayout, and exposes a LinearLayout container, one
 * PorterShapeImageView and a plain ImageView as non-null fields. inflate creates the view tree and
 * hands it to bind. bind looks up each view by id in field order and constructs the object only
 * after all three are found; otherwise it throws naming the first absent id.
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

public final class Collage11Binding {

    public final LinearLayout flContainerFragment;
    public final PorterShapeImageView image1;
    public final ImageView imgbg;
    /**
     * Returned by getRoot; the FrameLayout type is enforced by the cast in bind.
     */
    private final FrameLayout rootView;

    private Collage11Binding(
            FrameLayout rootView,
            LinearLayout flContainerFragment,
            PorterShapeImageView image1,
            ImageView imgbg) {
        this.rootView = rootView;
        this.flContainerFragment = flContainerFragment;
        this.image1 = image1;
        this.imgbg = imgbg;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to a null parent with no attaching, so the root receives no parent layout params.
     */
    public static Collage11Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Collage11Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that inflate returns this layout's root rather than parent;
        // with attachToParent true the view is added here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.collage_1_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Collage11Binding bind(View rootView) {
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
            // Throws ClassCastException if the view found under image1 is not a
            // PorterShapeImageView.
            PorterShapeImageView image1 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.imgbg;
            ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbg == null) {
                break missingId;
            }

            return new Collage11Binding((FrameLayout) rootView, flContainerFragment, image1,
                    imgbg);
        }
        // Example: with the container and image1 found but no imgbg, id is R.id.imgbg at this
        // point and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
