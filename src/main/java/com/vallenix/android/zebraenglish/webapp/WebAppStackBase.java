/*
 * Keeps an ordered list of open web app pages over an activity's support fragment manager, and
 * commits each change at once as a fragment transaction. loadWebApp appends a page and reuses the
 * hidden preloaded one when its URL matches. closeWebApp removes a page, and onBackPressed lets
 * the top page handle back before closing it. onWebAppEnter fires only when loadWebApp adds to an
 * empty list, onWebAppExit only when closeWebApp empties it, and onCloseWebApp on every close that
 * takes effect. The preloaded page stays outside the list until loadWebApp adopts it or
 * releasePreloadWebApp removes it.
 */
package com.vallenix.android.zebraenglish.webapp;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IWebAppFragment;

/**
 * The web app stack over an activity. Pages are fragments added to the container view (the
 * activity's content view when the id is -1 or 0); the first page opened runs onWebAppEnter and
 * closing the last one runs onWebAppExit. One page can be preloaded hidden and is shown when its
 * URL is opened.
 */
public abstract class WebAppStackBase implements IWebAppStack {

    @NotNull
    protected final FragmentActivity activity;
    private final int containerViewId;
    private final boolean tabBar;
    /**
     * Pages in opening order; the last element is the top page that back goes to.
     */
    private final List<IWebAppFragment> fragmentList = new ArrayList<>();
    @Nullable
    private IWebAppFragment preloadFragment;
    @Nullable
    private Function0<Unit> onWebAppEnter;
    @Nullable
    private Function0<Unit> onWebAppExit;
    @Nullable
    private Function0<Unit> onCloseWebApp;

    protected WebAppStackBase(@NotNull FragmentActivity activity, int containerViewId, boolean tabBar) {
        this.activity = activity;
        this.containerViewId = containerViewId;
        this.tabBar = tabBar;
    }

    /** A new, empty page for this stack. */
    @NotNull
    public abstract IWebAppFragment acquireWebAppFragmentInstance();

    public final boolean getTabBar() {
        return tabBar;
    }

    @Nullable
    public final Function0<Unit> getOnWebAppEnter() {
        return onWebAppEnter;
    }

    public final void setOnWebAppEnter(@Nullable Function0<Unit> onWebAppEnter) {
        this.onWebAppEnter = onWebAppEnter;
    }

    @Nullable
    public final Function0<Unit> getOnWebAppExit() {
        return onWebAppExit;
    }

    public final void setOnWebAppExit(@Nullable Function0<Unit> onWebAppExit) {
        this.onWebAppExit = onWebAppExit;
    }

    @Nullable
    public final Function0<Unit> getOnCloseWebApp() {
        return onCloseWebApp;
    }

    public final void setOnCloseWebApp(@Nullable Function0<Unit> onCloseWebApp) {
        this.onCloseWebApp = onCloseWebApp;
    }

    /**
     * The one-argument WebAppStack constructor passes -1, so its pages land in
     * android.R.id.content; restoreWebApps matches fragment ids against this same value.
     */
    private int containerId() {
        return containerViewId == -1 || containerViewId == 0 ? android.R.id.content : containerViewId;
    }

    private FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * loadUrl runs before the fragment has a view, so in WebAppFragment it only stores the URL in
     * the arguments and onCreateView loads it later.
     */
    private IWebAppFragment newPage(String url) {
        IWebAppFragment page = acquireWebAppFragmentInstance();
        page.loadUrl(url);
        return page;
    }

    @Override
    @Nullable
    public IWebAppFragment loadWebApp(@Nullable String url) {
        // A null or empty URL opens nothing and returns null; the list and the callbacks are
        // untouched.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        IWebAppFragment page;
        IWebAppFragment preloaded = preloadFragment;
        // The match is exact string equality, so a URL differing even by a trailing slash gets a
        // new page while the preloaded one stays hidden.
        if (preloaded != null && url.equals(preloaded.getUrl())) {
            // The preloaded page is already in the container: show it and make it the top page.
            preloadFragment = null;
            page = preloaded;
            fragmentManager().beginTransaction().show(page.getFragment()).commitNowAllowingStateLoss();
        } else {
            page = newPage(url);
            // commitNowAllowingStateLoss runs the transaction synchronously, so the fragment is
            // already added when it is returned, even after the state was saved.
            fragmentManager().beginTransaction()
                    .add(containerId(), page.getFragment())
                    .commitNowAllowingStateLoss();
        }
        // This must be read before the add; once the page is added the list is never empty, so the
        // enter callback could never fire.
        boolean first = fragmentList.isEmpty();
        fragmentList.add(page);
        if (first && onWebAppEnter != null) {
            onWebAppEnter.invoke();
        }
        return page;
    }

    @Override
    public void preloadWebApp(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only one page is preloaded at a time; the previous one is removed first, even when its
        // URL is the same.
        releasePreloadWebApp();
        IWebAppFragment page = newPage(url);
        Fragment fragment = page.getFragment();
        // Add and hide run in one transaction, so the page sits in the container and loads without
        // ever showing.
        fragmentManager().beginTransaction()
                .add(containerId(), fragment)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        preloadFragment = page;
    }

    @Override
    @Nullable
    public IWebAppFragment getPreloadWebAppFragment() {
        return preloadFragment;
    }

    @Override
    public void releasePreloadWebApp() {
        IWebAppFragment preloaded = preloadFragment;
        if (preloaded == null) {
            return;
        }
        preloadFragment = null;
        removeFragment(preloaded);
    }

    @Override
    public void restoreWebApps() {
        // Takes back the pages the fragment manager recreated, in its order, without firing
        // onWebAppEnter.
        for (Fragment fragment : fragmentManager().getFragments()) {
            if (fragment instanceof IWebAppFragment && fragment.getId() == containerId()) {
                fragmentList.add((IWebAppFragment) fragment);
            }
        }
    }

    private void removeFragment(IWebAppFragment page) {
        FragmentManager manager = fragmentManager();
        // Skips the transaction when the manager is destroyed or the fragment is no longer added.
        if (!manager.isDestroyed() && page.getFragment().isAdded()) {
            manager.beginTransaction().remove(page.getFragment()).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void closeWebApp(@NotNull IWebAppFragment fragment) {
        // A page not in the list, such as the preloaded one or one already closed, is ignored with
        // no removal and no callbacks.
        if (!fragmentList.remove(fragment)) {
            return;
        }
        removeFragment(fragment);
        if (onCloseWebApp != null) {
            onCloseWebApp.invoke();
        }
        if (fragmentList.isEmpty() && onWebAppExit != null) {
            onWebAppExit.invoke();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (fragmentList.isEmpty()) {
            return false;
        }
        // If the top page consumed back by going back in its history, it stays open; otherwise it
        // closes. For example, one page with no history closes and onWebAppExit runs. The result
        // is true whenever a page existed.
        IWebAppFragment top = fragmentList.get(fragmentList.size() - 1);
        if (!top.onBackPressed()) {
            closeWebApp(top);
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return fragmentList.isEmpty();
    }

    @Override
    @NotNull
    public List<IWebAppFragment> getFragmentList() {
        // A read-only view that still shows later changes to the list.
        return Collections.unmodifiableList(fragmentList);
    }
}
