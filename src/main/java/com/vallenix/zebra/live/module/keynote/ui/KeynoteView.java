/*
 * Shows one keynote page image in a SafeImageView, with an optional loading indicator or a degrade
 * message on top. loadPDFPage answers from the shown bitmap when the file matches, otherwise shows
 * loading and fetches the image asynchronously through LargeImageLoader, while loadBlank and
 * loadDegrade clear the image. Every load bumps loadGeneration and async results carrying an older
 * generation are dropped. A successful load computes where the image sits inside the view and
 * reports that rect and the bitmap through IPageCallback; detaching from the window recycles the
 * bitmap.
 */
package com.vallenix.zebra.live.module.keynote.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.frog.TStat;
import com.vallenix.zebra.live.module.keynote.load.LargeImageLoader;
import com.vallenix.zebra.live.module.keynote.load.LoadCallback;
import com.vallenix.zebra.live.module.keynote.mvp.KeynoteEvent;

import unnamed.ScreenInfo;

public class KeynoteView extends FrameLayout {

    /**
     * Static, so it is shared by all instances and overwritten by each successful load; starts at
     * 4:3.
     */
    public static double width2height = 4.0 / 3;
    /**
     * Delay before the runnable posted in showLoading makes the loading view visible.
     */
    private static final int SHOW_LOADING_DELAY_IN_MS = 300;
    private static final double DEFAULT_WIDTH_2_HEIGHT = 4.0 / 3;
    /**
     * Path of the bitmap on screen; loadPDFPage compares against it to answer from cache, and it
     * is null after blank, degrade or recycle.
     */
    private String showingFile;
    /**
     * One reused instance; callbacks receive this same object, which later loads overwrite.
     */
    private Rect pageRect = new Rect();
    private Bitmap bitmap;
    private View loading;
    private View degradeView;
    private ILoadDialogDelegate loadDialogDelegate;
    private SafeImageView pdfCanvas;
    private ICLogger log = LiveClogFactory.createBaseLog("pdfInfo");
    private boolean detachedFromWindow;
    // Incremented on every load(). Callbacks tagged with an older value are stale and must be
    // ignored; otherwise a slow earlier load can complete AFTER a newer load and overwrite it
    // (e.g. fast-advanced pages render out of order).
    private long loadGeneration;

    public KeynoteView(Context context) {
        super(context);
        init();
    }

    public KeynoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeynoteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Dismisses both the delegate and the built-in loading view, since either may be showing.
     */
    private void dismissLoading() {
        if (loadDialogDelegate != null) {
            loadDialogDelegate.dismiss();
        }
        if (loading != null) {
            removeView(loading);
            loading = null;
        }
    }

    /**
     * Falls back to 2000x1500 when the width is above 2000 or not positive; for example 2400x1080
     * becomes 2000x1500, while 1920x1080 is kept.
     */
    public static Point getMaxSize() {
        int width = ScreenInfo.getDisplayMetrics().widthPixels;
        int height = ScreenInfo.getDisplayMetrics().heightPixels;
        if (width > 2000 || width <= 0) {
            width = 2000;
            height = 1500;
        }
        return new Point(width, height);
    }

    private void init() {
        pdfCanvas = new SafeImageView(getContext());
        pdfCanvas.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pdfCanvas);
        log.i("PDFPageViewInit", "init");
    }

    private void onBitmapLoaded(Bitmap bytes, String file, int index, IPageCallback callback) {
        bitmap = bytes;
        log.i("loadPDFPageOnPostLoad", String.format("%s:%d:%s", file, index, bitmap == null ? "" : bitmap.toString()));

        // A recycled bitmap counts as a failure, so it is never set on the canvas or recorded as
        // showingFile.
        if (bitmap != null && !bitmap.isRecycled()) {
            showingFile = file;
            pdfCanvas.setImageBitmap(bitmap);
            KeynoteEvent.shotEndRenderEvent(null, TStat.Code.SUCCESS.getCode());
            dismissLoading();
        } else {
            KeynoteEvent.shotEndRenderEvent(null, TStat.Code.CONVERT_BITMAP_ERROR.getCode());
            dismissLoading();
        }

        // Fits the image inside the view keeping its ratio. For a 1000x600 view and an 800x600
        // bitmap the ratio is 1.333; 1000 > 800, so w becomes 800 and the rect is (100,0,900,600).
        // For a 600x600 view, h becomes 450 and the rect is (0,75,600,525).
        if (bitmap != null && !bitmap.isRecycled()) {
            int w = getWidth();
            int h = getHeight();
            width2height = bitmap.getWidth() * 1.0 / bitmap.getHeight();
            if (w > h * width2height) {
                w = (int) (h * width2height);
            } else {
                h = (int) (w / width2height);
            }
            pageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        } else {
            // A zero rect on failure reports height 0, so the presenter leaves the aspect
            // unchanged.
            pageRect.set(0, 0, 0, 0);
        }

        if (callback != null) {
            // Source is LOADED even when the bitmap is null, which the presenter treats as a cue
            // to download.
            callback.afterPageShow(file, index, pageRect, bitmap, IPageCallback.Source.LOADED);
        }
    }

    /**
     * The image is cleared from the canvas before the bitmap is recycled, then the loader's
     * bitmaps are released too.
     */
    private void recycleBitmap() {
        if (pdfCanvas != null) {
            pdfCanvas.setImageBitmap(null);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            log.i("PDFPageViewRecycleBitmap", bitmap.toString());
            bitmap.recycle();
            bitmap = null;
        }
        showingFile = null;
        LargeImageLoader.releaseAllBitmaps();
    }

    private void showLoading() {
        // A delegate takes over from the built-in view, which is removed if it was added earlier.
        if (loadDialogDelegate != null) {
            if (loading != null) {
                removeView(loading);
                loading = null;
            }
            loadDialogDelegate.show();
            return;
        }
        if (loading == null) {
            loading = LayoutInflater.from(getContext()).inflate(R.layout.conanlive_view_load_pdf, this, false);
        }
        // Already attached, so a repeated call does not add it twice or post another reveal.
        if (loading.getParent() != null) {
            return;
        }
        addView(loading);
        loading.bringToFront();

        postDelayed(new Runnable() {
            @Override
            public void run() {
                // dismissLoading may have nulled the view during the delay, in which case nothing
                // is revealed.
                if (loading != null) {
                    loading.setVisibility(VISIBLE);
                }
            }
        }, SHOW_LOADING_DELAY_IN_MS);
    }

    /**
     * Unlike the other loaders it never calls the callback; it leaves a transparent canvas.
     */
    public void loadBlank(IPageCallback callback) {
        log.i("loadBlank", "");
        // Bumping the generation keeps an in-flight image load from replacing the blank page.
        loadGeneration++;
        if (degradeView != null) {
            degradeView.setVisibility(GONE);
        }
        showingFile = null;
        bitmap = null;
        pageRect.setEmpty();
        dismissLoading();
        pdfCanvas.setImageBitmap(null);
        pdfCanvas.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * The degrade view is inflated once, then reused and brought to the front on later calls.
     */
    public void loadDegrade(@Nullable String degradeTip, @NonNull IPageCallback callback) {
        loadGeneration++;
        if (degradeView == null) {
            degradeView = LayoutInflater.from(getContext()).inflate(R.layout.conanlive_view_keynote_page_degraded, this, false);
            addView(degradeView);
        }
        degradeView.bringToFront();
        degradeView.setVisibility(VISIBLE);
        ((TextView) degradeView.findViewById(R.id.degradeMessageView)).setText(degradeTip);

        showingFile = null;
        bitmap = null;
        pageRect.setEmpty();
        dismissLoading();
        pdfCanvas.setImageBitmap(null);
        pdfCanvas.setBackgroundColor(Color.WHITE);
        // Reports DEGRADE with the now empty rect and no file or bitmap.
        callback.afterPageShow(null, 0, pageRect, null, IPageCallback.Source.DEGRADE);
    }

    public void loadPDFPage(final String file, final int index, final IPageCallback callback) {
        // A null file is treated as a blank page.
        if (file == null) {
            loadBlank(callback);
            return;
        }

        // Captured before the detached check, so even a call that returns early invalidates
        // earlier requests.
        final long generation = ++loadGeneration;

        if (detachedFromWindow) {
            dismissLoading();
            return;
        }

        if (degradeView != null) {
            degradeView.setVisibility(GONE);
        }

        // Same file as shown: reports CACHE with the current rect and bitmap without reloading.
        if (TextUtils.equals(file, showingFile)) {
            dismissLoading();
            if (callback != null) {
                callback.afterPageShow(file, index, pageRect, bitmap, IPageCallback.Source.CACHE);
            }
            return;
        }
        showLoading();
        // The anonymous callback keeps the generation captured above and compares it when the
        // result arrives.
        LargeImageLoader.loadWithCallback(file, new LoadCallback() {
            @Override
            public void onLoaded(@Nullable Bitmap bitmap) {
                // Drop stale results from superseded loads (see loadGeneration). Must check this
                // BEFORE touching the view: without it, a slow earlier load completing after a
                // newer one re-shows its page picture and dismisses the loading indicator.
                if (detachedFromWindow || generation != loadGeneration) {
                    return;
                }
                onBitmapLoaded(bitmap, file, index, callback);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        log.i("PDFPageViewOnAttachedToWindow", "");
        // Lets loads proceed again after a reattach.
        detachedFromWindow = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        log.i("PDFPageViewOnDetachedToWindow", "");
        // Invalidate any in-flight load so its async callback can't resurrect the bitmap we just
        // released (which would leak/strand a large image held against a dead view).
        loadGeneration++;
        detachedFromWindow = true;
        // Runs after the flag is set, so a callback that arrives later returns without restoring a
        // bitmap.
        recycleBitmap();
    }

    public void setLoadDialogDelegate(ILoadDialogDelegate delegate) {
        loadDialogDelegate = delegate;
    }

    /**
     * Lets a host replace the built-in loading view with its own show and dismiss.
     */
    public interface ILoadDialogDelegate {
        void show();

        void dismiss();
    }

    public interface IPageCallback {
        void afterPageShow(String filePath, int index, Rect pageRect, Bitmap bitmap, String source);

        /**
         * The presenter compares against the literal "loaded", so these strings must stay in step
         * with it.
         */
        interface Source {
            String LOADED = "loaded";
            String CACHE = "cache";
            String DEGRADE = "degrade";
        }
    }

    /**
     * ImageView that skips drawing once the bitmap it was given has been recycled.
     */
    @SuppressLint("AppCompatCustomView")
    public static class SafeImageView extends ImageView {

        private Bitmap bitmap;

        public SafeImageView(Context context) {
            super(context);
        }

        public SafeImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SafeImageView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Skips drawing once the remembered bitmap is recycled, so a page whose bitmap was
            // released is not drawn.
            if (bitmap != null && bitmap.isRecycled()) {
                return;
            }
            super.onDraw(canvas);
        }

        @Override
        public void setImageBitmap(Bitmap bm) {
            // Wraps even a null bitmap in a drawable, and keeps the bitmap so onDraw can check
            // whether it was recycled.
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bm);
            bitmap = bm;
            super.setImageDrawable(drawable);
        }

    }

}
