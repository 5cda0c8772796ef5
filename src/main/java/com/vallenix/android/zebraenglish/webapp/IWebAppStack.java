package com.vallenix.android.zebraenglish.webapp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IWebAppFragment;

/**
 * A stack of web app pages shown over an activity: opening a URL pushes a page, back pops it.
 */
public interface IWebAppStack {

    /** Opens the URL as a new top page; returns it, or null when the URL is empty. */
    @Nullable
    IWebAppFragment loadWebApp(@Nullable String url);

    /** Builds a hidden page for the URL, so that a later loadWebApp of it shows at once. */
    void preloadWebApp(@Nullable String url);

    @Nullable
    IWebAppFragment getPreloadWebAppFragment();

    /** Drops the preloaded page, if any. */
    void releasePreloadWebApp();

    /** Takes up again the pages the fragment manager restored in the stack's container (the activity was recreated). */
    void restoreWebApps();

    /** Closes the page; the stack's exit callback runs when it was the last one. */
    void closeWebApp(@NotNull IWebAppFragment fragment);

    /** True when the stack handled back (the top page went back or was closed). */
    boolean onBackPressed();

    boolean isEmpty();

    @NotNull
    List<IWebAppFragment> getFragmentList();
}
