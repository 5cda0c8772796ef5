/*
 * Runnable that switches on an integer kind to decide what to do with its stored target, so one
 * class can carry many deferred calls. Kinds 0 to 3 cast the target and pass it to a static
 * handler. Kind 4 scans a directory for old files, kind 5 sizes a word text view, and kind 6
 * resumes or pauses a video item. Any other kind, including the 7 set by the constructor taking an
 * io.sentry.android.core.a, records the uptime on that target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.room.InvalidationTracker;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.vallenix.android.zebraenglish.episode.fragment.WordPlayPageFragment;
import com.vallenix.android.zebraenglish.momentplay.fragment.ZebraVideoListEventHelper;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.android.zebraenglish.videocache.PreloadManager;
import com.vallenix.zebra.live.conan.group.ConanGroupLiveActivity;
import com.vallenix.zebra.live.conan.group.ConanGroupLiveActivity$attachRoomStatusModule$1$1;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.video.player.features.netdiagno.NetworkTipView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import dormera.model.Wordcard;

import galrinia.chn.flowchart.ChnFlowItemView;

public final class ViewDispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    /**
     * kind is fixed at 7, which no case matches, so run takes the default branch.
     */
    public ViewDispatchRunnable(io.sentry.android.core.a target, PostedCallback extra) {
        kind = 7;
        this.target = target;
    }

    public ViewDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Used only as the loop index of kind 4.
        int i = 0;
        switch (this.kind) {
            case 0:
                ChnFlowItemView.onPostedText((AppCompatTextView) this.target);
                break;
            case 1:
                ConanGroupLiveActivity$attachRoomStatusModule$1$1.onPostedRoomStatus((ConanGroupLiveActivity) this.target);
                break;
            case 2:
                InvalidationTracker.a((InvalidationTracker) this.target);
                break;
            case 3:
                NetworkTipView.onPostedTip((NetworkTipView) this.target);
                break;
            case 4:
                // Delete files last modified more than five minutes before the reference time.
                final File[] listFiles = ((File) this.target).listFiles();
                if (listFiles != null) {
                    final int length = listFiles.length;
                    while (i < length) {
                        final File file = listFiles[i];
                        final long lastModified = file.lastModified();
                        // Five minutes is 300000 ms; the value is recomputed on each iteration.
                        final long toMillis = TimeUnit.MINUTES.toMillis(5L);
                        final long referenceTime = SessionClock.referenceTimeMillis;
                        // The comparison is strict. With referenceTime 1000000 the cutoff is
                        // 700000, so a file modified at 650000 is passed to io.sentry.util.d.a,
                        // while one at exactly 700000 is kept. File.lastModified returns 0 for an
                        // entry that vanished or can't be read, so such entries qualify whenever
                        // referenceTime exceeds 300000.
                        if (lastModified < referenceTime - toMillis) {
                            io.sentry.util.d.a(file);
                        }
                        ++i;
                    }
                    break;
                }
                break;
            case 5:
                final WordPlayPageFragment wordPlayPageFragment = (WordPlayPageFragment) this.target;
                // Throws if the target is null, before any field is read.
                Intrinsics.checkNotNull(wordPlayPageFragment, "this$0");
                final Wordcard wordcard = wordPlayPageFragment.wordcard;
                // A type-1 word is forced onto one line and auto-sized uniformly from 15 up to 35,
                // or 60 on a pad, in steps of 1 with unit 1 (TypedValue.COMPLEX_UNIT_DIP). It is
                // then centred with gravity 17 (Gravity.CENTER).
                if (wordcard != null && wordcard.getType() == 1) {
                    wordPlayPageFragment.getWordTextView().setMaxLines(1);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(wordPlayPageFragment.getWordTextView(), 15, DisplayUtils.isPad() ? 60 : 35, 1, 1);
                    wordPlayPageFragment.getWordTextView().setGravity(17);
                    break;
                } else if (wordPlayPageFragment.getWordTextView().getLineCount() >= 3) {
                    wordPlayPageFragment.getWordTextView().setTextSize(1, 30.0f);
                    break;
                } else {
                    break;
                }
            case 6:
                final ZebraVideoItemView zebraVideoItemView = (ZebraVideoItemView) this.target;
                Intrinsics.checkNotNull(zebraVideoItemView, "this$0");
                // Playback goes ahead only when neither the global suppressPlayback flag nor the
                // view's pendingPause is set. In that case the cover and play button are hidden
                // with visibility 8 (View.GONE), the cover alpha is zeroed, the shared eventCount
                // is reset to 0, progress is started and PreloadManager.playbackStarted is set.
                if (!VideoPlaybackFlags.suppressPlayback && !zebraVideoItemView.pendingPause) {
                    ((ImageView) zebraVideoItemView.findViewById(MomentPlayIds.videoCover)).setVisibility(8);
                    ((ImageView) zebraVideoItemView.findViewById(MomentPlayIds.videoCover)).setAlpha(0.0f);
                    ((ImageView) zebraVideoItemView.findViewById(MomentPlayIds.playBtn)).setVisibility(8);
                    ZebraVideoListEventHelper.eventCount = 0;
                    final ControlWrapper controlWrapper = zebraVideoItemView.controlWrapper;
                    if (controlWrapper != null) {
                        controlWrapper.startProgress();
                    }
                    PreloadManager.playbackStarted = Boolean.TRUE;
                    break;
                } else {
                    // Clearing pendingPause means one pause request is consumed by one run; the
                    // next run of this kind can play unless suppressPlayback is still set.
                    zebraVideoItemView.pendingPause = false;
                    final ControlWrapper controlWrapper2 = zebraVideoItemView.controlWrapper;
                    if (controlWrapper2 != null) {
                        controlWrapper2.pause();
                        break;
                    }
                    break;
                }
            default:
                // Reached by kind 7 and by every value outside 0 to 6. getClass throws
                // NullPointerException on a null target before h is written; then i.set(false) is
                // called.
                final io.sentry.android.core.a monitor = (io.sentry.android.core.a) this.target;
                monitor.getClass();
                monitor.h = SystemClock.uptimeMillis();
                monitor.i.set(false);
                break;
        }
    }
}
