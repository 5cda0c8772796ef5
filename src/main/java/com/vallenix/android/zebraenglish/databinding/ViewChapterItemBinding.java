/*
 * Binds the view_chapter_item layout, which has fifteen required children, including images, a
 * title text, several spacer and guideline views, and background and shadow views. Unlike the
 * other bindings it never inflates a root of its own. inflate adds the layout's views straight
 * into the given parent, and bind then treats that parent as the root. bind resolves the fifteen
 * ids in a fixed order and throws on the first it cannot find, so a returned binding has every
 * field set. Callers own the parent, and getRoot hands that same parent back.
 */
package com.vallenix.android.zebraenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;

/**
 * A view binding for the {@code view_chapter_item} layout.
 */
public final class ViewChapterItemBinding implements ViewBinding {
    /**
     * A plain View rather than a layout type, since the root here is whatever parent the caller
     * supplied to inflate, or the view passed to bind.
     */
    @NonNull
    private final View rootView;

    /**
     * Many children are typed only as View, so callers get only View methods on them without a
     * cast.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final View bottomSpace;

    @NonNull
    public final ImageView chapterImage;

    @NonNull
    public final View chapterShadow;

    @NonNull
    public final ImageView footerImage;

    @NonNull
    public final View footerViewBottomSpace;

    @NonNull
    public final View footerViewSpace;

    @NonNull
    public final View guidelineBottom;

    @NonNull
    public final View guidelineEnd;

    @NonNull
    public final View guidelineStart;

    @NonNull
    public final View guidelineTop;

    @NonNull
    public final View iconBg;

    @NonNull
    public final ImageView tickImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topSpace;

    /**
     * Private, so only bind can create a binding, after all fifteen children are found.
     */
    private ViewChapterItemBinding(@NonNull View rootView, @NonNull View bgView,
                                   @NonNull View bottomSpace, @NonNull ImageView chapterImage,
                                   @NonNull View chapterShadow, @NonNull ImageView footerImage,
                                   @NonNull View footerViewBottomSpace, @NonNull View footerViewSpace,
                                   @NonNull View guidelineBottom, @NonNull View guidelineEnd,
                                   @NonNull View guidelineStart, @NonNull View guidelineTop, @NonNull View iconBg,
                                   @NonNull ImageView tickImage, @NonNull TextView titleText,
                                   @NonNull View topSpace) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.bottomSpace = bottomSpace;
        this.chapterImage = chapterImage;
        this.chapterShadow = chapterShadow;
        this.footerImage = footerImage;
        this.footerViewBottomSpace = footerViewBottomSpace;
        this.footerViewSpace = footerViewSpace;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.iconBg = iconBg;
        this.tickImage = tickImage;
        this.titleText = titleText;
        this.topSpace = topSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, since the layout's views need a parent to be added
     * to.
     */
    @NonNull
    public static ViewChapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // Checked by hand despite @NonNull, so a null parent fails here with the message "parent"
        // instead of reaching the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches to parent, because attachToRoot defaults to true when
        // a root is given. The layout's views become children of parent, and the call's return
        // value is not needed.
        inflater.inflate(LayoutIds3.view_chapter_item, parent);
        // Binding the parent works because findChildViewById searches all of parent's children.
        // Views already in parent that carry one of these ids are matched first, in child order.
        return bind(parent);
    }

    @NonNull
    public static ViewChapterItemBinding bind(@NonNull View rootView) {
        int id;
        // Each of the fifteen lookups can break out of this block. id then holds the failing id,
        // and the shared code after the block reports it.
        missingId: {
            // The order runs from bgView to topSpace, so if chapterShadow and titleText are both
            // absent, the error names chapterShadow, which is checked earlier.
            id = ResourceIds4.bgView;
            // The root itself is never matched, only its descendants. A root that is not a
            // ViewGroup therefore yields null here and fails on bgView.
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = ResourceIds4.bottomSpace;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = ResourceIds4.chapterImage;
            ImageView chapterImage = ViewBindings.findChildViewById(rootView, id);
            if (chapterImage == null) {
                break missingId;
            }

            id = ResourceIds4.chapterShadow;
            View chapterShadow = ViewBindings.findChildViewById(rootView, id);
            if (chapterShadow == null) {
                break missingId;
            }

            id = ResourceIds4.footerImage;
            ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
            if (footerImage == null) {
                break missingId;
            }

            id = ResourceIds4.footerViewBottomSpace;
            View footerViewBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (footerViewBottomSpace == null) {
                break missingId;
            }

            id = ResourceIds4.footerViewSpace;
            View footerViewSpace = ViewBindings.findChildViewById(rootView, id);
            if (footerViewSpace == null) {
                break missingId;
            }

            id = ResourceIds4.guidelineBottom;
            View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = ResourceIds4.guidelineEnd;
            View guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = ResourceIds4.guidelineStart;
            View guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = ResourceIds4.guidelineTop;
            View guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = ResourceIds4.iconBg;
            View iconBg = ViewBindings.findChildViewById(rootView, id);
            if (iconBg == null) {
                break missingId;
            }

            id = ResourceIds4.tickImage;
            ImageView tickImage = ViewBindings.findChildViewById(rootView, id);
            if (tickImage == null) {
                break missingId;
            }

            id = ResourceIds4.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds4.topSpace;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // No cast is needed because the field type is View, so any root that contains all
            // fifteen children is accepted.
            return new ViewChapterItemBinding(rootView, bgView, bottomSpace, chapterImage, chapterShadow,
                    footerImage, footerViewBottomSpace, footerViewSpace, guidelineBottom, guidelineEnd,
                    guidelineStart, guidelineTop, iconBg, tickImage, titleText, topSpace);
        }
        // Converts the failing id to its resource name for the message. getResourceName throws
        // NotFoundException if these resources cannot resolve the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
