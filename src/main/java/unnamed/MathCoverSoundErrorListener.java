/*
 * Handles MediaPlayer errors while the math chapter cover plays its sound, recording the what code
 * in three places: the tagged error log, an event sent through the fragment's reporter, and
 * SlsClog.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.media.MediaPlayer;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.lib.log.tags.BizTag;

import kotlin.Pair;

import dormera.skeleton.MathChapterCoverFragment;

public final class MathCoverSoundErrorListener implements MediaPlayer.OnErrorListener {

    public final MathChapterCoverFragment fragment;

    public MathCoverSoundErrorListener(MathChapterCoverFragment mathChapterCoverFragment) {
        this.fragment = mathChapterCoverFragment;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        KProperty<Object>[] properties = MathChapterCoverFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        LogHelper.withTag(LogHelper.getLogger(LogHelper.INSTANCE, BizTag.ChapterCover, null, 6), "math_chapter_cover").error("playSound error, what:" + what);
        ((EventReporter) fragment.reporterDelegate.getValue()).withParam("play error: " + what, "msg").report("mathChapter/playSound/error");
        Lazy<SlsClog> lazyValue = SlsClog.lazyInstance;
        SlsClog.Companion.log("mathChapter/playSound", new Pair("play error", String.valueOf(what)));
        // Returning false tells MediaPlayer the error was not handled, so its completion listener
        // is called.
        return false;
    }
}
