/*
 * Holds one photo in an image view and edits it in two ways that do not undo each other. Flips and
 * rotations rebuild a working bitmap, which show() then blurs into the view. The effect and
 * brightness choices become a colour filter on the view itself. A gallery pick swaps in a new
 * photo and resets the working bitmap. Saving draws frmMain into a PNG and hands the file's path
 * back through the collage editor's statics.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Adapter.SpotFace_FrameAdapter;
import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.databinding.SpotfacePhotoeditActivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Edits the picture named by Spotface_ImageEditingActivity.selectedUri. Save writes the canvas to
 * a file, hands its path back in selectedUri with isChanged set and finishes with RESULT_OK; back
 * finishes with RESULT_CANCELED.
 */
public class SpotFace_PhotoEditActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code of the gallery pick; onActivityResult only acts on results that carry it.
     */
    private static final int RESULT_LOAD_IMAGE = 1;

    private SpotfacePhotoeditActivityBinding binding;
    /**
     * Thumbnails of the 23 effects. Position n in this array is effect n, so the order must match
     * the cases in effect(int).
     */
    private ImageView[] effects;
    /**
     * Drawable ids of the frames, in the order the frame strip shows them; a tap puts
     * frames[position] over the photo.
     */
    private ArrayList<Integer> frames;
    /** The photo as flipped and rotated so far, without blur; taken from orgImg when first needed. */
    private Bitmap bitmap;
    /**
     * Index of the chosen effect, 0 for none; applyColor() reads it together with the brightness
     * bar.
     */
    private int effect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpotfacePhotoeditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a picture there is nothing to edit, so the screen closes at once with a cancel
        // result. The return keeps the rest of setup from running.
        if (Spotface_ImageEditingActivity.selectedUri.equals("")) {
            Toast.makeText(this, R.string.pe_no_picture, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Picasso loads in the background, so the edit tools wait on photo() until the picture is
        // in orgImg.
        Spotface_ImageEditingActivity.loadImage(this, Spotface_ImageEditingActivity.selectedUri, binding.orgImg);

        effects = new ImageView[]{binding.efOriginal, binding.ef1, binding.ef2, binding.ef3, binding.ef4,
                binding.ef5, binding.ef6, binding.ef7, binding.ef8, binding.ef9, binding.ef10, binding.ef11,
                binding.ef12, binding.ef13, binding.ef14, binding.ef15, binding.ef16, binding.ef17,
                binding.ef18, binding.ef19, binding.ef20, binding.ef21, binding.ef22};
        for (int i = 0; i < effects.length; i++) {
            // A final copy of the index for the click listener, which cannot capture the changing
            // loop variable.
            final int n = i;
            // Each thumbnail except the original previews its own effect as a filter. Clicking a
            // thumbnail only records its index; applyColor() then redraws the photo with the
            // brightness bar's offset added.
            if (n > 0) {
                effects[n].setColorFilter(new ColorMatrixColorFilter(effect(n)));
            }
            effects[n].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    effect = n;
                    applyColor();
                }
            });
        }

        frames = new ArrayList<>();
        frames.add(R.drawable.flower);
        frames.add(R.drawable.two_frame);
        binding.hlFrm.setAdapter(new SpotFace_FrameAdapter(this, frames));
        binding.hlFrm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.ImgFrm.setImageResource(frames.get(position));
            }
        });

        // Every move of the blur bar rebuilds the blurred image from the unblurred bitmap, so blur
        // levels never stack.
        binding.seekBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                show();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Brightness only changes the view's colour filter, not the bitmap, so it stays combined
        // with the chosen effect.
        binding.seekBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.back.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
        binding.llFlip.setOnClickListener(this);
        binding.llRotate.setOnClickListener(this);
        binding.llBlur.setOnClickListener(this);
        binding.llBrightness.setOnClickListener(this);
        binding.llGallery.setOnClickListener(this);
        binding.llSticker.setOnClickListener(this);
        binding.llText.setOnClickListener(this);
        // After a recreate, a text screen opened earlier may still return. Re-registering ties
        // that result to this instance's sticker layer.
        if (savedInstanceState != null) {
            SpotFace_TextSticker.reattach(this, binding.flSticker);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.save:
                save();
                break;
            case R.id.ll_filter:
                showPanel(binding.llEffectList);
                break;
            case R.id.ll_blur:
                showPanel(binding.llSeek1);
                break;
            case R.id.ll_brightness:
                showPanel(binding.llSeek2);
                break;
            // preScale(-1, 1) mirrors the photo left to right. The flip goes into the working
            // bitmap, and the blur is put back on top.
            case R.id.ll_Flip:
                Matrix flip = new Matrix();
                flip.preScale(-1f, 1f);
                transform(flip);
                break;
            // Each tap turns the photo a further quarter turn; a 400x300 bitmap comes back
            // 300x400.
            case R.id.ll_Rotate:
                Matrix rotate = new Matrix();
                rotate.postRotate(90f);
                transform(rotate);
                break;
            case R.id.ll_gallery:
                // The picked image's uri arrives in onActivityResult under the same request code.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
                break;
            case R.id.ll_sticker:
                SpotFace_StickerDialog.show(this, binding.flSticker);
                break;
            case R.id.ll_text:
                SpotFace_TextSticker.open(this, binding.flSticker);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null) {
            // Dropping the working bitmap makes photo() take the newly loaded picture instead of
            // going on with the old one. Earlier flips and rotations are not carried over.
            bitmap = null;
            Spotface_ImageEditingActivity.loadImage(this, data.getData().toString(), binding.orgImg);
        }
    }

    /** Opens one of the effect strip and the two slider rows, or closes it when open. */
    private void showPanel(View panel) {
        // The new state is read before all three rows are hidden. So tapping the button of the
        // open row closes it, and tapping another button switches rows.
        int visibility = panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.llEffectList.setVisibility(View.GONE);
        binding.llSeek1.setVisibility(View.GONE);
        binding.llSeek2.setVisibility(View.GONE);
        panel.setVisibility(visibility);
    }

    /** False while the photo is still loading. */
    private boolean photo() {
        // Takes the view's picture the first time the view holds a BitmapDrawable. After that the
        // working bitmap is kept, even though show() replaces the drawable with blurred copies.
        if (bitmap == null && binding.orgImg.getDrawable() instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) binding.orgImg.getDrawable()).getBitmap();
        }
        return bitmap != null;
    }

    private void transform(Matrix matrix) {
        if (!photo()) {
            return;
        }
        // Builds a new bitmap through the matrix from the unblurred working copy, with filtering
        // on for smooth edges; show() then puts back the current blur.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        show();
    }

    /** Shows the photo, blurred as far as the blur bar says (shrunk and scaled back up). */
    private void show() {
        if (!photo()) {
            return;
        }
        // Bar progress p gives a factor of p + 1, so progress 0 means no blur.
        int blur = binding.seekBlur.getProgress() + 1;
        if (blur == 1) {
            binding.orgImg.setImageBitmap(bitmap);
            return;
        }
        // Shrinking and enlarging again loses detail: a 1000x800 photo at progress 3 goes to
        // 250x200 and back to 1000x800. Math.max keeps each side at least 1 pixel, since
        // createScaledBitmap rejects a zero size.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / blur), Math.max(1, bitmap.getHeight() / blur), true);
        binding.orgImg.setImageBitmap(Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true));
    }

    /** The chosen effect with the brightness bar's offset (bar at 100 = unchanged). */
    private void applyColor() {
        // Offsets the colour channels by progress - 100. Progress 130 adds 30 to red, green and
        // blue, and progress 70 subtracts 30.
        int brightness = binding.seekBrightness.getProgress() - 100;
        // With neither an effect nor an offset, the filter is removed outright.
        if (effect == 0 && brightness == 0) {
            binding.orgImg.clearColorFilter();
            return;
        }
        ColorMatrix matrix = effect(effect);
        // postConcat applies the offset after the effect, so the brightness shift acts on the
        // effect's output. With the negative effect, progress 130 still brightens the inverted
        // picture.
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0}));
        binding.orgImg.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /** The colour matrix of effect n (0 = original). */
    private static ColorMatrix effect(int n) {
        // Starts as the identity matrix, which is what effect 0 and any number outside 1 to 22
        // return.
        ColorMatrix matrix = new ColorMatrix();
        switch (n) {
            case 1: // grey
                matrix.setSaturation(0f);
                break;
            case 2: // sepia
                // Rows are the red, green, blue and alpha outputs. Each row holds four weights on
                // R, G, B and A plus an offset in the 0 to 255 range.
                matrix.set(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 3: // negative
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4: // vivid
                matrix.setSaturation(2f);
                break;
            case 5: // pale
                matrix.setSaturation(.4f);
                break;
            case 6: // red
                matrix.setScale(1.3f, .8f, .8f, 1f);
                break;
            case 7: // green
                matrix.setScale(.8f, 1.3f, .8f, 1f);
                break;
            case 8: // blue
                matrix.setScale(.8f, .8f, 1.3f, 1f);
                break;
            case 9: // more contrast
                // Scales around mid grey: 128 maps to 1.5 x 128 - 64 = 128, while 200 maps to 236.
                matrix.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0});
                break;
            case 10: // less contrast
                // Here 128 maps to 0.6 x 128 + 51, about 128, while 0 rises to 51 and 255 falls to
                // 204.
                matrix.set(new float[]{.6f, 0, 0, 0, 51, 0, .6f, 0, 0, 51, 0, 0, .6f, 0, 51, 0, 0, 0, 1, 0});
                break;
            case 11: // warm
                matrix.set(new float[]{1, 0, 0, 0, 30, 0, 1, 0, 0, 10, 0, 0, 1, 0, -20, 0, 0, 0, 1, 0});
                break;
            case 12: // cool
                matrix.set(new float[]{1, 0, 0, 0, -20, 0, 1, 0, 0, 10, 0, 0, 1, 0, 30, 0, 0, 0, 1, 0});
                break;
            case 13: // vintage
                matrix.set(new float[]{.5f, .5f, .1f, 0, 30, .3f, .6f, .1f, 0, 20, .2f, .3f, .4f, 0, 10, 0, 0, 0, 1, 0});
                break;
            case 14: // polaroid
                matrix.set(new float[]{1.438f, -.062f, -.062f, 0, 0, -.122f, 1.378f, -.122f, 0, 0, -.016f, -.016f, 1.483f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 15: // black and white
                matrix.set(new float[]{.6f, 1.2f, .2f, 0, -100, .6f, 1.2f, .2f, 0, -100, .6f, 1.2f, .2f, 0, -100, 0, 0, 0, 1, 0});
                break;
            case 16: // hue 60
                // setRotate(0, degrees) rotates the colours about axis 0, which ColorMatrix takes
                // as the red axis.
                matrix.setRotate(0, 60f);
                break;
            case 17: // hue 120
                matrix.setRotate(0, 120f);
                break;
            case 18: // hue 180
                matrix.setRotate(0, 180f);
                break;
            case 19: // hue 240
                matrix.setRotate(0, 240f);
                break;
            case 20: // light
                matrix.set(new float[]{1, 0, 0, 0, 50, 0, 1, 0, 0, 50, 0, 0, 1, 0, 50, 0, 0, 0, 1, 0});
                break;
            case 21: // dark
                matrix.setScale(.6f, .6f, .6f, 1f);
                break;
            case 22: // channels swapped
                matrix.set(new float[]{0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0});
                break;
        }
        return matrix;
    }

    /** Draws the canvas (photo, frame, stickers and text) to a new file and returns its path. */
    private void save() {
        // The bitmap takes frmMain's current laid-out size, so it matches what is on screen.
        Bitmap out = Bitmap.createBitmap(binding.frmMain.getWidth(), binding.frmMain.getHeight(), Bitmap.Config.ARGB_8888);
        binding.frmMain.draw(new Canvas(out));
        // The file goes in the app's private files directory under a time-stamped name, so each
        // save makes a new file.
        File file = new File(getFilesDir(), "edit_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            out.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            // If the write fails, the screen stays open and the editor's statics are left as they
            // were.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // A path starting with '/' makes loadImage read it as a file rather than as a uri string.
        Spotface_ImageEditingActivity.selectedUri = file.getAbsolutePath();
        Spotface_ImageEditingActivity.isChanged = true;
        Toast.makeText(this, R.string.pe_saved, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
