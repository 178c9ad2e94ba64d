/*
 * Cuts the zoomable picture to the alpha of a shape drawable and can add a rounded border, reading
 * its settings from the ShaderImageView attributes. onDraw paints the picture into an offscreen
 * layer, draws the shape into a second layer composited with DST_IN, then restores both, leaving
 * the picture only where the shape is opaque. The border is drawn before the layers (under the
 * picture) or after them (over it) depending on siForeground, and siSquare makes the measured size
 * square.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_outermask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView;
import com.callanix.clockcollage.clockphotocollage.R;

/**
 * A collage cell whose picture is cut to the siShape drawable (where the shape is opaque), with an
 * optional border. Reads the ShaderImageView attributes.
 */
public class PorterShapeImageView extends TouchImageView {
    private Drawable shape;
    private boolean square;
    private boolean borderOnTop;
    private int borderWidth;
    private float radius;
    /**
     * Its DST_IN mode applies when the mask layer is composited onto the picture layer.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PorterShapeImageView(Context context) {
        this(context, null);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        borderPaint.setStyle(Paint.Style.STROKE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView, defStyleAttr, 0);
        shape = a.getDrawable(R.styleable.ShaderImageView_siShape);
        square = a.getBoolean(R.styleable.ShaderImageView_siSquare, false);
        borderOnTop = a.getBoolean(R.styleable.ShaderImageView_siForeground, false);
        borderWidth = a.getDimensionPixelSize(R.styleable.ShaderImageView_siBorderWidth, 0);
        radius = a.getDimension(R.styleable.ShaderImageView_siRadius, 0f);
        borderPaint.setColor(a.getColor(R.styleable.ShaderImageView_siBorderColor, Color.BLACK));
        // siBorderAlpha is a fraction of 255: 0.5 gives Math.round(127.5) = 128.
        borderPaint.setAlpha(Math.round(255 * a.getFloat(R.styleable.ShaderImageView_siBorderAlpha, 1f)));
        borderPaint.setStrokeMiter(a.getFloat(R.styleable.ShaderImageView_siStrokeMiter, 4f));
        borderPaint.setStrokeWidth(borderWidth);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (square) {
            // A 300x200 measurement becomes 200x200.
            int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(side, side);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (borderWidth > 0 && !borderOnTop) {
            drawBorder(canvas);
        }
        // Without a shape, or before the view has a size, the picture is drawn plainly without
        // layers.
        if (shape == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
        } else {
            // The outer layer holds only the picture, so the mask cuts the picture and not a
            // border drawn beneath it or the views behind.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            super.onDraw(canvas);
            // Drawn into a DST_IN layer: keeps the picture only where the shape is opaque.
            int mask = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
            // The shape is stretched to the whole view.
            shape.setBounds(0, 0, getWidth(), getHeight());
            shape.draw(canvas);
            // Restoring the mask layer first applies the shape to the picture; restoring the outer
            // layer then puts the cut picture on the canvas.
            canvas.restoreToCount(mask);
            canvas.restoreToCount(layer);
        }
        if (borderWidth > 0 && borderOnTop) {
            drawBorder(canvas);
        }
    }

    private void drawBorder(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half the width keeps it inside the
        // view: width 8 gives an inset of 4.
        float half = borderWidth / 2f;
        canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half, radius, radius, borderPaint);
    }
}
