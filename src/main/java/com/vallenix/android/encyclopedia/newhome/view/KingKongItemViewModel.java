/*
 * Epoxy model for a row of icon-and-title entries, built in code and carrying a list of
 * KingKongInfo. addTo rejects the model unless bit 0 of setFlags has been set. bind forwards the
 * list to the view only when it differs from the previous model's list. handlePostBind then
 * redraws the row from the view's own kingKongInfos list. Every icon and title view is hidden
 * first, and then at most maxCount entries are shown, each with its image, text and a click
 * handler.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.vallenix.android.zebraenglish.sale.data.KingKongInfo;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import java.util.ArrayList;
import java.util.BitSet;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import unnamed.ClickThrottle;
import unnamed.ArraysKt;
import unnamed.ViewBinder;
import com.vallenix.android.zebraenglish.util.image.ImageLoader;

public final class KingKongItemViewModel extends EpoxyModel implements ViewBinder<KingKongItemView> {
    /**
     * One bit; bit 0 must be set before addTo accepts the model, and the exception message ties it
     * to setKingKongInfoList.
     */
    public final BitSet setFlags = new BitSet(1);

    /**
     * No initial value; equals, hashCode and bind all handle it being null.
     */
    @NotNull
    public ArrayList kingKongInfoList;

    @Override
    public final void handlePostBind(int i, Object obj) {
        KingKongItemView kingKongItemView = (KingKongItemView) obj;
        u(i, "The model was changed during the bind call.");
        // Every icon and title view is hidden before any are shown, so slots left over from a
        // longer earlier list disappear.
        Iterable<ImageView> iconViews = (Iterable) kingKongItemView.iconViews;
        for (ImageView imageView : iconViews) {
            Intrinsics.checkNotNull(imageView);
            ViewUtilsKt.gone(imageView);
        }
        Iterable<TextView> iterable = (Iterable) kingKongItemView.titleViews;
        for (TextView textView : iterable) {
            Intrinsics.checkNotNull(textView);
            ViewUtilsKt.gone(textView);
        }
        // Show no more items than the view can hold.
        int count = kingKongItemView.kingKongInfos.size();
        // Example: 7 infos with maxCount 5 gives count 5; 3 infos with maxCount 5 gives count 3,
        // and the views past the third stay hidden.
        int maxCount = kingKongItemView.maxCount;
        if (count > maxCount) {
            count = maxCount;
        }
        int i3 = 0;
        // Icons and titles are paired by position, and zip stops at the shorter of the two
        // collections; take then keeps at most count pairs. The index into kingKongInfos therefore
        // stays below count, which is no larger than that list's size.
        for (Object obj2 : kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.zip(iconViews, iterable), count)) {
            int i4 = i3 + 1;
            if (i3 >= 0) {
                ImageView imageView2 = (ImageView) ((Pair) obj2).component1();
                TextView textView2 = (TextView) ((Pair) obj2).component2();
                // The entry is taken by the same index as its view pair.
                KingKongInfo kingKongInfo = kingKongItemView.kingKongInfos.get(i3);
                Intrinsics.checkNotNull(imageView2);
                ViewUtilsKt.visible(imageView2);
                Intrinsics.checkNotNull(textView2);
                ViewUtilsKt.visible(textView2);
                ImageLoader.load(imageView2, kingKongInfo.getIcon(), 0, false, 0);
                String text = kingKongInfo.getText();
                // A null text becomes an empty string so the reused title view does not keep old
                // text.
                if (text == null) {
                    text = "";
                }
                textView2.setText(text);
                // One click object carries the info, the view, the index and the shown count, and
                // both the icon wrapper and the title wrapper share it.
                KingKongItemView$bindView$1$3$onClick$1 kingKongItemView$bindView$1$3$onClick$1 = new KingKongItemView$bindView$1$3$onClick$1(kingKongInfo, kingKongItemView, i3, count);
                ClickThrottle.setOnClick(imageView2, new KingKongItemView$bindView$1$3$1(kingKongItemView$bindView$1$3$onClick$1));
                ClickThrottle.setOnClick(textView2, new KingKongItemView$bindView$1$3$2(kingKongItemView$bindView$1$3$onClick$1));
                i3 = i4;
            } else {
                ArraysKt.A();
                throw null;
            }
        }
    }

    @Override
    public final void handlePreBind(int i, Object obj) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // The model is added to the controller and validated before the flag check runs.
        epoxyController.addInternal(this);
        addWithDebugValidation(epoxyController);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setKingKongInfoList");
        }
    }

    @Override
    public final void bind(Object obj) {
        ((KingKongItemView) obj).setKingKongInfoList(this.kingKongInfoList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KingKongItemViewModel) || !super.equals(obj)) {
            return false;
        }
        KingKongItemViewModel kingKongItemViewModel = (KingKongItemViewModel) obj;
        kingKongItemViewModel.getClass();
        ArrayList arrayList = this.kingKongInfoList;
        ArrayList arrayList2 = kingKongItemViewModel.kingKongInfoList;
        // Lists are compared with ArrayList.equals, element by element; two nulls count as equal,
        // null against a list does not.
        if (arrayList != null) {
            if (!arrayList.equals(arrayList2)) {
                return false;
            }
        } else if (arrayList2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        KingKongItemView kingKongItemView = (KingKongItemView) obj;
        if (!(previousModel instanceof KingKongItemViewModel)) {
            kingKongItemView.setKingKongInfoList(this.kingKongInfoList);
            return;
        }
        KingKongItemViewModel kingKongItemViewModel = (KingKongItemViewModel) previousModel;
        ArrayList arrayList = this.kingKongInfoList;
        ArrayList arrayList2 = kingKongItemViewModel.kingKongInfoList;
        // An equal non-null list, or two nulls, skips the setter; any other change pushes the new
        // list, null included.
        if (arrayList != null) {
            if (!arrayList.equals(arrayList2)) {
                kingKongItemView.setKingKongInfoList(this.kingKongInfoList);
                return;
            }
            return;
        }
        if (arrayList2 != null) {
            kingKongItemView.setKingKongInfoList(this.kingKongInfoList);
        }
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        KingKongItemView kingKongItemView = new KingKongItemView(viewGroup.getContext());
        // Full parent width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
        kingKongItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return kingKongItemView;
    }

    @Override
    public final int hashCode() {
        // Base hash times a fixed multiplier plus the list hash, or 0 for null, so equal models
        // hash alike.
        int hashCode = super.hashCode() * 28629151;
        ArrayList arrayList = this.kingKongInfoList;
        return hashCode + (arrayList != null ? arrayList.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public final int getDefaultLayout() {
        // The view exists only through buildView, so a layout resource request throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        // Returns the argument unchanged.
        return i;
    }

    @Override
    public final int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }

    /**
     * Empty override.
     */
    @Override
    public final void r(Object obj) {
    }

    /**
     * Visibility changes are ignored.
     */
    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
    }

    /**
     * Empty override.
     */
    @Override
    public final void t(Object obj) {
    }

    @Override
    public final String toString() {
        // List first, then the base model's string.
        return "KingKongItemViewModel_{kingKongInfoList_List=" + this.kingKongInfoList + "}" + super.toString();
    }
}
