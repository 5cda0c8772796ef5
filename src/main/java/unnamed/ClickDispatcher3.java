/*
 * Routes a click to one of eight handlers chosen by kind, casting target to the type that branch
 * needs. Most branches forward to a single method: an optional panel action, a hide handler, back
 * presses, activity finish, or item clicks. Kind 3 holds the matching-game logic. A click flips a
 * card only when the card and its fragment both allow it. The fragment then plays the card's audio
 * if the file exists and records the card as the first or second of a pair.
 */
package unnamed;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.vallenix.android.encyclopedia.pack.sale.activity.CourseIntroduceActivity;
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.exhibit.ui.grouped.GroupedHybridVideoCommentView;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.zebra.live.conan.group.ConanGroupBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;

import zquestiondeprecated.eng.matching.EpisodeQuestionFlopView;
import zquestiondeprecated.eng.matching.FlopQuestionFragment;

public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Values 0 to 6 pick explicit branches; any other value is treated as a video-item click.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {

            case 0: {
                KProperty<Object>[] kPropertyArr = ActionPanel.delegatedProperties;
                ActionPanel panel = (ActionPanel) target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                // When no action is set, the click does nothing.
                Function0<Unit> function0 = panel.onAction;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            }
            case 1:
                ConanGroupBaseActivity.onSetupHideClick((ConanGroupBaseActivity) target, view);
                break;
            case 2: {
                int i = CourseIntroduceActivity.stable;
                CourseIntroduceActivity courseIntroduceActivity = (CourseIntroduceActivity) target;
                Intrinsics.checkNotNullParameter(courseIntroduceActivity, "this$0");
                courseIntroduceActivity.onBackPressed();
                break;
            }
            case 3: {
                int i2 = EpisodeQuestionFlopView.stable;
                EpisodeQuestionFlopView episodeQuestionFlopView = (EpisodeQuestionFlopView) target;
                Intrinsics.checkNotNullParameter(episodeQuestionFlopView, "this$0");
                // A card already face up, or one marked not flippable, ignores clicks.
                if (!episodeQuestionFlopView.flipped && episodeQuestionFlopView.flippable) {
                    var listener = episodeQuestionFlopView.listener;
                    if (listener != null) {
                        int n = episodeQuestionFlopView.index;
                        FlopQuestionFragment flopQuestionFragment = listener.this$0;
                        HashSet<Integer> hashSet = flopQuestionFragment.finishedSet;
                        if (hashSet == null) {
                            // Throws if the fragment's finished set has not been assigned yet.
                            Intrinsics.throwUninitializedPropertyAccessException("finishedSet");
                            throw null;
                        }
                        // Flipping also needs the card to be unfinished, no pair to be pending and
                        // the fragment not to be busy. Once a second card sets pairSelected,
                        // further clicks stop here.
                        if (!hashSet.contains(n) && !flopQuestionFragment.pairSelected && !flopQuestionFragment.isBusy()) {
                            episodeQuestionFlopView.flip();
                            var listener1 = episodeQuestionFlopView.listener;
                            if (listener1 != null) {
                                int n1 = episodeQuestionFlopView.index;
                                FlopQuestionFragment flopQuestionFragment1 = listener1.this$0;
                                // Every accepted flip is counted, including flips whose audio file
                                // is missing.
                                flopQuestionFragment1.flopCount++;
                                // The value -1 means no card is chosen. A first card without a
                                // second means this flip completes the pair.
                                if (flopQuestionFragment1.firstIndex != -1 && flopQuestionFragment1.secondIndex == -1) {
                                    flopQuestionFragment1.secondFlipped = true;
                                }
                                ArrayList<File> arrayList = flopQuestionFragment1.questionFiles;
                                if (arrayList == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("questionFiles");
                                    throw null;
                                }
                                // Audio plays only when the file for this index exists on disk.
                                // Otherwise the flip still counts but stays silent.
                                if (arrayList.get(n1).exists()) {
                                    if (flopQuestionFragment1.firstIndex != -1 && flopQuestionFragment1.secondIndex == -1) {
                                        flopQuestionFragment1.secondAudioPlayed = true;
                                    }
                                    // Stopping first keeps the previous card's audio from
                                    // overlapping the new one.
                                    flopQuestionFragment1.getAudioPlayHelper().stop();
                                    AudioPlayHelper audioPlayHelper = flopQuestionFragment1.getAudioPlayHelper();
                                    ArrayList<File> arrayList2 = flopQuestionFragment1.questionFiles;
                                    if (arrayList2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("questionFiles");
                                        throw null;
                                    }
                                    audioPlayHelper.play(arrayList2.get(n1).getAbsolutePath());
                                }
                                // Example: both indices start at -1. Flipping index 2 sets
                                // firstIndex to 2. Flipping index 5 then sets secondIndex to 5 and
                                // pairSelected to true.
                                if (flopQuestionFragment1.firstIndex == -1) {
                                    flopQuestionFragment1.firstIndex = n1;
                                } else {
                                    flopQuestionFragment1.secondIndex = n1;
                                    flopQuestionFragment1.pairSelected = true;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                int i3 = GroupedHybridVideoCommentView.stable;
                GroupedHybridVideoCommentView groupedHybridVideoCommentView = (GroupedHybridVideoCommentView) target;
                Intrinsics.checkNotNullParameter(groupedHybridVideoCommentView, "this$0");
                groupedHybridVideoCommentView.handleClick();
                break;
            }
            case 5: {
                UpgradeSuccessFragment upgradeSuccessFragment = (UpgradeSuccessFragment) target;
                Intrinsics.checkNotNullParameter(upgradeSuccessFragment, "this$0");
                Activity activity = upgradeSuccessFragment.getActivity();
                // When the fragment is not attached to an activity, the click is ignored.
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 6: {
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) target;
                Intrinsics.checkNotNullParameter(videoPlayFragment, "this$0");
                ComponentActivity activity2 = videoPlayFragment.getActivity();
                // Back is pressed on the hosting activity only if the fragment is attached to one.
                if (activity2 != null) {
                    activity2.onBackPressed();
                    break;
                }
                break;
            }
            default: {
                int i5 = ZebraVideoItemView.stable;
                ZebraVideoItemView zebraVideoItemView = (ZebraVideoItemView) target;
                Intrinsics.checkNotNullParameter(zebraVideoItemView, "this$0");
                zebraVideoItemView.handleClick();
                break;
            }
        }
    }
}
