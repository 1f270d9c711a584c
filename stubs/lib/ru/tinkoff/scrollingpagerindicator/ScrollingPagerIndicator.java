package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for ru.tinkoff.scroller:scrollingpagerindicator's ScrollingPagerIndicator (not served
 * here): a row of dots, one per page of a ViewPager2, the current page's dot in the selected colour.
 * With more pages than {@link #VISIBLE_DOT_COUNT} the row shows a window of dots that scrolls with
 * the current page. Only the members the app calls: the layout constructor,
 * {@link #setSelectedDotColor(int)} and {@link #attachToPager(ViewPager2)}.
 */
public class ScrollingPagerIndicator extends View {
    static final int VISIBLE_DOT_COUNT = 5;
    private static final int DOT_COLOR = 0x66000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedDotColor = 0xFF000000;
    private int pageCount;
    private int currentPage;

    private ViewPager2 pager;
    private RecyclerView.Adapter<?> observedAdapter;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            syncWithPager();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            syncWithPager();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            syncWithPager();
        }
    };

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Colour of the current page's dot. */
    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    /**
     * Follows the pager: one dot per item of its adapter (read now, and again whenever the adapter
     * reports a change) and the current item selected. Attaching to another pager detaches from the
     * previous one.
     */
    public void attachToPager(ViewPager2 pager) {
        detachFromPager();
        this.pager = pager;
        pager.registerOnPageChangeCallback(pageCallback);
        observedAdapter = pager.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
        syncWithPager();
    }

    private void detachFromPager() {
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageCallback);
            pager = null;
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
    }

    private void syncWithPager() {
        RecyclerView.Adapter<?> adapter = pager == null ? null : pager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getItemCount();
        currentPage = pager == null ? 0 : pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private float dotSize() {
        return 6 * getResources().getDisplayMetrics().density;
    }

    private float dotSpacing() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = Math.min(pageCount, VISIBLE_DOT_COUNT);
        float width = shown == 0 ? 0 : shown * dotSize() + (shown - 1) * dotSpacing();
        int wantedWidth = Math.round(width) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = Math.round(dotSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int shown = Math.min(pageCount, VISIBLE_DOT_COUNT);
        if (shown == 0) {
            return;
        }
        // The window of shown dots keeps the current page in its middle where it can.
        int first = Math.max(0, Math.min(currentPage - shown / 2, pageCount - shown));
        float size = dotSize();
        float step = size + dotSpacing();
        float rowWidth = shown * size + (shown - 1) * dotSpacing();
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < shown; i++) {
            int page = first + i;
            float radius = size / 2f;
            // Dots at the edge of a window that hides more pages are drawn smaller.
            if ((i == 0 && first > 0) || (i == shown - 1 && first + shown < pageCount)) {
                radius *= 0.6f;
            }
            paint.setColor(page == currentPage ? selectedDotColor : DOT_COLOR);
            canvas.drawCircle(startX + i * step + size / 2f, cy, radius, paint);
        }
    }
}
