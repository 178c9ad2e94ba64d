/*
 * Wraps the app_bar_main layout, whose root is a CoordinatorLayout, and exposes its toolbar as a
 * checked, non-null field. inflate builds the tree and passes it to bind, and bind looks up the
 * toolbar and either builds the object or throws naming the absent id.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class AppBarMainBinding {

    public final Toolbar toolbar;
    private final CoordinatorLayout rootView;

    private AppBarMainBinding(
            CoordinatorLayout rootView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarMainBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that inflate returns the new root rather than the parent; the
        // view is added by hand below, and a true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarMainBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a tree whose root is not a
            // CoordinatorLayout.
            return new AppBarMainBinding((CoordinatorLayout) rootView, toolbar);
        }
        // Reached only when the toolbar lookup failed, so the message always names the toolbar id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
