/*
 * Packs twelve unrelated deferred actions into one Runnable. The constructor stores a target
 * object and a kind number, and run() casts the target to the type that kind expects and performs
 * that action. Callers must pair each kind with a matching target type: a mismatch shows up only
 * as a ClassCastException when run() executes, usually later, on whatever thread or queue the
 * runnable was posted to. Kinds 0 through 10 each have their own case, and any other value falls
 * to the default branch, which treats the target as a ZebraVideoResultActivity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.camera2.internal.VideoUsageControl;

import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoResultActivity;
import com.vallenix.android.zebraenglish.moment.databinding.ActivityZebraVideoResuletBinding;
import com.vallenix.android.zebraenglish.picbook.activity.BasePlayActivity;
import com.vallenix.android.zebraenglish.picbook.activity.BookCoverActivity;
import com.vallenix.android.zebraenglish.picbook.activity.LandscapePreReadActivity;
import com.google.android.material.search.SearchBar;
import com.hpplay.sdk.source.permission.PermissionBridgeActivity;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.service.share.WeChatShareLaunchResult;

import dormera.characterplay.CharacterOptimizePlayActivity;

import zchapterdeprecated.wordgame.LetterAlphabetActivity;

import zmusic.recognize.record.manager.MusicSdkRecordManager;

import galrinia.chn.line.BaseChineseLineQuestionFragment;

public final class ActionRunnable3 implements Runnable {
    /**
     * Selects the branch in run(); values outside 0..10 all take the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action, held untyped and cast only inside run() according to kind.
     */
    public final Object target;

    public ActionRunnable3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Read once so that every branch casts the same reference.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppCompatDelegate.a((Context) obj);
                return;
            case 1:
                BaseChineseLineQuestionFragment baseChineseLineQuestionFragment = (BaseChineseLineQuestionFragment) obj;
                // Fails fast if the target is null, before refresh() is reached.
                Intrinsics.checkNotNullParameter(baseChineseLineQuestionFragment, "this$0");
                baseChineseLineQuestionFragment.getQuestionViewModel().refresh();
                return;
            case 2:
                int i2 = BookCoverActivity.stability;
                YtkActivity bookCoverActivity = (BookCoverActivity) obj;
                bookCoverActivity.getClass();
                // The dialog receives a bundle with is_picbook set to true and is shown through
                // the activity's context delegate.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_picbook", true);
                bookCoverActivity.getContextDelegate().showDialog(com.vallenix.android.zebraenglish.dialog.PicbookDialog.class, bundle);
                return;
            case 3:
                int i3 = CharacterOptimizePlayActivity.stability;
                CharacterOptimizePlayActivity characterOptimizePlayActivity = (CharacterOptimizePlayActivity) obj;
                Intrinsics.checkNotNullParameter(characterOptimizePlayActivity, "this$0");
                // Skips re-firing the page selection once the hosting activity is destroyed, so a
                // runnable that arrives late does not drive torn-down pages.
                if (!characterOptimizePlayActivity.getContextDelegate().activity.isDestroyed()) {
                    // Replays the current page index to the page listener as if the user had just
                    // selected it; for example, currentPage 3 replays onPageSelected(3).
                    characterOptimizePlayActivity.pageChangeListener.onPageSelected(characterOptimizePlayActivity.currentPage);
                }
                return;
            case 4:
                int i4 = LandscapePreReadActivity.stability;
                LandscapePreReadActivity landscapePreReadActivity = (LandscapePreReadActivity) obj;
                Intrinsics.checkNotNullParameter(landscapePreReadActivity, "this$0");
                // Defers a further step, PostedRunnable kind 1, by one more pass through the root
                // view's message queue instead of running it now.
                landscapePreReadActivity.getRootView().post(new PostedRunnable(landscapePreReadActivity, 1));
                return;
            case 5:
                int i5 = LetterAlphabetActivity.stability;
                BasePlayActivity letterAlphabetActivity = (LetterAlphabetActivity) obj;
                Intrinsics.checkNotNullParameter(letterAlphabetActivity, "this$0");
                // Same replay as kind 3, but without the destroyed-activity check.
                letterAlphabetActivity.pageChangeListener.onPageSelected(letterAlphabetActivity.currentPage);
                return;
            case 6:
                MusicSdkRecordManager.runDeferred((MusicSdkRecordManager) obj);
                return;
            case 7:
                PermissionBridgeActivity.b((PermissionBridgeActivity) obj);
                return;
            case 8:
                SearchBar.b((SearchBar) obj);
                return;
            case 9:
                VideoUsageControl.c((VideoUsageControl) obj);
                return;
            case 10:
                // Reports FAILED to the share listener held as the target.
                WeChatShareNotifier.notifyResult((WeChatShareListener) obj, WeChatShareLaunchResult.FAILED);
                return;
            default:
                ZebraVideoResultActivity zebraVideoResultActivity = (ZebraVideoResultActivity) obj;
                Intrinsics.checkNotNullParameter(zebraVideoResultActivity, "this$0");
                // Each of the three accesses re-reads binding and throws an uninitialized-property
                // error naming "binding" if it is null at that point.
                ActivityZebraVideoResuletBinding activityZebraVideoResuletBinding = zebraVideoResultActivity.binding;
                if (activityZebraVideoResuletBinding != null) {
                    // Clears focus first and then clicks the field programmatically, so the
                    // follow-up posted below runs on a later queue pass, after both have been
                    // applied.
                    activityZebraVideoResuletBinding.publishEditText.clearFocus();
                    ActivityZebraVideoResuletBinding activityZebraVideoResuletBinding2 = zebraVideoResultActivity.binding;
                    if (activityZebraVideoResuletBinding2 != null) {
                        activityZebraVideoResuletBinding2.publishEditText.performClick();
                        ActivityZebraVideoResuletBinding activityZebraVideoResuletBinding3 = zebraVideoResultActivity.binding;
                        if (activityZebraVideoResuletBinding3 != null) {
                            activityZebraVideoResuletBinding3.publishEditText.post(new PostedRunnable(zebraVideoResultActivity, 2));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
