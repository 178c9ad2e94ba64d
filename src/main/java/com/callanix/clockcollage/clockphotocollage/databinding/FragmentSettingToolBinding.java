/*
 * Wraps the fragment_setting_tool layout: it holds typed references to seven child views and to
 * the LinearLayout root. Both inflate overloads build the view tree without attaching it and pass
 * it to bind. bind looks up every required child by id, then either returns a fully populated
 * instance or throws, so a caller never receives a binding with a null field. getRoot and
 * getRoot_2 hand back the same stored root; getRoot types it only as View.
 */
package com.callanix.clockcollage.clockphotocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingToolBinding {
    public final TextView aboutTv;
    public final ImageView backIv;
    public final ConstraintLayout includeTitle;
    public final TextView provcyTv;
    public final Switch settSwitch;
    public final TextView titleTv;
    public final TextView userTv;
    /**
     * Holds the view passed to bind, cast to LinearLayout. A tree whose root is another type fails
     * with ClassCastException, not with the NullPointerException used for missing children.
     */
    private final LinearLayout rootView;

    private FragmentSettingToolBinding(LinearLayout rootView, TextView aboutTv, ImageView backIv, ConstraintLayout includeTitle, TextView provcyTv, Switch settSwitch, TextView titleTv, TextView userTv) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.backIv = backIv;
        this.includeTitle = includeTitle;
        this.provcyTv = provcyTv;
        this.settSwitch = settSwitch;
        this.titleTv = titleTv;
        this.userTv = userTv;
    }

    /**
     * Returns the same object as getRoot_2, widened to View for callers that need no
     * layout-specific methods.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public static FragmentSettingToolBinding bind(View view) {
        // i always holds the id of the lookup in progress. When a lookup returns null, control
        // falls out of the nested ifs and the throw below names exactly that id. The lookups run
        // in a fixed order, so if several children are missing, only the first in this order is
        // reported.
        int i = R.id.aboutTv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.backIv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.include_title;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.provcyTv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.sett_switch;
                        Switch switchR = (Switch) ViewBindings.findChildViewById(view, i);
                        if (switchR != null) {
                            i = R.id.title_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.userTv;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The constructor takes the seven found views by position, so
                                    // the argument order must match the parameter order. Three of
                                    // the views are TextViews, so swapping two of them would still
                                    // compile and silently fill the wrong fields.
                                    return new FragmentSettingToolBinding((LinearLayout) view, textView, imageView, constraintLayout, textView2, switchR, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName gives the full package:type/entry
        // form, so a missing sett_switch is reported with that resource name after the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes no parent. The root's layout_ attributes then have no parent to interpret them and
     * are ignored, and nothing is attached.
     */
    public static FragmentSettingToolBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the view itself when z is true. If z is true and viewGroup is null, the call fails at
     * addView with a NullPointerException.
     */
    public static FragmentSettingToolBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_setting_tool, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
