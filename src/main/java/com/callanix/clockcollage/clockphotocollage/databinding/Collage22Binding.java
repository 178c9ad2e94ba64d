/*
 * Wraps the collage_2_2 layout, rooted at a FrameLayout, and gives typed, non-null access to a
 * LinearLayout container, two PorterShapeImageViews and a plain ImageView. inflate builds the tree
 * and passes it to bind. bind checks the four ids in field order and constructs the object only
 * after each is found. On the first absent id it stops and throws with that id's resource name.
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

public final class Collage22Binding {

    public final LinearLayout flContainerFragment;
    public final PorterShapeImageView image1;
    public final PorterShapeImageView image2;
    public final ImageView imgbg;
    /**
     * Handed out by getRoot; bind casts the top view to FrameLayout before storing it.
     */
    private final FrameLayout rootView;

    private Collage22Binding(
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
     * A null parent and no attaching, so no parent layout params are applied to the root.
     */
    public static Collage22Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Collage22Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false because inflate would otherwise return parent rather than the new
        // root; a true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.collage_2_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Collage22Binding bind(View rootView) {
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
            // image2 is looked up only after image1 succeeds, so when both are absent the error
            // names image1.
            PorterShapeImageView image2 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.imgbg;
            ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbg == null) {
                break missingId;
            }

            return new Collage22Binding((FrameLayout) rootView, flContainerFragment, image1,
                    image2, imgbg);
        }
        // Example: if every view except imgbg is found, id is R.id.imgbg at this point and the
        // message ends with its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
