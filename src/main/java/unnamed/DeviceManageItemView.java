/*
 * Builds one row view for a RecyclerView device list. It inflates the item layout into itself and
 * keeps the binding plus a remove callback that takes a View and a String. It then sets
 * full-width, wrap-height RecyclerView layout params and applies margins on top of them.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.login.verify.databinding.ItemDeviceManageBinding;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class DeviceManageItemView extends FrameLayout {
    @NotNull
    public final ItemDeviceManageBinding binding;
    @NotNull
    public final Function2<View, String, Unit> onRemoveClick;

    public DeviceManageItemView(Context context, Function2 onRemoveClick) {
        super(context, null, 0);
        // A null callback fails here, before any inflation.
        Intrinsics.checkNotNullParameter(onRemoveClick, "onRemoveClick");
        this.onRemoveClick = onRemoveClick;
        // This frame is passed as the parent, so the item layout's views end up inside this
        // FrameLayout.
        ItemDeviceManageBinding inflate = ItemDeviceManageBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Items of a RecyclerView need
        // RecyclerView.LayoutParams. They are set first, so the margins below go on them.
        setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        ViewLayoutUtils.applyMargins(this, 0, 0, 0.04F, 0, 11);
    }
}
