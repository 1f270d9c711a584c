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
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served here). Pages are drawn
 * with Android's own {@link PdfRenderer}, one page at a time, as wide as the view; a page taller
 * than the view scrolls. A swipe (if enabled) goes to the next or previous page, sideways with
 * swipeHorizontal, up and down otherwise: a fling, or a drag on past the page's end or start by a
 * quarter of the view, as the library's pages scroll on into the next one; a double tap (if enabled) zooms in and out. Where
 * PdfRenderer cannot run (a JVM: no pdfium), an uncompressed file's pages are drawn from their
 * own text instead ({@link TextPages}), so loading still ends as on a device. Only the
 * members the app calls: the layout constructor, {@link #fromFile(File)} with its
 * {@link Configurator}, {@link #getCurrentPage()} and {@link #jumpTo(int)}.
 */
public class PDFView extends RelativeLayout {
    private static final String TAG = "PDFView";
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private TextPages textPages;
    private Configurator config;
    private int pageCount;
    private int currentPage;
    private Bitmap pageBitmap;
    private int renderedPage = -1;
    private int renderedWidth;

    private float zoom = 1f;
    private float offsetX;
    private float offsetY;
    /** How far the current drag has gone on past the page's end (+) or start (-), along the swipe's axis. */
    private float pull;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new Gestures());
        setWillNotDraw(false);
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
        if (pageCount == 0) {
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
            closeDocument();
            textPages = TextPages.read(configurator.file);
            pageCount = textPages == null ? 0 : textPages.count();
            if (pageCount == 0) {
                Log.e(TAG, "load pdf error", e);
                textPages = null;
                invalidate();
                return;
            }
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
        pull = 0f;
        renderCurrentPage();
        invalidate();
        if (config != null && config.onPageChangeListener != null) {
            config.onPageChangeListener.onPageChanged(target, pageCount);
        }
    }

    /** Renders the current page as wide as the view (once the view has a width). */
    private void renderCurrentPage() {
        int width = getWidth();
        if ((renderer == null && textPages == null) || width <= 0 || (renderedPage == currentPage && renderedWidth == width)) {
            return;
        }
        if (renderer == null) {
            if (pageBitmap != null) {
                pageBitmap.recycle();
            }
            pageBitmap = textPages.draw(currentPage, width);
            renderedPage = currentPage;
            renderedWidth = width;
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
        textPages = null;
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

    private boolean swipesPages(boolean horizontal) {
        return config != null && config.enableSwipe && zoom <= 1f && config.swipeHorizontal == horizontal;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        boolean pages = swipesPages(false);
        return direction > 0 ? offsetY < maxOffsetY() || pages && currentPage < pageCount - 1 : offsetY > 0f || pages && currentPage > 0;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        boolean pages = swipesPages(true);
        return direction > 0 ? offsetX < maxOffsetX() || pages && currentPage < pageCount - 1 : offsetX > 0f || pages && currentPage > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && config != null) {
            float page = config.swipeHorizontal ? getWidth() : getHeight();
            if (swipesPages(config.swipeHorizontal) && Math.abs(pull) > page / 4f) {
                showPage(currentPage + (pull > 0 ? 1 : -1));
            }
            pull = 0f;
        }
        return handled || super.onTouchEvent(event);
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return pageCount > 0;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float x = offsetX + distanceX;
            float y = offsetY + distanceY;
            offsetX = Math.max(0f, Math.min(maxOffsetX(), x));
            offsetY = Math.max(0f, Math.min(maxOffsetY(), y));
            pull += config != null && config.swipeHorizontal ? x - offsetX : y - offsetY;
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

    /**
     * The pages of an uncompressed PDF drawn from their text: each page's strings at the places
     * its content stream moves them to (BT, Td, Tf, Tj), on a white page of its MediaBox. Pages
     * whose content is compressed stay white.
     */
    static final class TextPages {
        private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
        private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
        private static final Pattern OP = Pattern.compile(
                "\\bBT\\b|([-\\d.]+)\\s+([-\\d.]+)\\s+Td|/\\S+\\s+([-\\d.]+)\\s+Tf|\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj");

        private final Map<String, String> objects = new HashMap<>();
        private final List<String> pages = new ArrayList<>();

        /** The file's pages in page-tree order, or null when it is no readable PDF. */
        static TextPages read(File file) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    return null;
                }
                TextPages doc = new TextPages();
                Matcher m = OBJECT.matcher(text);
                while (m.find()) {
                    doc.objects.put(m.group(1), m.group(2));
                }
                Matcher root = Pattern.compile("/Root\\s+(\\d+)").matcher(text);
                String catalog = root.find() ? doc.objects.get(root.group(1)) : null;
                Matcher pagesRef = Pattern.compile("/Pages\\s+(\\d+)").matcher(catalog == null ? "" : catalog);
                if (pagesRef.find()) {
                    doc.collect(pagesRef.group(1), 0);
                }
                return doc;
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        private void collect(String id, int depth) {
            String node = objects.get(id);
            if (node == null || depth > 32) {
                return;
            }
            Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(node);
            if (node.matches("(?s).*/Type\\s*/Pages\\b.*") && kids.find()) {
                Matcher ref = REF.matcher(kids.group(1));
                while (ref.find()) {
                    collect(ref.group(1), depth + 1);
                }
            } else if (node.matches("(?s).*/Type\\s*/Page\\b.*")) {
                pages.add(node);
            }
        }

        int count() {
            return pages.size();
        }

        /** The zero-based page as wide as [width]. */
        Bitmap draw(int index, int width) {
            String page = pages.get(index);
            float[] box = {0f, 0f, 612f, 792f};
            Matcher media = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").matcher(page);
            if (media.find()) {
                for (int i = 0; i < 4; i++) {
                    box[i] = Float.parseFloat(media.group(i + 1));
                }
            }
            float pageWidth = Math.max(1f, box[2] - box[0]);
            float pageHeight = Math.max(1f, box[3] - box[1]);
            float scale = width / pageWidth;
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, Math.round(pageHeight * scale)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(12f * scale);
            float x = 0f;
            float y = 0f;
            Matcher contents = Pattern.compile("/Contents\\s+(\\d+)\\s+\\d+\\s+R").matcher(page);
            String stream = contents.find() ? objects.get(contents.group(1)) : null;
            if (stream == null || stream.contains("/Filter") || !stream.contains("stream")) {
                return bitmap;
            }
            Matcher op = OP.matcher(stream.substring(stream.indexOf("stream") + 6));
            while (op.find()) {
                if (op.group(1) != null) {
                    x += Float.parseFloat(op.group(1));
                    y += Float.parseFloat(op.group(2));
                } else if (op.group(3) != null) {
                    paint.setTextSize(Float.parseFloat(op.group(3)) * scale);
                } else if (op.group(4) != null) {
                    String shown = op.group(4).replaceAll("\\\\(.)", "$1");
                    canvas.drawText(shown, (x - box[0]) * scale, (box[3] - y) * scale, paint);
                } else {
                    x = 0f;
                    y = 0f;
                }
            }
            return bitmap;
        }
    }
}
