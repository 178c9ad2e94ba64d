/*
 * Supplies ViewPager pages, one per entry of WallpaperSavedListActivity.FilePathStrings, each
 * showing that entry's image file. instantiateItem inflates a page, starts a Glide load of the
 * file into its ImageView and adds the page to the container; destroyItem removes it, and
 * isViewFromObject matches the two by identity.
 */
package com.callanix.clockcollage.clockphotocollage.saved.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.saved.model.FileModel;
import com.callanix.clockcollage.clockphotocollage.saved.ui.WallpaperSavedListActivity;

import java.io.File;
import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class WallpaperSavedImageAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater mLayoutInflater;
    /**
     * Holds the list object the static field referred to at construction, so later changes to that
     * list show here, but a later reassignment of the static field does not.
     */
    private ArrayList<FileModel> ImagesList = WallpaperSavedListActivity.FilePathStrings;
    public WallpaperSavedImageAdapter(Context context) {
        this.context = context;
        mLayoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }





    @Override
    public int getCount() {
        return ImagesList.size();


    }


    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The key object is the page view itself, so identity decides; the cast assumes
        // pager_item's root is a LinearLayout.
        return view == ((LinearLayout) obj);

    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        ImageView imageView = itemView.findViewById(R.id.getimageview);
        FileModel fileModel = new FileModel();

        String file_path = ImagesList.get(position).getImageFilePath();

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);




        RequestBuilder options = Glide.with(context).asBitmap()
                .load(new File(file_path))
                .fitCenter();
        options.into(imageView);

        // The adapter adds the page itself; the returned view is also the key passed back to
        // destroyItem.
        container.addView(itemView);
        return itemView;


    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
