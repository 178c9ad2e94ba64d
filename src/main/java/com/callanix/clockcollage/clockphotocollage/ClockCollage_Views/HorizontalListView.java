/*
 * Lays out the adapter's items in one row and scrolls them by a pixel offset that says how far the
 * row is shifted left. Scroll and fling gestures only change offset and request a layout; every
 * onLayout pass then moves all children into the recycled deque, clamps offset, works out the
 * first visible position and adds items until the right edge is passed. itemWidth caches the first
 * item's measured width, and zero means it must be measured again; setAdapter and the data
 * observer reset it. A fling is animated by posting a new layout while the Scroller runs, and
 * dividers are painted in the gaps after the children draw.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.callanix.clockcollage.clockphotocollage.R;

import java.util.ArrayDeque;

/**
 * A one-row horizontal list: lays out the adapter's items side by side (all as wide as the first
 * item, dividerWidth apart), scrolls and flings them, and reports a tapped item to the
 * OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Pixel distance the row is scrolled from its start; gestures may push it out of range, and
     * onLayout clamps it to 0..maxOffset().
     */
    private int offset;
    /**
     * Adapter position of child 0, set in onLayout; the tap handler adds a child index to it to
     * get a position.
     */
    private int firstPosition;
    /**
     * Zero means not measured yet; onLayout stores at least 1, so the step it divides by is never
     * zero.
     */
    private int itemWidth;
    private int dividerWidth;
    private Drawable divider;
    /**
     * Views taken off the screen in onLayout and onMeasure, offered to the adapter as convertView;
     * poll() gives null when empty.
     */
    private final ArrayDeque<View> recycled = new ArrayDeque<>();
    private final Scroller scroller;
    private final GestureDetector gestures;
    /**
     * Both callbacks clear itemWidth so the next layout measures item 0 again; invalidation also
     * drops the recycled views.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemWidth = 0;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            itemWidth = 0;
            recycled.clear();
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalListView);
        setFadingEdgeLength(a.getDimensionPixelSize(R.styleable.HorizontalListView_android_fadingEdgeLength, 0));
        // requiresFadingEdge flag 0x1000 = horizontal
        setHorizontalFadingEdgeEnabled((a.getInt(R.styleable.HorizontalListView_android_requiresFadingEdge, 0) & 0x1000) != 0);
        divider = a.getDrawable(R.styleable.HorizontalListView_android_divider);
        dividerWidth = a.getDimensionPixelSize(R.styleable.HorizontalListView_dividerWidth, 0);
        a.recycle();
        // A ViewGroup does not draw itself by default; clearing the flag lets View.draw run for
        // it, which is where fading edges are painted.
        setWillNotDraw(false);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling, and returning true lets the detector go on to
                // report scrolls and flings.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so offset grows and the items
                // move left.
                offset += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // velocityX is negated because a leftward swipe has negative velocity but must
                // raise offset; onLayout reads the fling's position back.
                scroller.fling(offset, 0, (int) -velocityX, 0, 0, maxOffset(), 0, 0);
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Finds the child whose horizontal span holds the touch; a tap in a divider gap
                // hits no child and returns false.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        int position = firstPosition + i;
                        performItemClick(child, position, adapter.getItemId(position));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts scrolled to the start with its item width unknown.
        offset = 0;
        itemWidth = 0;
        recycled.clear();
        // The old adapter's views are dropped rather than recycled, since the deque was just
        // cleared.
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // With itemWidth 100 and dividerWidth 10, position 3 gives offset 330; onLayout clamps it.
        offset = position * (itemWidth + dividerWidth);
        requestLayout();
    }

    private int maxOffset() {
        if (adapter == null || itemWidth == 0) {
            return 0;
        }
        // With 5 items of width 100 and dividers of 10: 5 * 110 - 10 = 540; a 300 pixel view gives
        // a maximum of 240, and content that fits gives 0.
        int total = adapter.getCount() * (itemWidth + dividerWidth) - dividerWidth;
        return Math.max(0, total - getWidth());
    }

    private View obtainView(int position) {
        View child = adapter.getView(position, recycled.poll(), this);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, -1, lp, true);
        // A positive layout width is used exactly; otherwise the child reports its natural width.
        // Height is always the content height.
        int w = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(w, MeasureSpec.makeMeasureSpec(getHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        return child;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the height is not fixed, it is item 0's natural height plus padding, capped by an
        // AT_MOST size; the measured view goes back to the deque.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0) {
            View first = adapter.getView(0, recycled.poll(), this);
            first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            recycled.add(first);
            int h = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each pass rebuilds the row, so every current child becomes a convertView for the items
        // laid out below.
        for (int i = 0; i < getChildCount(); i++) {
            recycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (itemWidth == 0) {
            View first = obtainView(0);
            itemWidth = Math.max(1, first.getMeasuredWidth());
            // Item 0 is removed again so the loop below starts with no children.
            removeAllViewsInLayout();
            recycled.add(first);
        }
        // While a fling runs, its position replaces the gesture offset.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
        }
        offset = Math.max(0, Math.min(offset, maxOffset()));
        int step = itemWidth + dividerWidth;
        // With step 110 and offset 250: firstPosition 2 and x = paddingLeft + 220 - 250, so item 2
        // starts 30 pixels left of the padding edge.
        firstPosition = offset / step;
        int x = getPaddingLeft() + firstPosition * step - offset;
        for (int position = firstPosition; position < adapter.getCount() && x < getWidth(); position++) {
            View child = obtainView(position);
            // Every child is given itemWidth, whatever width it measured.
            child.layout(x, getPaddingTop(), x + itemWidth, getPaddingTop() + child.getMeasuredHeight());
            x += step;
        }
        if (!scroller.isFinished()) {
            // Posting another layout while the fling is unfinished advances the animation one
            // frame per pass.
            post(this::requestLayout);
        }
        // Redraws the dividers and fading edges for the new positions.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (divider != null && dividerWidth > 0) {
            // Paints a divider in the gap after each child except the last, as tall as that child.
            for (int i = 0; i < getChildCount() - 1; i++) {
                View child = getChildAt(i);
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom());
                divider.draw(canvas);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the children; OR-ing its result reports the event
        // as handled even when no child takes it.
        boolean handled = gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev) | handled;
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        // Each fading edge is full strength only while more content lies on that side.
        return offset > 0 ? 1f : 0f;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return offset < maxOffset() ? 1f : 0f;
    }
}
