package com.callanix.clockcollage.clockphotocollage.ClockCollage_Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour-picker selector: a ring with a cross drawn over the picture. The user drags it; every
 * touch moves it to the finger and tells the listener the new point in this view's coordinates.
 * It starts in the middle of the view.
 */
public class SelectView extends View {

    public interface OnSelectListener {
        void onSelect(float x, float y);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener listener;
    private float selectX = -1;
    private float selectY = -1;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public float getSelectX() {
        return selectX;
    }

    public float getSelectY() {
        return selectY;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (selectX < 0) {
            selectX = w / 2f;
            selectY = h / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = 12 * getResources().getDisplayMetrics().density;
        // a black ring under a white one, so the selector shows on light and dark pictures
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(r / 3);
        canvas.drawCircle(selectX, selectY, r, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(r / 6);
        canvas.drawCircle(selectX, selectY, r, paint);
        canvas.drawLine(selectX - r * 2, selectY, selectX - r / 2, selectY, paint);
        canvas.drawLine(selectX + r / 2, selectY, selectX + r * 2, selectY, paint);
        canvas.drawLine(selectX, selectY - r * 2, selectX, selectY - r / 2, paint);
        canvas.drawLine(selectX, selectY + r / 2, selectX, selectY + r * 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                selectX = event.getX();
                selectY = event.getY();
                invalidate();
                if (listener != null) {
                    listener.onSelect(selectX, selectY);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
