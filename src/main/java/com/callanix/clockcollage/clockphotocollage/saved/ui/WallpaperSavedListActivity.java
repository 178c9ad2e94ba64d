/*
 * Lists image files from the saved folder in a two-column grid. Each onResume rebuilds the static
 * FilePathStrings in place: it scans the folder, sorts newest first, and keeps regular files with
 * a jpg, jpeg, png or webp extension. It then attaches a fresh WallpaperSavedAdapter over that
 * same list. An empty result swaps the grid for the no-data view.
 */
package com.callanix.clockcollage.clockphotocollage.saved.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Const;
import com.callanix.clockcollage.clockphotocollage.databinding.ActivityWallpaperSavedListBinding;
import com.callanix.clockcollage.clockphotocollage.saved.adapter.WallpaperSavedAdapter;
import com.callanix.clockcollage.clockphotocollage.saved.model.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the collages saved in ClockCollage_Const.savedFolder(), newest first. The same list
 * object backs WallpaperSavedAdapter.fileModelArrayList and the viewer's pager.
 */
public class WallpaperSavedListActivity extends AppCompatActivity {
    /**
     * Cleared on each load rather than replaced, so every holder of this reference sees the new
     * contents.
     */
    public static ArrayList<FileModel> FilePathStrings = new ArrayList<>();
    private ActivityWallpaperSavedListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperSavedListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.list.setLayoutManager(new GridLayoutManager(this, 2));
        binding.menu.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again each time, so a file deleted in the viewer is gone when the list comes back.
        loadSavedFiles();
    }

    private void loadSavedFiles() {
        FilePathStrings.clear();
        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty and the no-data view shows.
        File[] files = ClockCollage_Const.savedFolder().listFiles();
        if (files != null) {
            // Newest first: for files modified at 2000 ms and 1000 ms, Long.compare(1000, 2000) =
            // -1, so the 2000 ms file sorts ahead.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                // Lowercased only for the extension test, so "A.PNG" matches, while the stored
                // name keeps its case.
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                        || name.endsWith(".png") || name.endsWith(".webp"))) {
                    FileModel fileModel = new FileModel();
                    fileModel.setImageFileName(file.getName());
                    fileModel.setImageFilePath(file.getAbsolutePath());
                    fileModel.setImageChecked(false);
                    FilePathStrings.add(fileModel);
                }
            }
        }
        binding.list.setAdapter(new WallpaperSavedAdapter(this, FilePathStrings));
        boolean empty = FilePathStrings.isEmpty();
        binding.nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
