/*
 * Wraps the collage_2_3 layout, rooted at a FrameLayout, and exposes a LinearLayout container, two
 * PorterShapeImageViews and a plain ImageView as non-null fields. inflate creates the tree and
 * hands it to bind. bind looks up the four views by id in field order and builds the object only
 * when all are present. Otherwise it throws naming the first id it could not find.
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

public final class Collage23Binding {

    public final LinearLayout flContainerFragment;
    public final PorterShapeImageView image1;
    public final PorterShapeImageView image2;
    public final ImageView imgbg;
    /**
     * Returned by getRoot; the FrameLayout type is enforced by the cast in bind.
     */
    private final FrameLayout rootView;

    private Collage23Binding(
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
     * Equivalent to a null parent with no attaching, so the root is not given layout params from a
     * container.
     */
    public static Collage23Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Collage23Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that inflate returns this layout's root, not parent; the view
        // is attached here instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.collage_2_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Collage23Binding bind(View rootView) {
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
            // A view with this id of another type makes the cast throw ClassCastException rather
            // than take the missing-view path.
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

            return new Collage23Binding((FrameLayout) rootView, flContainerFragment, image1,
                    image2, imgbg);
        }
        // Example: with the container found but image1 absent, id is R.id.image1 here and the
        // three later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
