/*
 * Wraps the app_bar_scrollable_tabs layout, rooted at a LinearLayout, and exposes its tab strip,
 * toolbar and pager as non-null fields. inflate creates the tree and defers to bind, which looks
 * up the three views in the order tabs, toolbar, viewpager. It constructs the object only when all
 * of them are present; otherwise it throws naming the first absent id.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.callanix.clockcollage.clockphotocollage.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class AppBarScrollableTabsBinding {

    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewpager;
    private final LinearLayout rootView;

    private AppBarScrollableTabsBinding(
            LinearLayout rootView,
            TabLayout tabs,
            Toolbar toolbar,
            ViewPager viewpager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as a null parent and false, so the root has no layout params derived from a parent.
     */
    public static AppBarScrollableTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarScrollableTabsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the new root itself, not the parent; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.app_bar_scrollable_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarScrollableTabsBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        missingId:
        {
            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if bind is given a tree with
            // another root type.
            return new AppBarScrollableTabsBinding((LinearLayout) rootView, tabs, toolbar,
                    viewpager);
        }
        // If tabs and viewpager were both absent, id would still be R.id.tabs, because the first
        // failure ends the search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
