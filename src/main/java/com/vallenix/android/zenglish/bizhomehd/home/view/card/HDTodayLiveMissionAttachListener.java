/*
 * One-shot attach listener for a today live mission card. The first time the container is attached
 * to a window, the listener unregisters itself and launches the holder's followMission for the
 * bound task in the lifecycle scope of the holder's container, so that it runs while that
 * lifecycle is resumed.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO;

public final class HDTodayLiveMissionAttachListener implements View.OnAttachStateChangeListener {
    public final ViewGroup container;
    public final HDTodayLiveMissionCardViewHolder viewHolder;
    public final TodayTaskVO taskVo;

    public HDTodayLiveMissionAttachListener(ViewGroup viewGroup, HDTodayLiveMissionCardViewHolder viewHolder, TodayTaskVO todayTaskVo) {
        this.container = viewGroup;
        this.viewHolder = viewHolder;
        this.taskVo = todayTaskVo;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing itself first means a later re-attach does not launch a second follow.
        container.removeOnAttachStateChangeListener(this);
        HDTodayLiveMissionCardViewHolder viewHolder = this.viewHolder;
        LifecycleCoroutineScope viewScope = ViewUtilsKt.getLifecycleScope(viewHolder.container);
        // With no lifecycle scope, nothing is launched, and because the listener is already
        // removed no retry happens.
        if (viewScope != null) {
            TodayTaskVO taskVo = this.taskVo;
            viewScope.launchWhenResumed(viewHolder.followMission(taskVo));
        }
    }

    /**
     * Detach needs no handling, since the listener has already removed itself on attach.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
