/*
 * Holds typed references to the mask view, the transition Lottie animation and the web app
 * container of the course fragment's layout. inflate builds the layout and passes its root to
 * bind. bind finds the three children by id, in order, and builds the binding, or throws naming
 * the first id it could not find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.zebraenglish.R;

/** The views of layout fragment_pedia_course_new, as view binding makes them. */
public final class FragmentPediaCourseNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View maskView;
    @NonNull
    public final LottieAnimationView transitionLottieView;
    @NonNull
    public final FrameLayout webappContainer;

    private FragmentPediaCourseNewBinding(@NonNull FrameLayout rootView, @NonNull View maskView,
            @NonNull LottieAnimationView transitionLottieView, @NonNull FrameLayout webappContainer) {
        this.rootView = rootView;
        this.maskView = maskView;
        this.transitionLottieView = transitionLottieView;
        this.webappContainer = webappContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPediaCourseNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned View is the layout's own root,
        // which bind needs. The manual addView then attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_pedia_course_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPediaCourseNewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, leaving id set to the view that was not found.
        // For example, if maskView is present but transitionLottieView is not, id holds
        // R.id.transitionLottieView and webappContainer is never looked up.
        missingId: {
            id = R.id.maskView;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) break missingId;
            id = R.id.transitionLottieView;
            LottieAnimationView transitionLottieView = ViewBindings.findChildViewById(rootView, id);
            if (transitionLottieView == null) break missingId;
            id = R.id.webappContainer;
            FrameLayout webappContainer = ViewBindings.findChildViewById(rootView, id);
            if (webappContainer == null) break missingId;
            // Casting the root requires the layout to have a FrameLayout at its top; any other
            // root type would fail here.
            return new FragmentPediaCourseNewBinding((FrameLayout) rootView, maskView, transitionLottieView, webappContainer);
        }
        // The resource's full name is used so the exception tells exactly which child the inflated
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
