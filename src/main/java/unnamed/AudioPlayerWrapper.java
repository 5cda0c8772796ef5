/*
 * Wraps one of two audio player implementations behind AudioPlayerApi, choosing once at
 * construction from a lazily read switch, and forwards nearly every call unchanged to that
 * delegate. Only unbind and playOrResume branch on the choice. The YL player handles both itself.
 * The default player is unbound and started here through its service connection and media service.
 * The stored flag and the delegate therefore always describe the same player.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.content.ServiceConnection;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.media.play.MediaPlayService;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.android.ui.ZToast;
import com.zebra.service.media.ZebraMediaServiceApi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import zcomment.MathCommentVideoPlayFragment$PlaybackListener;

import zmath.SwitchConsts;

public final class AudioPlayerWrapper implements AudioPlayerApi {

    @NotNull
    public final AudioPlayerApi delegate;
    /**
     * Fixed at construction to the switch value; it selects the unbind and playOrResume paths.
     */
    public final boolean useYlPlayer;

    public AudioPlayerWrapper(YtkActivity ytkActivity, MathCommentVideoPlayFragment$PlaybackListener playbackListener) {
        AudioPlayerApi player;
        // The switch is a Kotlin Lazy, so both reads below return the same value and the flag
        // cannot disagree with the player chosen.
        Lazy lazyValue = SwitchConsts.ylPlayerEnabled;
        if ((Boolean) lazyValue.getValue()) {
            // A toast announcing the YL player appears only when the app config is not online.
            if (!DisplayUtils.getInstance().appConfig.isOnline()) {
                ZToast.show("使用YLPlayer播放音频", null, 0, 6);
            }
            player = ZebraMediaServiceApi.INSTANCE.createZBYLAudioPlayHelperInternal(ytkActivity, playbackListener, false);
        } else {
            player = DefaultAudioPlayers.create(ytkActivity, playbackListener);
        }
        // Null-checks the chosen player before it becomes the delegate; a null from either factory
        // throws here.
        Intrinsics.checkNotNullParameter(player, "superRef");
        this.delegate = player;
        this.useYlPlayer = (Boolean) lazyValue.getValue();
    }

    /**
     * Returns the delegate's host activity only when it is a YtkActivity, otherwise null; the
     * default unbind path needs this activity to call unbindService.
     */
    public final YtkActivity getYtkActivity() {
        HostActivity activity = this.delegate.getActivity();
        if (activity instanceof YtkActivity) {
            return (YtkActivity) activity;
        }
        return null;
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void prepare(String str) {
        this.delegate.prepare(str);
    }

    @Override
    public final void setStateListener(AudioStateListener listener) {
        this.delegate.setStateListener(listener);
    }

    @Override
    public final boolean isPrepared() {
        return this.delegate.isPrepared();
    }

    @Override
    public final void setActive(boolean active) {
        this.delegate.setActive(active);
    }

    @Override
    public final void preload(String str) {
        this.delegate.preload(str);
    }

    @Override
    public final void setService(MediaPlayService mediaPlayService) {
        this.delegate.setService(mediaPlayService);
    }

    @Override
    public final HostActivity getActivity() {
        return this.delegate.getActivity();
    }

    @Override
    public final int getCurrentPosition() {
        return this.delegate.getCurrentPosition();
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public final AudioPlayHelper.Delegate getDelegate() {
        return this.delegate.getDelegate();
    }

    @Override
    public final int getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final void unbind() {
        // The YL player unbinds itself. The default player needs the activity to unbind its
        // service connection, and nothing happens when either the activity or the connection is
        // missing.
        if (this.useYlPlayer) {
            this.delegate.unbind();
        } else if (getYtkActivity() != null && this.delegate.getServiceConnection() != null) {
            Context ytkActivity = getYtkActivity();
            if (ytkActivity != null) {
                ytkActivity.unbindService(this.delegate.getServiceConnection());
            }
            // After unbinding, the media service is released, its callback is cleared and the
            // delegate's service reference is set to null, so later calls see no service.
            if (this.delegate.getMediaService() != null) {
                ((MediaPlayService) this.delegate.getMediaService()).release();
                ((MediaPlayService) this.delegate.getMediaService()).callback = null;
                this.delegate.setService(null);
            }
        }
    }

    @Override
    public final ServiceConnection getServiceConnection() {
        return this.delegate.getServiceConnection();
    }

    @Override
    public final boolean isPlaying() {
        return this.delegate.isPlaying();
    }

    @Override
    public final void setDelegate(@Nullable @org.jetbrains.annotations.Nullable AudioPlayHelper.Delegate playDelegate) {
        this.delegate.setDelegate(playDelegate);
    }

    @Override
    public final PlayerStateHolder getStateHolder() {
        return this.delegate.getStateHolder();
    }

    @Override
    public final void load(String str) {
        this.delegate.load(str);
    }

    @Override
    public final void attachDelegate(AudioPlayHelper.Delegate playDelegate) {
        this.delegate.attachDelegate(playDelegate);
    }

    @Override
    public final MediaPlayback getMediaService() {
        return this.delegate.getMediaService();
    }

    @Override
    public final void pause() {
        this.delegate.pause();
    }

    @Override
    public final void play(String str) {
        this.delegate.play(str);
    }

    public final void playOrResume() {
        // Every branch ends with setActive(true) and differs only in how playback restarts. The YL
        // player resumes. The default player starts its media service when one is present and not
        // already playing; otherwise nothing is restarted.
        if (this.useYlPlayer) {
            this.delegate.resume();
            this.delegate.setActive(true);
        } else if (this.delegate.getMediaService() != null && !this.delegate.isPlaying()) {
            this.delegate.getMediaService().start();
            this.delegate.setActive(true);
        } else {
            this.delegate.setActive(true);
        }
    }

    @Override
    public final void resume() {
        this.delegate.resume();
    }

    @Override
    public final void seekTo(int position) {
        this.delegate.seekTo(position);
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public final void stop(boolean release) {
        this.delegate.stop(release);
    }
}
