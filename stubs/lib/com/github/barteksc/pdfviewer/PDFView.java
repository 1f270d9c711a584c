package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served here). Pages are drawn
 * with Android's own {@link PdfRenderer}, one page at a time, as wide as the view; a page taller
 * than the view scrolls. A swipe (if enabled) goes to the next or previous page, sideways with
 * swipeHorizontal, up and down otherwise; a double tap (if enabled) zooms in and out. Only the
 * members the app calls: the layout constructor, {@link #fromFile(File)} with its
 * {@link Configurator}, {@link #getCurrentPage()} and {@link #jumpTo(int)}.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private Configurator config;
    private int pageCount;
    private int currentPage;
    private Bitmap pageBitmap;
    private int renderedPage = -1;
    private int renderedWidth;

    private float zoom = 1f;
    private float offsetX;
    private float offsetY;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new Gestures());
    }

    /** Starts configuring the display of a PDF file; {@link Configurator#load()} opens it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Zero-based page shown. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the given zero-based page (clamped to the document). */
    public void jumpTo(int page) {
        if (renderer == null || pageCount == 0) {
            return;
        }
        showPage(page);
    }

    /** The display options; each setter returns this, {@link #load()} applies them. */
    public class Configurator {
        private final File file;
        private String password;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private boolean pageFling;
        private LinkHandler linkHandler;
        private boolean nightMode;
        private int defaultPage;
        private boolean swipeHorizontal;
        private OnPageChangeListener onPageChangeListener;
        private boolean enableDoubletap = true;
        private boolean enableSwipe = true;
        private boolean enableAnnotationRendering;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * Password of an encrypted file. PdfRenderer cannot open encrypted files, so such a file
         * fails to load whatever is given here.
         */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        /** One page is shown at a time, so a fling always moves by one page whatever is set here. */
        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator linkHandler(LinkHandler linkHandler) {
            this.linkHandler = linkHandler;
            return this;
        }

        /** Shows pages with their colours inverted (light text on dark). */
        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /** Zero-based page shown first. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** Pages change with a sideways swipe instead of an up/down one. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** PdfRenderer draws a page's annotations as they show on screen, whatever is set here. */
        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            this.enableAnnotationRendering = enableAnnotationRendering;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        /**
         * Opens the file (closing any document shown before), tells onLoad the number of pages and
         * shows the default page. A file that cannot be opened is only logged, and the view stays
         * empty.
         */
        public void load() {
            PDFView.this.load(this);
        }
    }

    private void load(Configurator configurator) {
        closeDocument();
        config = configurator;
        bitmapPaint.setColorFilter(configurator.nightMode ? invertFilter() : null);
        try {
            descriptor = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            // LinkageError: PdfRenderer's native side is missing (a JVM, not a device).
            Log.e(TAG, "load pdf error", e);
            closeDocument();
            invalidate();
            return;
        }
        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(pageCount);
        }
        if (pageCount > 0) {
            showPage(configurator.defaultPage);
        }
    }

    private void showPage(int page) {
        int target = Math.max(0, Math.min(pageCount - 1, page));
        currentPage = target;
        zoom = 1f;
        offsetX = 0f;
        offsetY = 0f;
        renderCurrentPage();
        invalidate();
        if (config != null && config.onPageChangeListener != null) {
            config.onPageChangeListener.onPageChanged(target, pageCount);
        }
    }

    /** Renders the current page as wide as the view (once the view has a width). */
    private void renderCurrentPage() {
        int width = getWidth();
        if (renderer == null || width <= 0 || (renderedPage == currentPage && renderedWidth == width)) {
            return;
        }
        try (PdfRenderer.Page page = renderer.openPage(currentPage)) {
            int pageWidth = Math.max(1, page.getWidth());
            int height = Math.max(1, Math.round((float) page.getHeight() * width / pageWidth));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            if (pageBitmap != null) {
                pageBitmap.recycle();
            }
            pageBitmap = bitmap;
            renderedPage = currentPage;
            renderedWidth = width;
        } catch (RuntimeException | LinkageError e) {
            renderedPage = -1;
            if (config != null && config.onPageErrorListener != null) {
                config.onPageErrorListener.onPageError(currentPage, e);
            } else {
                Log.e(TAG, "page " + currentPage + " render error", e);
            }
        }
    }

    private void closeDocument() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // nothing more to release
            }
            descriptor = null;
        }
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        renderedPage = -1;
        pageCount = 0;
        currentPage = 0;
    }

    private static ColorMatrixColorFilter invertFilter() {
        return new ColorMatrixColorFilter(new ColorMatrix(new float[] {
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderCurrentPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        closeDocument();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(-offsetX, -offsetY);
        canvas.scale(zoom, zoom);
        canvas.drawBitmap(pageBitmap, 0f, 0f, bitmapPaint);
        canvas.restore();
    }

    private float maxOffsetX() {
        return pageBitmap == null ? 0f : Math.max(0f, pageBitmap.getWidth() * zoom - getWidth());
    }

    private float maxOffsetY() {
        return pageBitmap == null ? 0f : Math.max(0f, pageBitmap.getHeight() * zoom - getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return renderer != null;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            offsetX = Math.max(0f, Math.min(maxOffsetX(), offsetX + distanceX));
            offsetY = Math.max(0f, Math.min(maxOffsetY(), offsetY + distanceY));
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (config == null || !config.enableSwipe || zoom > 1f) {
                return false;
            }
            if (config.swipeHorizontal && Math.abs(velocityX) > Math.abs(velocityY)) {
                showPage(currentPage + (velocityX < 0 ? 1 : -1));
                return true;
            }
            if (!config.swipeHorizontal && Math.abs(velocityY) > Math.abs(velocityX)) {
                // Up at the page's end goes on; down at its top goes back.
                if (velocityY < 0 && offsetY >= maxOffsetY()) {
                    showPage(currentPage + 1);
                    return true;
                }
                if (velocityY > 0 && offsetY <= 0f) {
                    showPage(currentPage - 1);
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (config == null || !config.enableDoubletap || pageBitmap == null) {
                return false;
            }
            if (zoom > 1f) {
                zoom = 1f;
                offsetX = 0f;
                offsetY = Math.min(offsetY, maxOffsetY());
            } else {
                // Zoom about the tapped point.
                float pageX = (e.getX() + offsetX) / zoom;
                float pageY = (e.getY() + offsetY) / zoom;
                zoom = DOUBLE_TAP_ZOOM;
                offsetX = Math.max(0f, Math.min(maxOffsetX(), pageX * zoom - e.getX()));
                offsetY = Math.max(0f, Math.min(maxOffsetY(), pageY * zoom - e.getY()));
            }
            invalidate();
            return true;
        }
    }
}
