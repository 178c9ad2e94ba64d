package com.callanix.clockcollage.clockphotocollage;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Small steps shared by the collage templates and the unit converters.
 */
public class SharedSteps {

    /** Remembers the picked uri in the list and hands back the loader that shows it. */
    public static Picasso rememberPick(Uri uri, ArrayList<String> list) {
        list.add(uri.toString());
        return Picasso.get();
    }

    /** True when the cell's tag, as text, is the given string ("" marks an empty cell). */
    public static boolean hasTag(ImageView view, String tag) {
        return String.valueOf(view.getTag()).equals(tag);
    }

    /** Puts the dragged picture on the drop target and returns the target's old picture. */
    public static Drawable dropPicture(ImageView target, ImageView source, Drawable sourceDrawable, View targetView) {
        Drawable old = target.getDrawable();
        target.setImageDrawable(sourceDrawable);
        return old;
    }

    /** Gives the drag source the target's old picture and swaps the two cells' tags. */
    public static void swapBack(ImageView source, View targetView, Drawable drawable) {
        source.setImageDrawable(drawable);
        Object tag = source.getTag();
        source.setTag(targetView.getTag());
        targetView.setTag(tag);
    }

    public static boolean isBlank(Editable editable) {
        return editable.toString().trim().isEmpty();
    }

    public static char charFromEnd(Editable editable, int offset, String trimmed) {
        return trimmed.charAt(trimmed.length() + offset);
    }

    /** Writes the typed value times the factor into the target field. */
    public static void writeTimes(Editable editable, double factor, EditText target) {
        target.setText(String.valueOf(Double.parseDouble(editable.toString().trim()) * factor));
    }

    /** Writes the typed value divided by the factor into the target field. */
    public static void writeDividedBy(Editable editable, double factor, EditText target) {
        target.setText(String.valueOf(Double.parseDouble(editable.toString().trim()) / factor));
    }
}
