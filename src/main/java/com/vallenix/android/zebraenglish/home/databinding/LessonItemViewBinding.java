/*
 * Holds the cover image and five text views of a lesson item, resolved once by id and kept in
 * final fields. The layout is merged into the caller's parent: inflate attaches the children
 * there, and bind then searches beneath that same parent. The parent therefore becomes the root
 * that getRoot returns. bind can also be called alone on any existing tree, and it throws at the
 * first required id that is missing.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.vu6;
import unnamed.yx6;

public final class LessonItemViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView coverIv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView discountPriceTv;
    @NonNull
    public final TextView originalPriceTV;
    @NonNull
    public final TextView tagTv;
    @NonNull
    public final TextView titleTV;

    private LessonItemViewBinding(@NonNull View rootView, @NonNull ImageView coverIv, @NonNull TextView descTv, @NonNull TextView discountPriceTv, @NonNull TextView originalPriceTV, @NonNull TextView tagTv, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.descTv = descTv;
        this.discountPriceTv = discountPriceTv;
        this.originalPriceTV = originalPriceTV;
        this.tagTv = tagTv;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonItemViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = vu6.coverIv;
            ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = vu6.descTv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = vu6.discountPriceTv;
            TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceTv == null) {
                break missingId;
            }

            id = vu6.originalPriceTV;
            TextView originalPriceTV = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTV == null) {
                break missingId;
            }

            id = vu6.tagTv;
            TextView tagTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }

            id = vu6.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null, so every public field is set.
            return new LessonItemViewBinding(rootView, coverIv, descTv, discountPriceTv,
                    originalPriceTV, tagTv, titleTV);
        }
        // Formats the id held at the break into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LessonItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, since a merged layout has nowhere else to place its
        // children.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the children directly to parent. The returned view is ignored because bind
        // works on parent.
        inflater.inflate(yx6.lesson_item_view, parent);
        // Searches all of parent's descendants, including views added to it before this call.
        return bind(parent);
    }
}
