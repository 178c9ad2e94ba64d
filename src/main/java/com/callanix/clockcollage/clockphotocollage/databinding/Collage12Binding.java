/*
 * Wraps the collage_1_2 layout, rooted at a FrameLayout, and gives typed, non-null access to its
 * LinearLayout container, its one PorterShapeImageView and its plain ImageView. inflate builds the
 * tree and passes it to bind. bind checks the three ids in the order container, image1, imgbg, and
 * either constructs the object or throws with the name of the first id not found.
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

public final class Collage12Binding {

    public final LinearLayout flContainerFragment;
    public final PorterShapeImageView image1;
    public final ImageView imgbg;
    /**
     * Handed out by getRoot; bind casts the tree's top view to FrameLayout before storing it.
     */
    private final FrameLayout rootView;

    private Collage12Binding(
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
     * Uses a null parent and no attaching, so the root's layout params are not resolved against
     * any container.
     */
    public static Collage12Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Collage12Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false because inflate would otherwise return parent instead of the new
        // root; the manual addView below then requires a non-null parent.
        View root = inflater.inflate(R.layout.collage_1_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Collage12Binding bind(View rootView) {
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
            // If the view with this id is some other type, the cast throws ClassCastException
            // instead of returning null.
            PorterShapeImageView image1 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.imgbg;
            ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbg == null) {
                break missingId;
            }

            return new Collage12Binding((FrameLayout) rootView, flContainerFragment, image1,
                    imgbg);
        }
        // Example: if fl_Container_Fragment itself is absent, the search stops at once and the
        // message names that id even when the other two views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
