/*
 * A Runnable whose mode picks one of three deferred updates, casting target and argument to the
 * classes of that mode. Mode 0 passes an ArrayList to a split listener wrapper. Mode 1 reloads a
 * LyricView from an FMSong. Any other value applies a mask type to a teacher video view.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.vallenix.android.zebraenglish.musicplayer2.data.FMSong;
import com.vallenix.android.zebraenglish.musicplayer2.data.TextSegment;
import com.vallenix.android.zebraenglish.musicplayer2.ui.LyricView;
import com.vallenix.zebra.live.module.oral.teachervideo.OralLiveTeacherVideoModuleView;
import com.vallenix.zebra.live.module.oral.teachervideo.OralTeacherVideoContract;

import java.util.ArrayList;
import java.util.List;

public final class DeferredUpdateRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public DeferredUpdateRunnable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (ArrayList) this.argument);
                return;
            case 1:
                LyricView lyricView = (LyricView) this.target;
                FMSong fMSong = (FMSong) this.argument;
                int i = LyricView.INIT_MARKER;
                ValueAnimator valueAnimator = lyricView.scrollAnimator;
                // The running scroll animation and the scroller are stopped first, so neither
                // keeps moving the view while its content is replaced.
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    lyricView.scrollAnimator.end();
                }
                lyricView.scroller.forceFinished(true);
                lyricView.segments.clear();
                lyricView.lines.clear();
                lyricView.currentIndex = -1;
                List<TextSegment> textSegments = fMSong.getTextSegments();
                // A null or empty segment list leaves the view with no segments, so rebuildLines
                // has nothing to lay out.
                if (textSegments != null && !textSegments.isEmpty()) {
                    lyricView.segments.addAll(textSegments);
                }
                // Lines are rebuilt from the new segments, and invalidate then requests a redraw
                // with them.
                lyricView.rebuildLines();
                lyricView.invalidate();
                return;
            default:
                OralLiveTeacherVideoModuleView.applyMaskType((OralLiveTeacherVideoModuleView) this.target, (OralTeacherVideoContract.TeacherVideoMaskType) this.argument);
                return;
        }
    }
}
