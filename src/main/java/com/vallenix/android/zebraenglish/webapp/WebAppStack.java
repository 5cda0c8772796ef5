package com.vallenix.android.zebraenglish.webapp;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;

import org.jetbrains.annotations.NotNull;

import unnamed.IWebAppFragment;

/**
 * The app's web app stack: its pages are WebAppFragments (subclasses pick another page type).
 * Without a container id the pages go over the activity's content view.
 */
public class WebAppStack extends WebAppStackBase {

    public WebAppStack(@NotNull FragmentActivity activity) {
        this(activity, -1, false);
    }

    public WebAppStack(@NotNull FragmentActivity activity, int containerViewId) {
        this(activity, containerViewId, false);
    }

    public WebAppStack(@NotNull FragmentActivity activity, int containerViewId, boolean tabBar) {
        super(activity, containerViewId, tabBar);
    }

    @Override
    @NotNull
    public IWebAppFragment acquireWebAppFragmentInstance() {
        return new WebAppFragment();
    }
}
