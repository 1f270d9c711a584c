package com.whinc.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for com.github.whinc:ratingbar's RatingBar (not served here): a row of stars, the first
 * {@link #getCount()} of them filled. Only the members the app calls: the layout constructor, the
 * count property and, as the widget does, a tap on a star, which sets the count up to that star
 * and tells the change listener (called on every count set, as the widget calls it).
 */
public class RatingBar extends View {
    /** Number of stars in the row. */
    private static final int MAX_COUNT = 5;
    private static final int FILLED_COLOR = 0xFFFFC107;
    private static final int EMPTY_COLOR = Color.LTGRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int count;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        // Its stars take taps (below), as the widget's do.
        setClickable(true);
    }

    /** Number of filled stars. */
    public int getCount() {
        return count;
    }

    /** Fills the first {@code count} stars; values outside 0..5 are clamped. */
    public void setCount(int count) {
        int previous = this.count;
        int clamped = Math.max(0, Math.min(MAX_COUNT, count));
        if (clamped != this.count) {
            this.count = clamped;
            invalidate();
        }
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onChange(this, previous, this.count);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    /** A tap (the finger lifted) sets the count to the star it lands on, 1 for the first. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && width > 0) {
            setCount((int) ((event.getX() - getPaddingLeft()) / (width / MAX_COUNT)) + 1);
        }
        return true;
    }

    /** Told after every count set: the count before and after. */
    public interface OnRatingChangeListener {
        void onChange(RatingBar ratingBar, int preCount, int curCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap content: stars of 20dp with 4dp between them.
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(20 * density);
        int gap = Math.round(4 * density);
        int wantedWidth = MAX_COUNT * size + (MAX_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight();
        int wantedHeight = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Each star gets an equal cell; the star is as big as the cell's shorter side.
        float cell = width / MAX_COUNT;
        float radius = Math.min(cell, height) / 2f * 0.9f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < MAX_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, radius);
            paint.setColor(i < count ? FILLED_COLOR : EMPTY_COLOR);
            canvas.drawPath(star, paint);
        }
    }

    /** A five-pointed star centred on (cx, cy), first point straight up. */
    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = -Math.PI / 2 + k * Math.PI / 5;
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
