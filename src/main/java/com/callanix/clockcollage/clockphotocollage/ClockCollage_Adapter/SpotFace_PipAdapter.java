/*
 * The same adapter body as SpotFace_FrameAdapter, with the same spotface_frame_item row layout.
 * Each drawable id in collage becomes one row whose img_editing view Glide fills. getItem returns
 * the id and getItemId returns the position.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callanix.clockcollage.clockphotocollage.R;

import java.util.ArrayList;

public class SpotFace_PipAdapter extends BaseAdapter {
    public ArrayList<Integer> collage;
    public Context context;
    /**
     * Reassigned on each getView, so it refers only to the ImageView of the last row bound.
     */
    public ImageView img_editing;
    private LayoutInflater inflater;
    private int width;
    /**
     * Set to the screen size in pixels on each bind; getView itself does not read these values.
     */
    private int height;

    public SpotFace_PipAdapter(Context context,ArrayList<Integer> collage){
        this.context=context;
        this.collage=collage;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public  int getCount(){
        return collage.size();
    }
    public  Object getItem(int i){
        return collage.get(i);
    }
    public  long getItemId(int i){
        return i;
    }

    public View getView(int position, View convertView, ViewGroup parent){


        if(convertView==null){
            // A null parent means the root's layout_ attributes in the XML are not applied.
            convertView=inflater.inflate(R.layout.spotface_frame_item,null);
        }
        img_editing = convertView.findViewById(R.id.img_editing);
        DisplayMetrics displayMetrics =context.getResources().getDisplayMetrics();
        this.width = displayMetrics.widthPixels;
        this.height = displayMetrics.heightPixels;
        // collage.get throws for a position outside 0 to size minus 1, but the list only asks for
        // positions below getCount.
        Glide.with(context).load(collage.get(position)).into(img_editing);



        // Requests a collection on each bind; the runtime may ignore it.
        System.gc();
        return convertView;

    }

}
