/*
 * Adds a loading view on top of an activity's content area, and is built to be posted and run
 * later with every argument captured up front. If there is no anchor, the view fills the content
 * area, minus the margins. If the anchor is already laid out, the view takes the anchor's position
 * and size. Otherwise placement is handed to a layout-change listener on the anchor. If the
 * content view cannot be found, the failure is swallowed and nothing is shown.
 */
package com.zebra.android.ui.util;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.zebraenglish.util.ui.ViewLocations;
import com.zebra.android.ui.loading.ZLoadingView;
import com.zebra.android.ui.loading.bean.ZLoadingViewMode;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import unnamed.AnchorLayoutChangeListener;
import unnamed.ViewIds;

public final class ShowZLoadingViewRunnable implements Runnable {
    /**
     * Captured arguments; run only reads them, so running the same instance twice adds a second
     * loading view.
     */
    public final Activity $this_showZLoadingView;
    public final View $anchorView;
    public final int $bottomMargin;
    public final int $endMargin;
    public final boolean $isDarkMode;
    public final boolean $isOverlay;
    public final String $loadingText;
    public final ZLoadingViewMode $showMode;
    public final int $startMargin;
    public final int $topMargin;

    public ShowZLoadingViewRunnable(Activity activity, View anchorView, String loadingText, boolean isOverlay, boolean isDarkMode, ZLoadingViewMode showMode, int topMargin, int bottomMargin, int startMargin, int endMargin) {
        this.$this_showZLoadingView = activity;
        this.$anchorView = anchorView;
        this.$loadingText = loadingText;
        this.$isOverlay = isOverlay;
        this.$isDarkMode = isDarkMode;
        this.$showMode = showMode;
        this.$topMargin = topMargin;
        this.$bottomMargin = bottomMargin;
        this.$startMargin = startMargin;
        this.$endMargin = endMargin;
    }

    @Override
    public final void run() {
        Activity activity = this.$this_showZLoadingView;
        // The activity, text and mode must be non-null; these checks throw before any view is
        // built.
        Intrinsics.checkNotNullParameter(activity, "$this_showZLoadingView");
        String loadingText = this.$loadingText;
        Intrinsics.checkNotNullParameter(loadingText, "$loadingText");
        ZLoadingViewMode showMode = this.$showMode;
        Intrinsics.checkNotNullParameter(showMode, "$showMode");
        Object result;
        try {
            // Any throwable from the lookup is kept as a failure value rather than rethrown, so a
            // missing window or content view does not crash the caller.
            result = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        // A failure, or a content view that does not exist, ends the run quietly.
        ViewGroup contentView = (ViewGroup) ((result instanceof kotlin.Result.Failure) ? null : result);
        if (contentView != null) {
            ZLoadingView zLoadingView = new ZLoadingView(activity, null, 6, 0);
            zLoadingView.setId(ViewIds.z_loading_view);
            zLoadingView.setAttrs(new ZLoadingViewExtKt$showZLoadingView$1$1$1(loadingText, this.$isOverlay, this.$isDarkMode, showMode));
            View anchorView = this.$anchorView;
            int topMargin = this.$topMargin;
            int bottomMargin = this.$bottomMargin;
            int startMargin = this.$startMargin;
            int endMargin = this.$endMargin;
            if (anchorView == null) {
                // no anchor: cover the whole content area
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -1);
                params.topMargin = topMargin;
                params.bottomMargin = bottomMargin;
                params.setMarginStart(startMargin);
                params.setMarginEnd(endMargin);
                activity.addContentView(zLoadingView, params);
            } else if (anchorView.isLaidOut() && !anchorView.isLayoutRequested()) {
                // anchor already measured: place the loading view over it
                Pair<Integer, Integer> position = ViewLocations.relativePosition(anchorView, contentView);
                int x = ((Number) position.component1()).intValue();
                int y = ((Number) position.component2()).intValue();
                zLoadingView.setX(x);
                zLoadingView.setY(y);
                // Width and height are copied from the anchor once; later resizes of the anchor
                // are not followed here.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(anchorView.getWidth(), anchorView.getHeight());
                params.topMargin = topMargin;
                params.bottomMargin = bottomMargin;
                params.setMarginStart(startMargin);
                params.setMarginEnd(endMargin);
                activity.addContentView(zLoadingView, params);
            } else {
                // anchor not laid out yet: wait for its layout
                anchorView.addOnLayoutChangeListener(new AnchorLayoutChangeListener(anchorView, contentView, zLoadingView, activity, topMargin, bottomMargin, startMargin, endMargin));
            }
        }
    }
}
