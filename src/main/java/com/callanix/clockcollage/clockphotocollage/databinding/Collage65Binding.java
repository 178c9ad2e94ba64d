/*
 * Binds the views of the collage_6_5 layout to typed fields. inflate creates the tree and hands
 * its root to bind, which finds the container LinearLayout, the six PorterShapeImageView slots and
 * the imgbg ImageView one after another, throwing at the first that is absent. Because a binding
 * is built only from a complete set, every field is non-null and fixed for the binding's life.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_outermask.PorterShapeImageView;
import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class Collage65Binding {
    /**
     * Kept private and returned by getRoot; bind's cast means the layout's top element must be a
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout flContainerFragment;

    /**
     * Each image slot must be a PorterShapeImageView under its id, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final PorterShapeImageView image1;

    @NonNull
    public final PorterShapeImageView image2;

    @NonNull
    public final PorterShapeImageView image3;

    @NonNull
    public final PorterShapeImageView image4;

    @NonNull
    public final PorterShapeImageView image5;

    @NonNull
    public final PorterShapeImageView image6;

    @NonNull
    public final ImageView imgbg;

    /**
     * Reached only from bind after all lookups succeed, which keeps every field non-null.
     */
    private Collage65Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout flContainerFragment,
                             @NonNull PorterShapeImageView image1, @NonNull PorterShapeImageView image2,
                             @NonNull PorterShapeImageView image3, @NonNull PorterShapeImageView image4,
                             @NonNull PorterShapeImageView image5, @NonNull PorterShapeImageView image6,
                             @NonNull ImageView imgbg) {
        this.rootView = rootView;
        this.flContainerFragment = flContainerFragment;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.imgbg = imgbg;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Collage65Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since addView is called on it.
     */
    @NonNull
    public static Collage65Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, not the parent; the
        // parent is still passed so it can supply layout params.
        View root = inflater.inflate(R.layout.collage_6_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Collage65Binding bind(@NonNull View rootView) {
        // After a break this still holds the id whose lookup failed, which the message reports.
        int id;
        // Any missing view breaks out to the throw after this block; the only normal exit is the
        // return inside it.
        missingId: {
            id = R.id.fl_Container_Fragment;
            LinearLayout flContainerFragment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContainerFragment == null) {
                break missingId;
            }

            // Order matters: with image1 present and image2 absent, id is R.id.image2 at the break
            // and the rest are skipped.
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
            PorterShapeImageView image3 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            PorterShapeImageView image4 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            PorterShapeImageView image5 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            PorterShapeImageView image6 = (PorterShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.imgbg;
            ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbg == null) {
                break missingId;
            }

            // Runs only when all eight lookups found their views.
            return new Collage65Binding((FrameLayout) rootView, flContainerFragment, image1, image2, image3,
                    image4, image5, image6, imgbg);
        }
        // Converts the numeric id to its resource name so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
