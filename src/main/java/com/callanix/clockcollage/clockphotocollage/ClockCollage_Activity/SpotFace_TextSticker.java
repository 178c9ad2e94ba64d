package com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Opens the text screen for an editor and puts the returned text on the editor's sticker layer.
 * Both editors call open(this, binding.flSticker), and reattach(this, binding.flSticker) when recreated.
 */
public class SpotFace_TextSticker implements ActivityResultCallback<ActivityResult> {
    private final FrameLayout target;
    private ActivityResultLauncher<Intent> launcher;

    private SpotFace_TextSticker(FrameLayout target) {
        this.target = target;
    }

    public static void open(ComponentActivity activity, FrameLayout target) {
        SpotFace_TextSticker sticker = new SpotFace_TextSticker(target);
        sticker.launcher = activity.getActivityResultRegistry().register("spotface_text",
                new ActivityResultContracts.StartActivityForResult(), sticker);
        sticker.launcher.launch(new Intent(activity, SpotFace_TextActivity.class));
    }

    /** A recreated editor ties its new layer to a text screen that was opened before the recreate. */
    public static void reattach(ComponentActivity activity, FrameLayout target) {
        SpotFace_TextSticker sticker = new SpotFace_TextSticker(target);
        sticker.launcher = activity.getActivityResultRegistry().register("spotface_text",
                new ActivityResultContracts.StartActivityForResult(), sticker);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        launcher.unregister();
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            add(target, result.getData());
        }
    }

    /**
     * Adds the text screen's result as a TextView across the layer, aligned as chosen.
     */
    public static TextView add(FrameLayout target, Intent data) {
        TextView textView = new TextView(target.getContext());
        textView.setText(data.getStringExtra(SpotFace_TextActivity.EXTRA_TEXT));
        String font = data.getStringExtra(SpotFace_TextActivity.EXTRA_FONT);
        if (font != null) {
            textView.setTypeface(Typeface.createFromAsset(target.getContext().getAssets(), font));
        }
        textView.setTextColor(data.getIntExtra(SpotFace_TextActivity.EXTRA_COLOR, Color.BLACK));
        textView.setGravity(data.getIntExtra(SpotFace_TextActivity.EXTRA_GRAVITY, Gravity.CENTER_HORIZONTAL));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        target.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        return textView;
    }
}
