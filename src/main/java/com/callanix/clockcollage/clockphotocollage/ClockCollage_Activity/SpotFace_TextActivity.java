/*
 * Lets the user type a line and style it, mirroring each change in a preview text view. The styles
 * are a font from the fonts asset folder, one of twelve colours, and left, centre or right
 * alignment. The font and colour grids open one at a time, in place of the keyboard. Done returns
 * the text, font asset path, colour and horizontal gravity as result extras under the EXTRA_ keys,
 * then closes the screen.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Adapter.SpotFace_FontAdapter;
import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.databinding.SpotfaceActivityTextBinding;

import java.io.IOException;

/**
 * Text screen: the typed text in a chosen font, colour and alignment goes back to the editor that
 * started it (SpotFace_TextSticker puts it on the editor's sticker layer).
 */
public class SpotFace_TextActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Result keys, which SpotFace_TextSticker.add reads back, so a change here must be made on
     * both sides.
     */
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_FONT = "font";
    public static final String EXTRA_COLOR = "color";
    public static final String EXTRA_GRAVITY = "gravity";

    /**
     * Swatch colours in grid order; a tap on position p picks colors[p].
     */
    private static final int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF8800, 0xFF8800FF, 0xFF795548};
    /**
     * Horizontal gravities cycled by the alignment button; gravityIcons holds the matching icon at
     * the same index.
     */
    private static final int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    private static final int[] gravityIcons = {R.drawable.alignleft, R.drawable.aligncenter, R.drawable.alignright};

    private SpotfaceActivityTextBinding binding;
    private String[] fonts;
    /**
     * Asset path of the chosen font, or null when none was picked, in which case the sticker keeps
     * the default typeface.
     */
    private String font;
    private int color = Color.BLACK;
    /**
     * Starts at 1, centre alignment.
     */
    private int gravityIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpotfaceActivityTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // list returns bare names inside the folder. The loop below prefixes fonts/ so each
            // entry is a full asset path for createFromAsset. A failure leaves an empty grid.
            fonts = getAssets().list("fonts");
        } catch (IOException e) {
            fonts = new String[0];
        }
        for (int i = 0; i < fonts.length; i++) {
            fonts[i] = "fonts/" + fonts[i];
        }
        binding.gvfontlist.setAdapter(new SpotFace_FontAdapter(this, fonts));
        binding.gvfontlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                font = fonts[position];
                binding.txtEnteredText.setTypeface(Typeface.createFromAsset(getAssets(), font));
            }
        });
        binding.gvcolorlist.setAdapter(new ColorAdapter());
        binding.gvcolorlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                color = colors[position];
                binding.txtEnteredText.setTextColor(color);
            }
        });
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The preview follows the field on every edit.
                binding.txtEnteredText.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The preview is also centred vertically, but only the horizontal part goes into the
        // result.
        binding.txtEnteredText.setGravity(gravities[gravityIndex] | Gravity.CENTER_VERTICAL);
        binding.ivFontstyle.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);
        binding.ivGravity.setOnClickListener(this);
        binding.ivKeyboard.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fetched on every click. The font and colour buttons hide the keyboard so it does not
        // cover the grid they open.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            default:
                break;
            case R.id.iv_fontstyle:
                imm.hideSoftInputFromWindow(binding.edittext.getWindowToken(), 0);
                // Only one of the font and colour grids is visible at a time.
                binding.lyfontlist.setVisibility(View.VISIBLE);
                binding.lycolorlist.setVisibility(View.GONE);
                break;
            case R.id.iv_color:
                imm.hideSoftInputFromWindow(binding.edittext.getWindowToken(), 0);
                binding.lycolorlist.setVisibility(View.VISIBLE);
                binding.lyfontlist.setVisibility(View.GONE);
                break;
            case R.id.iv_gravity:
                // Cycles through 0, 1, 2 and back: from right (2), one tap gives (2 + 1) % 3 = 0,
                // which is left.
                gravityIndex = (gravityIndex + 1) % gravities.length;
                binding.txtEnteredText.setGravity(gravities[gravityIndex] | Gravity.CENTER_VERTICAL);
                binding.ivGravity.setImageResource(gravityIcons[gravityIndex]);
                break;
            case R.id.iv_keyboard:
                // Both grids close before the keyboard is asked for, and focus first moves to the
                // field it types into.
                binding.lyfontlist.setVisibility(View.GONE);
                binding.lycolorlist.setVisibility(View.GONE);
                binding.edittext.requestFocus();
                imm.showSoftInput(binding.edittext, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.iv_done:
                Intent intent = new Intent();
                intent.putExtra(EXTRA_TEXT, binding.edittext.getText().toString());
                // The font extra is null if no font was chosen.
                intent.putExtra(EXTRA_FONT, font);
                intent.putExtra(EXTRA_COLOR, color);
                // Sent without CENTER_VERTICAL, as a plain left, centre or right gravity.
                intent.putExtra(EXTRA_GRAVITY, gravities[gravityIndex]);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * One square swatch per colour.
     */
    private class ColorAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return colors.length;
        }

        @Override
        public Object getItem(int position) {
            return colors[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled swatch keeps its 40 dp size and only gets the new colour.
            View swatch = convertView;
            if (swatch == null) {
                swatch = new View(SpotFace_TextActivity.this);
                // Converts 40 dp to pixels: 120 at density 3.0.
                int size = (int) (40 * getResources().getDisplayMetrics().density);
                swatch.setLayoutParams(new AbsListView.LayoutParams(size, size));
            }
            swatch.setBackgroundColor(colors[position]);
            return swatch;
        }
    }
}
