/*
 * Binds a static list of saved-image models to a RecyclerView. Each card loads its file through
 * Glide, center-cropped. A tap starts WallpaperViewSavedActivity with the card's current adapter
 * position in the "Position" extra. The constructor overwrites the static list, so any reader of
 * fileModelArrayList sees the list given to the latest adapter.
 */
package com.callanix.clockcollage.clockphotocollage.saved.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callanix.clockcollage.clockphotocollage.databinding.CustomRowForImageBinding;
import com.callanix.clockcollage.clockphotocollage.saved.model.FileModel;
import com.callanix.clockcollage.clockphotocollage.saved.ui.WallpaperViewSavedActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * One card per saved image; a tap opens WallpaperViewSavedActivity at that position.
 */
public class WallpaperSavedAdapter extends RecyclerView.Adapter<WallpaperSavedAdapter.ViewHolder> {
    /**
     * Static and reassigned by every constructor call; getItemCount and onBindViewHolder both read
     * it, so it must be non-null before the RecyclerView lays out.
     */
    public static ArrayList<FileModel> fileModelArrayList;
    private final Context context;

    public WallpaperSavedAdapter(Context context, ArrayList<FileModel> fileModels) {
        this.context = context;
        fileModelArrayList = fileModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CustomRowForImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(new File(fileModelArrayList.get(position).getImageFilePath()))
                .centerCrop().into(holder.binding.img);
        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, WallpaperViewSavedActivity.class);
            // Read at tap time rather than captured at bind time, so the extra matches the
            // holder's current place in the list.
            intent.putExtra("Position", holder.getAdapterPosition());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return fileModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CustomRowForImageBinding binding;

        ViewHolder(CustomRowForImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
