/*
 * Bundles the views of the activity_wallpaper_view_saved layout into one object with a typed,
 * non-null field per view. The inflate methods build the tree and hand it to bind, or a caller can
 * pass an already inflated tree straight to bind. bind looks up all seven views by id in a fixed
 * order and builds the object only when every one is found; otherwise it throws with the resource
 * name of the first id it could not find. The constructor is private and reached only from bind,
 * so each field holds a view that passed the null check.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.callanix.clockcollage.clockphotocollage.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import androidx.viewbinding.ViewBindings;

public final class ActivityWallpaperViewSavedBinding {

    public final FloatingActionButton delete;
    public final FloatingActionMenu materialDesignAndroidFloatingActionMenu;
    public final LinearLayout menu;
    public final FloatingActionButton setas;
    public final RelativeLayout t;
    public final RelativeLayout top;
    public final ViewPager viewPager;
    /**
     * Top view of the tree, kept private and handed out through getRoot; its RelativeLayout type
     * is enforced by the cast in bind.
     */
    private final RelativeLayout rootView;

    private ActivityWallpaperViewSavedBinding(
            RelativeLayout rootView,
            FloatingActionButton delete,
            FloatingActionMenu materialDesignAndroidFloatingActionMenu,
            LinearLayout menu,
            FloatingActionButton setas,
            RelativeLayout t,
            RelativeLayout top,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.delete = delete;
        this.materialDesignAndroidFloatingActionMenu = materialDesignAndroidFloatingActionMenu;
        this.menu = menu;
        this.setas = setas;
        this.t = t;
        this.top = top;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the root gets no layout params from any
     * container.
     */
    public static ActivityWallpaperViewSavedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so the root's layout attributes can be read against it, but attach is
     * always false: with true, LayoutInflater would return the parent instead of the new root and
     * bind would search the wrong view. A true attachToParent needs a non-null parent.
     */
    public static ActivityWallpaperViewSavedBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wallpaper_view_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when a looked-up view is absent, and ClassCastException when
     * rootView is not a RelativeLayout or a found view has an unexpected type.
     */
    public static ActivityWallpaperViewSavedBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to that view's
        // id; a full pass ends in the return, so the code after the block runs only on failure.
        missingId:
        {
            id = R.id.delete;
            FloatingActionButton delete = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.material_design_android_floating_action_menu;
            FloatingActionMenu materialDesignAndroidFloatingActionMenu =
                    (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
            if (materialDesignAndroidFloatingActionMenu == null) {
                break missingId;
            }

            id = R.id.menu;
            LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.setas;
            FloatingActionButton setas = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (setas == null) {
                break missingId;
            }

            id = R.id.t;
            RelativeLayout t = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityWallpaperViewSavedBinding((RelativeLayout) rootView, delete,
                    materialDesignAndroidFloatingActionMenu, menu, setas, t, top, viewPager);
        }
        // Example: if delete, the floating menu and menu are found but setas is not, id is
        // R.id.setas here and the message ends with its full name in package:id/setas form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
