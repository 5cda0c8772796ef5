/*
 * Binds the ue_episode_cover_phone layout, whose root is a FrameLayout, to an object holding six
 * required children. These are a download view, a combined header and chapter list view, a webapp
 * preload frame, a projection image, a status bar placeholder and a title bar. Construction always
 * goes through bind: the inflate overloads create the tree and hand its root over. bind resolves
 * the children one by one and throws on the first that is absent, so a returned binding has all
 * six set. The fields are final and fixed once bind returns, so swapping a child view afterwards
 * is not reflected in the binding.
 */
package com.vallenix.android.zebraenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverHeaderAndChapterListView;
import com.vallenix.android.zebraenglish.ui.navibar.BackAndTextBar;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;

import dravebex.download.EpisodeDownloadView;

/**
 * A view binding for the {@code ue_episode_cover_phone} layout.
 */
public final class UeEpisodeCoverPhoneBinding implements ViewBinding {
    /**
     * The inflated FrameLayout, which getRoot returns for the caller to place on screen.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EpisodeDownloadView downloadView;

    @NonNull
    public final UEEpisodeCoverHeaderAndChapterListView headerAndChapterListView;

    @NonNull
    public final FrameLayout layoutWebappPreload;

    @NonNull
    public final ImageView projection;

    @NonNull
    public final FrameLayout statusBarPlaceholder;

    @NonNull
    public final BackAndTextBar titleBar;

    /**
     * Private constructor: bind is the only caller, so every parameter has already passed a null
     * check.
     */
    private UeEpisodeCoverPhoneBinding(@NonNull FrameLayout rootView,
                                       @NonNull EpisodeDownloadView downloadView,
                                       @NonNull UEEpisodeCoverHeaderAndChapterListView headerAndChapterListView,
                                       @NonNull FrameLayout layoutWebappPreload, @NonNull ImageView projection,
                                       @NonNull FrameLayout statusBarPlaceholder, @NonNull BackAndTextBar titleBar) {
        this.rootView = rootView;
        this.downloadView = downloadView;
        this.headerAndChapterListView = headerAndChapterListView;
        this.layoutWebappPreload = layoutWebappPreload;
        this.projection = projection;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UeEpisodeCoverPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without parent-derived layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeEpisodeCoverPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the FrameLayout, not the parent, comes back and can be
        // bound. Adding to the parent is a separate step that needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds3.ue_episode_cover_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so the binding is built from the same tree that is
        // now in the parent.
        return bind(root);
    }

    @NonNull
    public static UeEpisodeCoverPhoneBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all six failed lookups one exit, and id records which lookup
        // failed.
        missingId: {
            // Lookups start with download_view and end with title_bar, so for example a root
            // lacking both projection and title_bar reports projection.
            id = ResourceIds4.download_view;
            // The search covers the root's descendants but not the root, so the root's own id can
            // never satisfy a lookup.
            EpisodeDownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
            if (downloadView == null) {
                break missingId;
            }

            id = ResourceIds4.header_and_chapter_list_view;
            // The target type is inferred from the variable, so a view with this id but an
            // incompatible class fails with ClassCastException rather than the missing-view error.
            UEEpisodeCoverHeaderAndChapterListView headerAndChapterListView = ViewBindings.findChildViewById(rootView, id);
            if (headerAndChapterListView == null) {
                break missingId;
            }

            id = ResourceIds4.layout_webapp_preload;
            FrameLayout layoutWebappPreload = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebappPreload == null) {
                break missingId;
            }

            id = ResourceIds4.projection;
            ImageView projection = ViewBindings.findChildViewById(rootView, id);
            if (projection == null) {
                break missingId;
            }

            id = ResourceIds4.status_bar_placeholder;
            FrameLayout statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarPlaceholder == null) {
                break missingId;
            }

            id = ResourceIds4.title_bar;
            BackAndTextBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new UeEpisodeCoverPhoneBinding((FrameLayout) rootView, downloadView,
                    headerAndChapterListView, layoutWebappPreload, projection, statusBarPlaceholder,
                    titleBar);
        }
        // getResourceName produces a name such as package:id/entry for the message, and throws
        // NotFoundException for an id unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
