/*
 * Runs a delayed second playback attempt on a ZBYLPlayer, using the generation and data source
 * captured when the retry was scheduled. If either has changed since, it may report a
 * cancellation, logs it and stops. Otherwise it rebuilds the underlying player and sets
 * prepareDone so that the first rendered frame is reported as recovery success. It then moves the
 * state to buffering and feeds the data source back in at the retry position before calling
 * prepare.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.engine.playerv2.YLPlayer;
import com.vallenix.engine.playerv2.YLPlayerDataSource;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.mediaplayer.core.state.State;

import unnamed.Logger2;

/**
 * 延迟重试播放（attempt=2），bypassCache=true。
 *
 * 仅当 generation 与数据源均未变化时才执行重试，否则上报取消。
 */
public final class CacheRecoveryRetry implements Runnable {
    public final ZBYLPlayer player;
    /**
     * generation and dataSource are snapshots that run compares against the player's live values
     * to tell whether this retry is stale.
     */
    public final long generation;
    public final YLPlayerDataSource dataSource;
    public final String recoveryId;
    /**
     * retryStartPositionMs is used only for this attempt. originalStartPositionMs is written back
     * into the shared data source right afterwards.
     */
    public final long retryStartPositionMs;
    public final long originalStartPositionMs;

    public CacheRecoveryRetry(ZBYLPlayer player, long generation, YLPlayerDataSource dataSource, String recoveryId, long retryStartPositionMs, long originalStartPositionMs) {
        this.player = player;
        this.generation = generation;
        this.dataSource = dataSource;
        this.recoveryId = recoveryId;
        this.retryStartPositionMs = retryStartPositionMs;
        this.originalStartPositionMs = originalStartPositionMs;
    }

    @Override
    public final void run() {
        ZBYLPlayer player = this.player;
        YLPlayerDataSource dataSource = this.dataSource;
        Intrinsics.checkNotNullParameter(player, "this$0");
        if (player.generation != this.generation || player.requireSourceManager().currentSource != dataSource) {
            // A cancellation is reported only while the player's recoveryId still matches this
            // retry's. A retry from a superseded recovery just logs and returns.
            if (Intrinsics.areEqual(player.recoveryId, recoveryId)) {
                ZBYLPlayer.reportCacheRecovery$default(player, "cancelled", "player_or_source_changed", 0, 0, 12);
            }
            Object[] args = {new Object[0]};
            CommonBizTag logTag = CommonBizTag.ZBYLPlayer;
            Intrinsics.checkNotNullParameter(logTag, "commonTag");
            Logger2.LogChannel channel = Logger2.root;
            channel.tag(logTag.getTag());
            channel.log("[CacheRecovery] retry cancelled: player or source changed", args);
            return;
        }
        player.createPlayer(false);
        if (player.pendingCallback == null) {
            player.runWhenPrepared(new ZBYLPlayer$handlePlayerError$1$1(player));
        }
        // FirstVideoFrameRenderedListener reads and clears this flag to report the recovery as
        // successful.
        player.prepareDone = true;
        YLPlayer ylPlayer = player.player;
        ZBYLStateManager stateManager = player.stateManager;
        if (stateManager != null) {
            stateManager.updateState(player.autoStart, State.BUFFERING);
            // Goes on only if the YLPlayer read before updateState is still the player's current
            // instance.
            if (player.player == ylPlayer) {
                // The start position is swapped in just for setDataSource and then restored. With
                // a retry at 12000 and an original of 0, this player starts at 12000, and the data
                // source holds 0 again afterwards.
                dataSource.startAtPositionMS = retryStartPositionMs;
                if (ylPlayer != null) {
                    ylPlayer.setDataSource(dataSource, false);
                }
                dataSource.startAtPositionMS = originalStartPositionMs;
                String message = "[CacheRecovery] attempt=2 bypassCache=true requestedPlay=" + player.playRequest.value;
                Object[] args = {new Object[0]};
                Intrinsics.checkNotNullParameter(message, "message");
                CommonBizTag logTag = CommonBizTag.ZBYLPlayer;
                Intrinsics.checkNotNullParameter(logTag, "commonTag");
                Logger2.LogChannel channel = Logger2.root;
                channel.tag(logTag.getTag());
                channel.log(message, args);
                if (ylPlayer != null) {
                    ylPlayer.prepare();
                    return;
                }
                return;
            }
            return;
        }
        // A null stateManager ends in Kotlin's uninitialized-property exception, thrown after
        // createPlayer and prepareDone have already run.
        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
        throw null;
    }
}
