/*
 * Dispatches a click to one of several screens or views, chosen by a type code fixed at
 * construction. The target field holds the object that the chosen case acts on. Types 0 to 5 each
 * have their own branch, and any other value reaches the video fragment branch. Each branch casts
 * target to the class it expects, so pairing a type with the wrong target throws
 * ClassCastException on click.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.chinese.episode.poem.PauseAndResumeLogic;
import com.vallenix.android.zebraenglish.capsule.previewcard.CapsulePictureDialog;
import com.vallenix.android.zebraenglish.exhibit.ui.grouped.GroupedVideoCommentView;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.util.ui.text.CountDownViewUtils;
import com.vallenix.zebra.live.conan.group.chat.GroupChatModuleView;
import com.vallenix.zebra.live.module.large.chat.LargeChatModuleView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import dormera.readpoem.ChineseReadPoemReportActivity;

import zalvolin.card.exam.ui.MissionExamAdapterItem;

public final class ClickHandler6 implements View.OnClickListener {
    public final int type;
    /**
     * Receiver of the click; its runtime class must match what the branch for type casts to.
     */
    public final Object target;

    public ClickHandler6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                DialogFragment dialog = (CapsulePictureDialog) this.target;
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                ChineseReadPoemReportActivity activity = (ChineseReadPoemReportActivity) this.target;
                // Posts true to the shared live data flag. postValue delivers it asynchronously on
                // the main thread.
                CountDownViewUtils.Companion.getClass();
                CountDownViewUtils.flagLiveData.postValue(Boolean.TRUE);
                // The chapter type is logged as 0 when the activity has no chapter.
                FrogLogger.log("/click/ChineseChapterFinishPage/listening", new Pair[]{new Pair("missionid", activity.missionId), new Pair("chaptertype", activity.chapter != null ? Integer.valueOf(activity.chapter.getType()) : 0)});
                boolean notStarted = activity.notStarted;
                AudioPlayer2 audioPlayer2 = activity.audioPlayer;
                // Works as a three-state toggle. The first click starts playback and clears both
                // flags, a click while paused resumes, and any other click pauses and marks the
                // view paused.
                if (notStarted) {
                    audioPlayer2.start();
                    activity.notStarted = false;
                    activity.paused = false;
                    activity.updatePauseState(false);
                } else if (activity.paused) {
                    ArrayList arrayList = activity.playlist;
                    // Resume is skipped for a null or empty playlist, yet the pause state and the
                    // pause logic are still switched to resumed.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        audioPlayer2.resume();
                    }
                    activity.updatePauseState(false);
                    PauseAndResumeLogic pauseAndResumeLogic = activity.pauseAndResumeLogic;
                    if (pauseAndResumeLogic != null) {
                        pauseAndResumeLogic.resume();
                    }
                } else {
                    audioPlayer2.pause();
                    activity.updatePauseState(true);
                    PauseAndResumeLogic pauseAndResumeLogic2 = activity.pauseAndResumeLogic;
                    if (pauseAndResumeLogic2 != null) {
                        pauseAndResumeLogic2.pause();
                    }
                }
                return;
            case 2:
                GroupChatModuleView.onViewClicked((GroupChatModuleView) this.target, v);
                return;
            case 3:
                GroupedVideoCommentView commentView = (GroupedVideoCommentView) this.target;
                Function1 onCoverClick = commentView.onCoverClick;
                // Without a cover callback the click does nothing.
                if (onCoverClick != null) {
                    onCoverClick.invoke(commentView.getVideoCover());
                    return;
                }
                return;
            case 4:
                LargeChatModuleView.onViewClicked((LargeChatModuleView) this.target, v);
                return;
            case 5:
                MissionExamAdapterItem item = (MissionExamAdapterItem) this.target;
                MissionActionHandler.INSTANCE.handle(item);
                return;
            default:
                VideoPlayFragment fragment = (VideoPlayFragment) this.target;
                // The toggle decision is left to togglePlay, which receives the playing state from
                // before the click.
                fragment.togglePlay(fragment.playing);
                return;
        }
    }
}
