/*
 * Builds a full-screen dialog with a grid of stickers and six set buttons. The adapter's set index
 * decides which row of the sticker table the grid shows, and which drawable a tap adds. A tap puts
 * a new 100 dp square image in the centre of the given layer and closes the dialog.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.databinding.SpotfaceStickerDialogBinding;
import com.callanix.clockcollage.clockphotocollage.databinding.SpotfaceStickerItemBinding;

/**
 * The sticker picker of both editors: c1..c6 choose a set of stickers, a tap puts the sticker on
 * the editor's sticker layer. Both editors call show(this, binding.flSticker).
 */
public class SpotFace_StickerDialog {
    /**
     * Six sets of five drawable ids. A set index from 0 to 5 picks the row, and a grid position
     * from 0 to 4 picks the sticker.
     */
    private static final int[][] stickers = {
            {R.drawable.ss1, R.drawable.ss2, R.drawable.ss3, R.drawable.ss4, R.drawable.ss5},
            {R.drawable.ss6, R.drawable.ss7, R.drawable.ss8, R.drawable.ss9, R.drawable.ss10},
            {R.drawable.ss11, R.drawable.ss12, R.drawable.ss13, R.drawable.ss14, R.drawable.ss15},
            {R.drawable.ss16, R.drawable.ss17, R.drawable.ss18, R.drawable.ss19, R.drawable.ss20},
            {R.drawable.ss21, R.drawable.ss22, R.drawable.ss23, R.drawable.ss24, R.drawable.ss25},
            {R.drawable.ss26, R.drawable.ss27, R.drawable.ss28, R.drawable.ss29, R.drawable.ss30}};

    public static Dialog show(final Activity activity, final FrameLayout target) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final SpotfaceStickerDialogBinding binding = SpotfaceStickerDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The adapter starts on set 0, which the grid shows until a set button is tapped.
        final StickerAdapter adapter = new StickerAdapter(activity);
        binding.gridStickerList.setAdapter(adapter);
        binding.gridStickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView sticker = new ImageView(activity);
                // Reads the same set index the grid is showing, so the tapped cell and the added
                // sticker always agree.
                sticker.setImageResource(stickers[adapter.set][position]);
                // Converts 100 dp to pixels: at density 2.0 the sticker is 200 x 200.
                int size = (int) (100 * activity.getResources().getDisplayMetrics().density);
                target.addView(sticker, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                dialog.dismiss();
            }
        });
        ImageView[] sets = {binding.c1, binding.c2, binding.c3, binding.c4, binding.c5, binding.c6};
        for (int i = 0; i < sets.length; i++) {
            // Button c1 selects row 0, through to c6 for row 5. notifyDataSetChanged makes the
            // grid redraw with the new row.
            final int set = i;
            sets[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.set = set;
                    adapter.notifyDataSetChanged();
                }
            });
        }
        binding.backDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set after show(). The other window attributes are copied first, so only
        // width and height change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Shows the stickers of the chosen set.
     */
    private static class StickerAdapter extends BaseAdapter {
        private final Activity activity;
        /**
         * Row of the sticker table in use. The set buttons write it; getView and the item click
         * read it.
         */
        int set;

        StickerAdapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return stickers[set].length;
        }

        @Override
        public Object getItem(int position) {
            // The item is the sticker's drawable id.
            return stickers[set][position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is rebound rather than inflated again, and its image is replaced
            // either way.
            SpotfaceStickerItemBinding item = convertView == null
                    ? SpotfaceStickerItemBinding.inflate(activity.getLayoutInflater(), parent, false)
                    : SpotfaceStickerItemBinding.bind(convertView);
            item.imgEditing.setImageResource(stickers[set][position]);
            return item.getRoot();
        }
    }
}
