/*
 * Gives typed access to the views of layout collage_3_4: a FrameLayout root, a LinearLayout, three
 * PorterShapeImageView slots and a background ImageView. Both inflate overloads route the inflated
 * root through bind, the sole caller of the private constructor. bind throws on the first missing
 * child, so any binding it returns has every field non-null.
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

public final class Collage34Binding {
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
    public final ImageView imgbg;

    private Collage34Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout flContainerFragment,
                             @NonNull PorterShapeImageView image1, @NonNull PorterShapeImageView image2,
                             @NonNull PorterShapeImageView image3, @NonNull ImageView imgbg) {
        this.rootView = rootView;
        this.flContainerFragment = flContainerFragment;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imgbg = imgbg;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With parent null, the root's XML layout attributes produce no layout parameters; the caller
     * must add getRoot() to a container.
     */
    @NonNull
    public static Collage34Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies only the root's layout parameters. The root is added manually afterwards so
     * that bind sees the layout root instead of the parent. attachToParent true requires a
     * non-null parent, since addView is called on it.
     */
    @NonNull
    public static Collage34Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collage_3_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Collage34Binding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so the error can name the missing one.
        int id;
        // Every null check breaks to the throw below, so lookups stop at the first absent id in
        // field order. For example, with image3 and imgbg missing, the message names image3.
        missingId: {
            id = R.id.fl_Container_Fragment;
            // Each found view is cast to its field type, so a view of another class under this id
            // throws ClassCastException.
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

            id = R.id.imgbg;
            ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgbg == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here, so a layout with a different root type fails
            // with ClassCastException.
            return new Collage34Binding((FrameLayout) rootView, flContainerFragment, image1, image2,
                    image3, imgbg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
