/*
 * Routes a single View click to one of sixteen screen-specific actions, chosen by the integer
 * clickType fixed at construction. The constructor stores the target object and the type. onClick
 * switches on the type, casts target to the class that branch expects and null-checks it. It then
 * closes a screen, toggles UI, logs analytics, starts playback, shares or logs out. One listener
 * class thus serves many screens, so callers must pair each type with a target of the matching
 * class, or the cast throws ClassCastException at click time. Any type outside 0–14 falls into the
 * default branch for the web-app loading view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.livecast.activity.LivePlaybackReportActivity;
import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.dialog.ToyCapsuleShareViewSupplierV2;
import com.vallenix.android.zebraenglish.devtools.databinding.LayoutViewHdLivePagesActivityBinding;
import com.vallenix.android.zebraenglish.frog.data.BookIdFrogDataWithStarCount;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;
import com.vallenix.android.zebraenglish.misc.activity.ViewHDLivePagesActivity;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity;
import com.vallenix.android.zebraenglish.moment.cache.ZebraMusicCacheMusicExoPlayer;
import com.vallenix.android.zebraenglish.moment.ui.VideoProgress;
import com.vallenix.android.zebraenglish.moment.ui.ZebraMusicHandleView;
import com.vallenix.android.zebraenglish.moment.ui.ZebraMusicProgressView;
import com.vallenix.android.zebraenglish.newshare.ShareFragment;
import com.vallenix.android.zebraenglish.picbook.activity.ReadReportActivity;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.android.zebraenglish.webapp.fragment.ZebraWebAppLoadingView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zebra.account.logout.LogoutLogicParam;
import com.zebra.account.logout.LogoutType;
import com.zebra.android.login.verify.device.manage.RemoveDeviceDialog;
import com.zebra.pedia.offlineManager.OfflineManagerActivity;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.Sdk27PropertiesKt;

import dormera.chineseessay.download.ChineseEssayDownloadFragment;
import dormera.chineseessay.editor.ChnEssayCreatorTextEditor;
import dormera.presentation.EnglishPresentationReportActivity;
import dormera.quiz.NewQuizReportForVideoActivity;

import zcomment.view.WritingVoiceCommentView;

import zquestiondeprecated.eng.choicegame.ChoiceGameQuestionFragment;

public final class ClickHandler8 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0–14 have dedicated branches and every other value,
     * including negatives, uses the default branch.
     */
    public final int clickType;
    /**
     * Receiver of the click action; its runtime class must match what the chosen clickType branch
     * casts it to.
     */
    public final Object target;

    /**
     * No validation happens here; a mismatched or null target only fails later, when onClick runs.
     */
    public ClickHandler8(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch re-checks target with checkNotNullParameter, which throws
        // NullPointerException on a null target before any side effect.
        switch (this.clickType) {
            // Type 0 closes the hosting activity of the essay download fragment; if the fragment
            // has no activity, the click does nothing.
            case 0:
                ChineseEssayDownloadFragment.Companion companion = ChineseEssayDownloadFragment.Companion;
                Fragment fragment = (ChineseEssayDownloadFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            // Type 1 makes the essay editor editable first and then requests focus, so focus lands
            // on a field that already accepts input.
            case 1:
                int editorStability = ChnEssayCreatorTextEditor.stability;
                ChnEssayCreatorTextEditor chnEssayCreatorTextEditor = (ChnEssayCreatorTextEditor) this.target;
                Intrinsics.checkNotNullParameter(chnEssayCreatorTextEditor, "this$0");
                chnEssayCreatorTextEditor.setEditable(true);
                chnEssayCreatorTextEditor.requestFocus();
                return;
            // Types 2 and 3 forward to static handlers on their target classes; only type 2 also
            // passes the clicked view.
            case 2:
                ChoiceGameQuestionFragment.onViewClicked((ChoiceGameQuestionFragment) this.target, view);
                return;
            case 3:
                EnglishPresentationReportActivity.onButtonClick((EnglishPresentationReportActivity) this.target);
                return;
            // Type 4 replays from the live playback report. It logs a click path built from the
            // frog page, e.g. page "report" gives "/click/report/replayButton", then plays the
            // button sound.
            case 4:
                int playbackStability = LivePlaybackReportActivity.stability;
                LivePlaybackReportActivity livePlaybackReportActivity = (LivePlaybackReportActivity) this.target;
                Intrinsics.checkNotNullParameter(livePlaybackReportActivity, "this$0");
                livePlaybackReportActivity.logEvent("/click/" + livePlaybackReportActivity.getFrogPage() + "/replayButton");
                com.vallenix.android.zebraenglish.picbook.util.SoundPlayer replaySoundPlayer = com.vallenix.android.zebraenglish.picbook.util.SoundPlayer.INSTANCE;
                com.vallenix.android.zebraenglish.picbook.util.SoundPlayer.play(SoundResources.report_button);
                // Starts replay with the title and url intent extras plus the activity's ids and
                // source, and finishes the report only afterwards, so the activity passed as
                // context is still live during the call.
                LiveMissionSender.startReplay(livePlaybackReportActivity.getActivity(), livePlaybackReportActivity.liveId, livePlaybackReportActivity.getIntent().getStringExtra("title"), livePlaybackReportActivity.getIntent().getStringExtra("url"), livePlaybackReportActivity.lessonId, livePlaybackReportActivity.episodeId, livePlaybackReportActivity.courseId, livePlaybackReportActivity.source);
                livePlaybackReportActivity.finish();
                return;
            // Type 5 publishes TRUE on the view model's closeClicked value; closing happens in
            // whatever observes that value, not here.
            case 5:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.target;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                IViewModel.DefaultImpls.setValue(loginPhoneFragment.getViewModel().closeClicked, Boolean.TRUE);
                return;
            // Types 6 and 7 both delegate to onBackPressed, so each screen's normal back handling
            // decides what closing means.
            case 6:
                int quizReportStability = NewQuizReportForVideoActivity.stability;
                NewQuizReportForVideoActivity newQuizReportForVideoActivity = (NewQuizReportForVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(newQuizReportForVideoActivity, "this$0");
                newQuizReportForVideoActivity.onBackPressed();
                return;
            case 7:
                int offlineManagerStability = OfflineManagerActivity.stability;
                OfflineManagerActivity offlineManagerActivity = (OfflineManagerActivity) this.target;
                Intrinsics.checkNotNullParameter(offlineManagerActivity, "this$0");
                offlineManagerActivity.onBackPressed();
                return;
            // Type 8 shares from the picture-book read report in three steps: log the click, play
            // the sound, then share.
            case 8:
                int readReportStability = ReadReportActivity.stability;
                ReadReportActivity readReportActivity = (ReadReportActivity) this.target;
                Intrinsics.checkNotNullParameter(readReportActivity, "this$0");
                com.vallenix.android.zebraenglish.picbook.util.ReadReportData reportData = readReportActivity.getReportData();
                String frogPage = readReportActivity.frogPage;
                // Logging needs report data; without it the event is skipped but the share still
                // proceeds.
                if (reportData != null) {
                    FrogEventLogger frogStore = readReportActivity.getFrogStore();
                    int starCount = reportData.getStarCount();
                    long chapterId = reportData.getChapterId();
                    int bookId = readReportActivity.bookId;
                    frogStore.getClass();
                    // Both path segments must pass isValid before the event with star count,
                    // chapter id and book id is logged.
                    if (RecordListenerAdapter.isValid(frogPage)) {
                        if (RecordListenerAdapter.isValid("share")) {
                            frogStore.log(new BookIdFrogDataWithStarCount(starCount, chapterId, bookId, "/click", frogPage, "share"));
                        }
                    }
                }
                com.vallenix.android.zebraenglish.picbook.util.SoundPlayer reportSoundPlayer = com.vallenix.android.zebraenglish.picbook.util.SoundPlayer.INSTANCE;
                com.vallenix.android.zebraenglish.picbook.util.SoundPlayer.play(SoundResources.report_button);
                // With no network a toast replaces the share; report data and shareHelper must
                // both be non-null for the share to start, and ReportShareCallback receives its
                // outcome.
                if (!BaseTag.isNetworkAvailable()) {
                    ZebraToastUtilKt.showToast(CommonStrings.zebra_common_error_no_network);
                } else {
                    com.vallenix.android.zebraenglish.picbook.util.ReadReportData shareData = readReportActivity.getReportData();
                    if (shareData != null) {
                        com.zebra.service.share.ShareHelper shareHelper = readReportActivity.shareHelper;
                        if (shareHelper != null) {
                            shareHelper.share(readReportActivity.getActivity(), shareData, frogPage, new ReportShareCallback(readReportActivity));
                        }
                    }
                }
                // hasShared depends only on this second network check, not on whether share was
                // actually called above.
                if (BaseTag.isNetworkAvailable()) {
                    readReportActivity.hasShared = true;
                    return;
                }
                return;
            // Type 9 is cancel on the device removal dialog: it logs the click, runs onCancel,
            // then dismisses, so the callback runs while the dialog is still showing.
            case 9:
                RemoveDeviceDialog removeDeviceDialog = (RemoveDeviceDialog) this.target;
                Intrinsics.checkNotNullParameter(removeDeviceDialog, "this$0");
                LazyHolder<SlsClog> lazyHolder = SlsClog.instanceHolder;
                SlsClog.Companion.log("RemoveDeviceDialog/cancelClick");
                ((Function0) removeDeviceDialog.onCancel).invoke();
                removeDeviceDialog.dismiss();
                return;
            // Type 10 logs out from settings. It logs the click and reports a userLogout event
            // with three pairs: a fixed type plus both global user ids rendered as strings.
            case 10:
                int settingStability = SettingActivity.stability;
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.getFrogStore().logClick(settingActivity.frogPage, "logout");
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair("type", "1003");
                pairArr[1] = new Pair("ZEBRA_YFD_U", String.valueOf(GlobalIdHolder.yfdUserId));
                pairArr[2] = new Pair("ZEBRA_F", String.valueOf(GlobalIdHolder.zebraF));
                CarpUtilsKt.reportEvent("/event/userLogout", pairArr);
                AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
                // A flag on the account service picks the logout path; v2 takes a parameter object
                // marked as a manual logout, the older path takes the activity and false directly.
                if (accountServiceApi.getUseLogoutLogicV2()) {
                    accountServiceApi.getLogoutLogic2().logout(new LogoutLogicParam(settingActivity.getActivity(), LogoutType.MANUAL, false, null, null, 28, null));
                    return;
                } else {
                    accountServiceApi.getLogoutLogic().logout(settingActivity.getActivity(), false);
                    return;
                }
            case 11:
                // Type 11 dismisses the share fragment held by the toy capsule view supplier;
                // getFragment must return a ShareFragment or the cast fails.
                HostPresenter hostPresenter = (ToyCapsuleShareViewSupplierV2) this.target;
                Intrinsics.checkNotNullParameter(hostPresenter, "this$0");
                ((ShareFragment) hostPresenter.getFragment()).dismiss();
                hostPresenter.getFragment();
                return;
            case 12:
                int hdLivePagesStability = ViewHDLivePagesActivity.stability;
                ViewHDLivePagesActivity viewHDLivePagesActivity = (ViewHDLivePagesActivity) this.target;
                Intrinsics.checkNotNullParameter(viewHDLivePagesActivity, "this$0");
                LayoutViewHdLivePagesActivityBinding layoutViewHdLivePagesActivityBinding = viewHDLivePagesActivity.binding;
                // Type 12 writes a fixed id string into largeCoverId; if binding is still null, an
                // uninitialized-property exception is thrown instead of returning.
                if (layoutViewHdLivePagesActivityBinding != null) {
                    layoutViewHdLivePagesActivityBinding.largeCoverId.setText("139800631");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 13 forwards to the voice comment callback; with no callback set the click is
            // ignored.
            case 13:
                int voiceCommentStability = WritingVoiceCommentView.stability;
                WritingVoiceCommentView writingVoiceCommentView = (WritingVoiceCommentView) this.target;
                Intrinsics.checkNotNullParameter(writingVoiceCommentView, "this$0");
                WritingVoiceCommentView.SimpleVoiceCommentCallback simpleVoiceCommentCallback = writingVoiceCommentView.callback;
                if (simpleVoiceCommentCallback != null) {
                    simpleVoiceCommentCallback.onVoiceClick();
                    return;
                }
                return;
            // Type 14 switches the music panel to its volume tab. It highlights the volume button
            // with an underline drawable and dims the music button with its drawables cleared. It
            // then hides the music list and handle button (visibility 8 is GONE) and shows the
            // volume container (0 is VISIBLE).
            case 14:
                int musicHandleStability = ZebraMusicHandleView.stability;
                ZebraMusicHandleView zebraMusicHandleView = (ZebraMusicHandleView) this.target;
                Intrinsics.checkNotNullParameter(zebraMusicHandleView, "this$0");
                // The two tab buttons must exist, since checkNotNullExpressionValue throws if
                // either lookup returns null; the other views are null-checked and skipped.
                TextView textView = (TextView) zebraMusicHandleView.findViewById(ViewIds.volumeButton);
                Intrinsics.checkNotNullExpressionValue(textView, "<get-volumeButton>(...)");
                Sdk27PropertiesKt.setTextColor(textView, zebraMusicHandleView.getResources().getColor(ColorPalette.text_103));
                ((TextView) zebraMusicHandleView.findViewById(ViewIds.volumeButton)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, MusicDrawables.zebra_music_select_bottom_line);
                TextView textView2 = (TextView) zebraMusicHandleView.findViewById(ViewIds.musicButton);
                Intrinsics.checkNotNullExpressionValue(textView2, "<get-musicButton>(...)");
                Sdk27PropertiesKt.setTextColor(textView2, zebraMusicHandleView.getResources().getColor(ColorPalette.text_119));
                ((TextView) zebraMusicHandleView.findViewById(ViewIds.musicButton)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                RecyclerView recyclerView = (RecyclerView) zebraMusicHandleView.findViewById(ViewIds.musicRecycleView);
                if (recyclerView != null) {
                    recyclerView.setVisibility(8);
                }
                ImageView imageView = (ImageView) zebraMusicHandleView.findViewById(ViewIds.musicHandleButton);
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                LinearLayout linearLayout = (LinearLayout) zebraMusicHandleView.findViewById(ViewIds.volumeContainer);
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                }
                // Slider updates need a music player; without one the tab switch still applies but
                // the slider is left unchanged.
                ZebraMusicCacheMusicExoPlayer zebraMusicCacheMusicExoPlayer = zebraMusicHandleView.musicPlayer;
                if (zebraMusicCacheMusicExoPlayer != null) {
                    ZebraVideoHandleActivity zebraVideoHandleActivity = zebraMusicHandleView.videoHandleActivity;
                    boolean musicOn = false;
                    if (zebraVideoHandleActivity != null) {
                        LiveData<Boolean> liveData = zebraVideoHandleActivity.isMusicOn;
                        // Music counts as on only if the activity, its isMusicOn LiveData and a
                        // TRUE value all exist; a null at any level means off.
                        if (liveData != null ? Intrinsics.areEqual(liveData.getValue(), Boolean.TRUE) : false) {
                            musicOn = true;
                        }
                    }
                    // Music on: the slider is unlocked, the label gets the active color and the
                    // progress shows the real volume.
                    if (musicOn) {
                        VideoProgress videoProgress = (ZebraMusicProgressView) zebraMusicHandleView.findViewById(ViewIds.musicProgress);
                        if (videoProgress != null) {
                            videoProgress.setLocked(Boolean.FALSE);
                        }
                        TextView textView3 = (TextView) zebraMusicHandleView.findViewById(ViewIds.musicText);
                        Intrinsics.checkNotNullExpressionValue(textView3, "<get-musicText>(...)");
                        Sdk27PropertiesKt.setTextColor(textView3, zebraMusicHandleView.getResources().getColor(ColorPalette.text_005));
                        ZebraMusicProgressView zebraMusicProgressView = (ZebraMusicProgressView) zebraMusicHandleView.findViewById(ViewIds.musicProgress);
                        if (zebraMusicProgressView != null) {
                            SimpleExoPlayer player = zebraMusicCacheMusicExoPlayer.playerProvider.getPlayer();
                            // The player's float volume is scaled by 100 and truncated, e.g. 0.75
                            // gives 75; a missing player gives 0.
                            zebraMusicProgressView.progress = (long) ((player != null ? player.getVolume() : 0.0f) * 100);
                            zebraMusicProgressView.invalidate();
                        }
                    } else {
                        // Music off: the slider is locked, the label uses the muted color and the
                        // progress shows a fixed 50 regardless of actual volume.
                        VideoProgress videoProgress2 = (ZebraMusicProgressView) zebraMusicHandleView.findViewById(ViewIds.musicProgress);
                        if (videoProgress2 != null) {
                            videoProgress2.setLocked(Boolean.TRUE);
                        }
                        TextView textView4 = (TextView) zebraMusicHandleView.findViewById(ViewIds.musicText);
                        Intrinsics.checkNotNullExpressionValue(textView4, "<get-musicText>(...)");
                        Sdk27PropertiesKt.setTextColor(textView4, zebraMusicHandleView.getResources().getColor(ColorPalette.bg_073));
                        ZebraMusicProgressView zebraMusicProgressView2 = (ZebraMusicProgressView) zebraMusicHandleView.findViewById(ViewIds.musicProgress);
                        if (zebraMusicProgressView2 != null) {
                            zebraMusicProgressView2.progress = 50L;
                            zebraMusicProgressView2.invalidate();
                        }
                    }
                    return;
                }
                return;
            // Any other clickType is treated as the web-app loading view's back button, passing
            // the clicked view to its handler when one is set.
            default:
                int loadingStability = ZebraWebAppLoadingView.stability;
                ZebraWebAppLoadingView zebraWebAppLoadingView = (ZebraWebAppLoadingView) this.target;
                Intrinsics.checkNotNullParameter(zebraWebAppLoadingView, "this$0");
                Function1<View, Unit> onBackButtonClick = zebraWebAppLoadingView.getOnBackButtonClick();
                if (onBackButtonClick != null) {
                    // checkNotNull throws if the click delivered a null view, so the handler only
                    // ever receives a non-null view.
                    Intrinsics.checkNotNull(view);
                    onBackButtonClick.invoke(view);
                    return;
                }
                return;
        }
    }
}
