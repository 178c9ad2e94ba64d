/*
 * Holds typed references to the views of the collage_6_2 layout: a FrameLayout root, a
 * LinearLayout container, six PorterShapeImageView slots and a background ImageView. The inflate
 * overloads inflate that layout and delegate to bind, which resolves each child by ID before the
 * private constructor runs, so no public field of a returned instance is null. bind can also be
 * used on a tree inflated elsewhere whose root is a FrameLayout, and it throws naming the first ID
 * it could not find.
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

public final class Collage62Binding {
    /**
     * Root of the inflated tree, private, returned by getRoot and getRoot_2.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout flContainerFragment;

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
     * Called only from bind once every view has been located, so all fields are assigned non-null
     * views.
     */
    private Collage62Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout flContainerFragment,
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

    /**
     * Returns the getRoot_2 result typed as View.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public FrameLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static Collage62Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Collage62Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation: parent, if present, only gives the root its layout
        // parameters, and attaching is a separate step.
        View root = inflater.inflate(R.layout.collage_6_2, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException; the
        // single-argument overload passes null and false and never enters here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Collage62Binding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps out of this block to the throw, with id holding the view that was
        // absent; the fixed lookup order decides which ID is reported when several are missing.
        missingId: {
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

            // Checked after image5 and before imgbg, so a layout lacking both image6 and imgbg
            // reports image6.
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

            // Runs only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new Collage62Binding((FrameLayout) rootView, flContainerFragment, image1, image2,
                    image3, image4, image5, image6, imgbg);
        }
        // The message uses the ID's package:type/name form, so a missing flContainerFragment ends
        // it with id/fl_Container_Fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
