/*
 * RecyclerView holder for one projection TV item that keeps its binding and the objects the item
 * needs. These are the lifecycle owner, an optional activity, the device list, the
 * TvProjectionAdapter, an optional TextView, an optional function and optional MissionParams. It
 * holds no logic of its own.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.projection.databinding.ProjectionTvItemBinding;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MirrorProjectionViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    public final YtkActivity activity;
    @Nullable
    public final MissionParams adapter;
    @NotNull
    public final ProjectionTvItemBinding binding;
    @Nullable
    public final TextView callback;
    @Nullable
    public final Function0<Unit> listener;
    @NotNull
    public final LifecycleOwner lifecycleOwner;
    /**
     * Holds the caller's CopyOnWriteArrayList of TvDevice itself rather than a copy, so later
     * changes made by the owner are visible here.
     */
    @NotNull
    public final CopyOnWriteArrayList<TvDevice> textView;
    @NotNull
    public final TvProjectionAdapter tvList;

    public MirrorProjectionViewHolder(@NotNull LifecycleOwner lifecycleOwner, @Nullable YtkActivity ytkActivity, @NotNull ProjectionTvItemBinding projectionTvItemBinding, @NotNull CopyOnWriteArrayList<TvDevice> copyOnWriteArrayList, @NotNull TvProjectionAdapter tvProjectionAdapter, @Nullable TextView textView, @Nullable Function0<Unit> function0, @Nullable MissionParams missionParams) {
        // The holder's root view comes from the binding. Only the lifecycle owner, device list and
        // adapter are null-checked; the other arguments may be null.
        super(projectionTvItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(lifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(copyOnWriteArrayList, "tvListLebo");
        Intrinsics.checkNotNullParameter(tvProjectionAdapter, "mirrorProjectionListAdapter");
        this.lifecycleOwner = lifecycleOwner;
        this.activity = ytkActivity;
        this.binding = projectionTvItemBinding;
        this.textView = copyOnWriteArrayList;
        this.tvList = tvProjectionAdapter;
        this.callback = textView;
        this.listener = function0;
        this.adapter = missionParams;
    }
}
