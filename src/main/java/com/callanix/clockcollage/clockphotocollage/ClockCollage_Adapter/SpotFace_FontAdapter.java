/*
 * A BaseAdapter that shows one row per font, setting each row's TextView typeface from a font file
 * in the app's assets. Rows are recycled, with a RecordHolder stored in the view tag.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callanix.clockcollage.clockphotocollage.R;

public class SpotFace_FontAdapter extends BaseAdapter {
    /**
     * Each entry is an asset path given to Typeface.createFromAsset. Its length is the row count.
     */
    private final String[] mobileValues;
    private Context context;

    public SpotFace_FontAdapter(Context context, String[] mobileValues) {
        this.context = context;
        this.mobileValues = mobileValues;
    }
    /**
     * Caches a row's TextView. type holds whichever typeface was last applied to that row.
     */
    public static class RecordHolder {
        public TextView txt_font;
        public Typeface type;
    }
    @Override
    public int getCount() {
        return mobileValues.length;
    }
    @Override
    public Object getItem(int position) {
        // No item object is exposed, and every row reports id 0.
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi=convertView;
        SpotFace_FontAdapter.RecordHolder holder;
        if(convertView==null)
        {
            // The context must be an Activity; any other Context fails this cast with a
            // ClassCastException.
            LayoutInflater layoutInflater = ((Activity)context).getLayoutInflater();
            vi = layoutInflater.inflate(R.layout.spotface_item_font, parent, false);
            holder = new RecordHolder();
            holder.txt_font = vi.findViewById(R.id.img_grid_item);
            vi.setTag(holder);
        }
        else
        {
            holder = (RecordHolder) vi.getTag();
        }
        // A new typeface is built on every bind, recycled rows included, so scrolling reads the
        // asset again each time. A path with no matching asset makes createFromAsset throw.
        holder.type = Typeface.createFromAsset(context.getAssets(), mobileValues[position]);
        holder.txt_font.setTypeface(holder.type);
        return vi;
    }
}
