/*
 * Routes view clicks to one of several screens through a single listener class, where the kind
 * number picks the branch and the target object is cast to the type that branch expects. The kind
 * and target must be paired correctly by whoever builds the listener, or the cast throws
 * ClassCastException on click. Each branch except 2 and 3 first runs Kotlin's not-null check on
 * the target, so a null target throws there rather than deeper in.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.vallenix.android.common.activity.HighFiveActivity;
import com.vallenix.android.zebraenglish.episode.ui.EpisodePagerVideoView;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicContract;
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicModuleView;
import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.functions.Function0;

import zcc.spinewebview.SpineAnimationView;
import zcc.spinewebview.SpineDebugActivity;

import dormera.music.performer.MusicOstinatoWithKeyExploreActivity;

import zchapterdeprecated.writingtime.LandscapeWritingReportActivity;

import zcomment.UnreadArtCommentPopupFragment;

import zalvolin.view.EmptyViewManager;

import galrinia.chn.completeparagraph.ChnFillBlanksWithLanguageKnowledgeFragment;

public final class ClickActionListener5 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            // Kind 0 passes the confirm click straight to the fragment's view model.
            case 0: {
                int index = ChnFillBlanksWithLanguageKnowledgeFragment.classInitMarker;
                ChnFillBlanksWithLanguageKnowledgeFragment fragment = (ChnFillBlanksWithLanguageKnowledgeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onConfirmClicked();
                return;
            }
            case 1: {
                EmptyViewManager manager = (EmptyViewManager) target;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Kind 1 looks up the action registered for the UPGRADE type; when none is
                // registered the click is ignored.
                Function0 function = (Function0) manager.actions.get(EmptyViewManager.TYPE.UPGRADE);
                if (function != null) {
                    function.invoke();
                    return;
                }
                return;
            }
            // Kinds 2 and 3 hand the work to static handlers on the view classes, and kind 3 also
            // passes the clicked view.
            case 2:
                EpisodePagerVideoView.handleClick((EpisodePagerVideoView) target);
                return;
            case 3:
                GroupVideoMicModuleView.handleClick((GroupVideoMicContract.Presenter) target, view);
                return;
            // Kinds 4 and 6 both act as a back button for their activity.
            case 4: {
                int value = HighFiveActivity.classInitMarker;
                YtkActivity activity = (HighFiveActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 5: {
                int value = LandscapeWritingReportActivity.classInitMarker;
                LandscapeWritingReportActivity activity = (LandscapeWritingReportActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The expanded flag is cleared before updateReport runs so that the refresh draws
                // the collapsed report.
                activity.reportState.expanded = false;
                activity.updateReport();
                return;
            }
            case 6: {
                int value = MusicOstinatoWithKeyExploreActivity.classInitMarker;
                MusicOstinatoWithKeyExploreActivity activity = (MusicOstinatoWithKeyExploreActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 7: {
                int value = SpineDebugActivity.classInitMarker;
                SpineDebugActivity activity = (SpineDebugActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 7 trims surrounding whitespace from the typed text and loads that as an
                // animation into the lazily created view.
                SpineAnimationView.loadAnimation((SpineAnimationView) ((Lazy) activity.animationView).getValue(),
                        kotlin.text.StringsKt.trim(((EditText) ((Lazy) activity.inputView).getValue()).getText().toString()).toString(),
                        false, 0, 30);
                return;
            }
            case 8: {
                String value = UnreadArtCommentPopupFragment.TAG;
                Fragment fragment = (UnreadArtCommentPopupFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A fragment that is no longer attached returns no activity, and the click then
                // does nothing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            // Every kind outside 0 to 8 lands here and treats the target as a video fragment whose
            // close action runs.
            default: {
                VideoPlayFragment fragment = (VideoPlayFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCloseClicked();
                return;
            }
        }
    }
}
