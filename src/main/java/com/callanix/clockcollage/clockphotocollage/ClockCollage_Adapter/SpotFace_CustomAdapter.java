/*
 * An ArrayAdapter over drawable resource ids that shows each id as an image, loaded into an
 * ImageView by Glide. Rows are reused through a ViewHolder kept in each view's tag, so
 * findViewById runs once per inflated row.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callanix.clockcollage.clockphotocollage.R;

import java.util.ArrayList;

public class SpotFace_CustomAdapter extends ArrayAdapter<Integer> {

    private Activity activity;

    public SpotFace_CustomAdapter(Activity activity, int resource, int textViewResourceId, ArrayList<Integer> list) {
        // resource and textViewResourceId go only to ArrayAdapter. getView is overridden and
        // always inflates spotface_item_grid itself.
        super(activity, resource, textViewResourceId, list);
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        // A new row is inflated only when the list has no recycled view to hand back. A recycled
        // view already carries its holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spotface_item_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getItem gives the Integer resource id. Calling into() on a reused ImageView replaces any
        // earlier Glide request still bound to that view.
        Glide.with(activity).load(getItem(position)).into(holder.image);
        return convertView;
    }


    public class ViewHolder {
        private ImageView image;

        public ViewHolder(View view) {
            image = view.findViewById(R.id.image);
        }
    }
}
