/*
 * Shows a picture centre-cropped into the view, with pinch zoom and one-finger pan kept in
 * userMatrix and applied on top of the crop. applyMatrix rebuilds the crop from the drawable and
 * view sizes each time and appends userMatrix, so a new size or a new picture keeps the zoom and
 * pan consistent. The scale detector sees every event; events with more than one finger are
 * consumed here, while single-finger events pan only when zoomed and then go on to ImageView for
 * clicks and long presses.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Collage cell: the picture fills the cell (centre crop), two fingers zoom it and one finger pans
 * it while zoomed. Plain taps, long presses and drags still reach the view's listeners.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private Matrix userMatrix;
    /**
     * Running zoom factor kept in 1..MAX_SCALE; 1 means not zoomed.
     */
    private float scale = 1f;
    private float lastX, lastY;
    private ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        userMatrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With scale 3.5 and a pinch factor of 1.5, 5.25 is clamped to 4, so the matrix is
                // scaled by 4 / 3.5, about 1.14.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                scale = newScale;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale == 1f) {
                    // Back at scale 1 the pan is cleared too, so the picture returns to the exact
                    // centre crop.
                    userMatrix.reset();
                }
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor can call this for an XML source before userMatrix is assigned,
        // hence the null check.
        if (userMatrix != null) {
            userMatrix.reset();
            scale = 1f;
            applyMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    /** Centre-crops the drawable into the view, then applies the user's zoom and pan. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // The larger ratio makes the picture cover the view: a 600x300 picture in 300x200 takes
        // 0.667, becomes 400x200 and is shifted left by 50.
        float fit = Math.max(vw / (float) dw, vh / (float) dh);
        Matrix m = new Matrix();
        m.setScale(fit, fit);
        m.postTranslate((vw - dw * fit) / 2f, (vh - dh * fit) / 2f);
        m.postConcat(userMatrix);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() > 1) {
                // When one of two fingers lifts, the pan anchor moves to the finger that stays, so
                // the next move does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
            }
            // While two fingers are down, long press is cancelled and ImageView gets no events, so
            // no click fires.
            cancelLongPress();
            return true;
        }
        if (scale > 1f) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    applyMatrix();
                    break;
            }
        }
        // Single-finger events still reach ImageView, so click and long-press listeners keep
        // working.
        return super.onTouchEvent(event);
    }
}
