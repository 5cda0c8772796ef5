/*
 * Shared click listener that holds one target object and a type code, and on each click casts the
 * target and runs one of twelve screen-specific actions. Codes 0 to 10 each expect a specific
 * fragment, activity, view or dialog; any other code treats the target as a Function1 taking the
 * clicked view. A target of the wrong type throws ClassCastException when clicked. Most branches
 * check the target for null before using it, so a null target fails at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.livecast.activity.LivePlaybackReportActivity;
import com.vallenix.android.livecast.activity.OldLiveReportActivity;
import com.vallenix.android.livecast.util.LivecastUtilsKt;
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.devtools.databinding.LayoutViewHdLivePagesActivityBinding;
import com.vallenix.android.zebraenglish.lesson.data.LiveMission;
import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment;
import com.vallenix.android.zebraenglish.login.phone.viewmodel.PhoneViewModel;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;
import com.vallenix.android.zebraenglish.misc.activity.ViewHDLivePagesActivity;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity;
import com.vallenix.android.zebraenglish.moment.cache.ZebraMusicCacheMusicExoPlayer;
import com.vallenix.android.zebraenglish.moment.ui.ZebraMusicHandleView;
import com.vallenix.android.zebraenglish.picbook.fragment.SpeakingVideoFragmentWithFeaturesVideo;
import com.vallenix.android.zebraenglish.router.NativeUrlHelperTag;
import com.vallenix.android.zebraenglish.router.NativeUrlTag;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.webapp.fragment.ZebraWebAppEmptyFullScreenView;
import com.vallenix.zebra.live.conan.group.replay.chat.GroupReplayChatModuleBaseView;
import com.yuantiku.android.common.data.BaseData;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.login.verify.device.manage.RemoveDeviceDialog;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.Sdk27PropertiesKt;

import dormera.chineseessay.download.ChineseEssayDownloadFragment;
import dormera.chineseessay.download.ChineseEssayDownloadViewModel;
import dormera.writing.uploadworks.example.WritingTakePhotoExampleActivity;

public final class SwitchClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int type;
    /**
     * The object each branch acts on; its required runtime type depends on type.
     */
    public final Object target;

    public SwitchClickListener3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Default visibility GONE (8) for the music-handle button in case 10, switched to VISIBLE
        // (0) when music is selected.
        int i = 8;
        // Stays null unless case 3 finds a LiveMission; baseData then holds the same object as a
        // non-null marker.
        LiveMission liveMission = null;
        BaseData baseData = null;
        Object obj = this.target;
        switch (this.type) {
            // Case 0: shows the loading state, then asks the download view model, read from a lazy
            // holder, to retry.
            case 0:
                ChineseEssayDownloadFragment.Companion companion = ChineseEssayDownloadFragment.Companion;
                ChineseEssayDownloadFragment chineseEssayDownloadFragment = (ChineseEssayDownloadFragment) obj;
                Intrinsics.checkNotNullParameter(chineseEssayDownloadFragment, "this$0");
                chineseEssayDownloadFragment.showLoading();
                ((ChineseEssayDownloadViewModel) chineseEssayDownloadFragment.downloadViewModel.getValue()).retry();
                return;
            case 1:
                // Case 1: the target is a dialog, which is dismissed.
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                // Case 2: hands the clicked view to the chat module's own click handler.
                GroupReplayChatModuleBaseView.handleClick((GroupReplayChatModuleBaseView) obj, view);
                return;
            case 3:
                // Case 3: logs the report click, opens the matching report screen and finishes the
                // playback report activity.
                LivePlaybackReportActivity livePlaybackReportActivity = (LivePlaybackReportActivity) obj;
                int i2 = LivePlaybackReportActivity.$stable;
                Intrinsics.checkNotNullParameter(livePlaybackReportActivity, "this$0");
                // Event path is /click/<page>/reportButton; for example, page playback gives
                // /click/playback/reportButton.
                StringBuilder sb = new StringBuilder("/click/");
                sb.append(livePlaybackReportActivity.getFrogPage());
                sb.append("/reportButton");
                livePlaybackReportActivity.logFrog(sb.toString());
                // Only a LiveMission counts; another mission type, or no mission for the id, falls
                // through to the old report screen.
                Mission mission = BaseSubjectServiceApi.INSTANCE.getMissionManager().getMission(livePlaybackReportActivity.missionId);
                if (mission instanceof LiveMission) {
                    liveMission = (LiveMission) mission;
                }
                if (liveMission != null) {
                    baseData = liveMission;
                }
                // The old report screen is used when there is no live mission or it is not a new
                // room; its extras carry mission id, room id, subject and a report value of 0.
                if (baseData == null || !liveMission.getNewRoom()) {
                    Context context = livePlaybackReportActivity.getActivity();
                    int i3 = livePlaybackReportActivity.missionId;
                    int i4 = livePlaybackReportActivity.roomId;
                    int i5 = livePlaybackReportActivity.subject;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, OldLiveReportActivity.class);
                    intent.putExtra("mission_id", i3);
                    intent.putExtra("room_id", i4);
                    intent.putExtra("subject", i5);
                    intent.putExtra("livecast.report", 0);
                    context.startActivity(intent);
                } else {
                    // New-room live missions open the report through the shared livecast helper
                    // instead.
                    LivecastUtilsKt.openReport(livePlaybackReportActivity, liveMission, 0);
                }
                // Runs on both paths, after the report screen has been started.
                livePlaybackReportActivity.finish();
                return;
            case 4:
                // Case 4: opens the country code dialog with the channelId argument.
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) obj;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                PhoneViewModel phoneViewModel = loginPhoneFragment.getViewModel();
                BaseBundle arguments = loginPhoneFragment.getArguments();
                // Falls back to -1 when the fragment has no arguments or the key is absent.
                phoneViewModel.openCountryCodeDialog(arguments != null ? arguments.getInt("channelId", -1) : -1);
                return;
            case 5:
                // Case 5: logs the confirm click, then runs the dialog's onConfirm callback; this
                // branch does no dismissal of its own.
                RemoveDeviceDialog removeDeviceDialog = (RemoveDeviceDialog) obj;
                Intrinsics.checkNotNullParameter(removeDeviceDialog, "this$0");
                LazyRef<SlsClog> instanceLazy = SlsClog.instanceLazy;
                SlsClog.Companion.log("RemoveDeviceDialog/confirmClick");
                ((Function0) removeDeviceDialog.onConfirm).invoke();
                return;
            case 6:
                // Case 6: navigates from the settings screen to the debug tools route.
                YtkActivity settingActivity = (SettingActivity) obj;
                int i6 = SettingActivity.$stable;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Router.build("/devTools/DebugActivity").navigate(settingActivity.getActivity());
                return;
            case 7:
                // Case 7: hides the no-network background, message and refresh button (8 is GONE),
                // then reloads the video.
                SpeakingVideoFragmentWithFeaturesVideo speakingVideoFragmentWithFeaturesVideo = (SpeakingVideoFragmentWithFeaturesVideo) obj;
                Intrinsics.checkNotNullParameter(speakingVideoFragmentWithFeaturesVideo, "this$0");
                speakingVideoFragmentWithFeaturesVideo.getBinding().viewNoNetworkBg.setVisibility(8);
                speakingVideoFragmentWithFeaturesVideo.getBinding().textNoNetwork.setVisibility(8);
                speakingVideoFragmentWithFeaturesVideo.getBinding().textRefresh.setVisibility(8);
                speakingVideoFragmentWithFeaturesVideo.reload();
                return;
            case 8:
                // Case 8: opens the one-to-N native page for the cover id typed into the
                // largeCoverId field.
                ViewHDLivePagesActivity viewHDLivePagesActivity = (ViewHDLivePagesActivity) obj;
                int i7 = ViewHDLivePagesActivity.$stable;
                Intrinsics.checkNotNullParameter(viewHDLivePagesActivity, "this$0");
                LayoutViewHdLivePagesActivityBinding layoutViewHdLivePagesActivityBinding = viewHDLivePagesActivity.binding;
                if (layoutViewHdLivePagesActivityBinding != null) {
                    CharSequence text = layoutViewHdLivePagesActivityBinding.largeCoverId.getText();
                    int coverId;
                    // Empty or non-numeric text makes the click do nothing.
                    try {
                        coverId = Integer.parseInt(text.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    Pair[] pairs = new Pair[]{new Pair("id", Integer.valueOf(coverId)), new Pair("missionId", 0)};
                    Uri.Builder appendQueryParameter = new Uri.Builder().scheme("native").authority("oneToN");
                    int i8 = 0;
                    // The loop bound 2 equals the length of the pairs array.
                    while (i8 < 2) {
                        Pair pair = pairs[i8];
                        i8++;
                        appendQueryParameter.appendQueryParameter((String) pair.component1(), String.valueOf(pair.component2()));
                    }
                    String valueOf = String.valueOf(appendQueryParameter.build());
                    Intrinsics.checkNotNullParameter(NativeUrlTag.NativeUrl, "commonTag");
                    // The URL is logged under the native-URL tag with the helper child tag before
                    // it is routed.
                    AppLog.logger.tag(NativeUrlTag.NativeUrl.getTag());
                    String tag = NativeUrlHelperTag.NativeUrlHelper.getTag();
                    AppLog.logger.log(MessageBuilder.join(SourceLogHelper.tagPrefix(tag, "childTag", "[", tag, "]:"), "nativeUrl:".concat(valueOf)));
                    ZebraActivityRouter.INSTANCE.openUrl(valueOf);
                    return;
                }
                // Reached only when binding was never assigned; throws Kotlin's
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 9:
                // Case 9: starts the writing page with the stored work type, chapter id and
                // mission id, then closes the example screen.
                WritingTakePhotoExampleActivity writingTakePhotoExampleActivity = (WritingTakePhotoExampleActivity) obj;
                int i9 = WritingTakePhotoExampleActivity.$stable;
                Intrinsics.checkNotNullParameter(writingTakePhotoExampleActivity, "this$0");
                // Each value comes from a lazy holder and is unboxed as a Number.
                int intValue = ((Number) writingTakePhotoExampleActivity.workType.getValue()).intValue();
                int intValue2 = ((Number) writingTakePhotoExampleActivity.chapterId.getValue()).intValue();
                int intValue3 = ((Number) writingTakePhotoExampleActivity.missionId.getValue()).intValue();
                WritingPageLauncher.start(AppContextProvider.getContext(), intValue, intValue2, intValue3);
                // Stops example audio, when a helper exists, before the activity finishes.
                AudioPlayHelper audioPlayHelper = writingTakePhotoExampleActivity.audioPlayHelper;
                if (audioPlayHelper != null) {
                    audioPlayHelper.stop();
                }
                writingTakePhotoExampleActivity.finish();
                return;
            case 10:
                // Case 10: switches the panel to the music tab by highlighting the music button
                // with an underline drawable, dimming the volume button and clearing its drawable,
                // showing the music list and hiding the volume controls.
                ZebraMusicHandleView zebraMusicHandleView = (ZebraMusicHandleView) obj;
                int i10 = ZebraMusicHandleView.$stable;
                Intrinsics.checkNotNullParameter(zebraMusicHandleView, "this$0");
                TextView textView = (TextView) zebraMusicHandleView.findViewById(ViewIds.musicButton);
                Intrinsics.checkNotNullExpressionValue(textView, "<get-musicButton>(...)");
                Sdk27PropertiesKt.setTextColor(textView, zebraMusicHandleView.getResources().getColor(ColorIds.text_103));
                ((TextView) zebraMusicHandleView.findViewById(ViewIds.musicButton)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, DrawableIds.zebra_music_select_bottom_line);
                TextView textView2 = (TextView) zebraMusicHandleView.findViewById(ViewIds.volumeButton);
                Intrinsics.checkNotNullExpressionValue(textView2, "<get-volumeButton>(...)");
                Sdk27PropertiesKt.setTextColor(textView2, zebraMusicHandleView.getResources().getColor(ColorIds.text_119));
                ((TextView) zebraMusicHandleView.findViewById(ViewIds.volumeButton)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                RecyclerView recyclerView = (RecyclerView) zebraMusicHandleView.findViewById(ViewIds.musicRecycleView);
                if (recyclerView != null) {
                    recyclerView.setVisibility(0);
                }
                LinearLayout linearLayout = (LinearLayout) zebraMusicHandleView.findViewById(ViewIds.volumeContainer);
                if (linearLayout != null) {
                    linearLayout.setVisibility(8);
                }
                ImageView imageView = (ImageView) zebraMusicHandleView.findViewById(ViewIds.musicHandleButton);
                Intrinsics.checkNotNullExpressionValue(imageView, "<get-musicHandleButton>(...)");
                ZebraVideoHandleActivity zebraVideoHandleActivity = zebraMusicHandleView.activity;
                // The music-handle button is shown only when the host activity exists and has a
                // selected music.
                if ((zebraVideoHandleActivity != null ? zebraVideoHandleActivity.selectedMusic : null) != null) {
                    i = 0;
                }
                imageView.setVisibility(i);
                ZebraMusicCacheMusicExoPlayer zebraMusicCacheMusicExoPlayer = zebraMusicHandleView.musicPlayer;
                // Playback starts only when a player exists, is not already playing and a music
                // list is loaded.
                if (zebraMusicCacheMusicExoPlayer != null && !zebraMusicCacheMusicExoPlayer.player.isPlaying()) {
                    ArrayList arrayList = zebraMusicHandleView.musicList;
                    if (arrayList != null) {
                        // musicPlayer is read again here, so if it is null at this point playback
                        // is skipped.
                        ZebraMusicCacheMusicExoPlayer zebraMusicCacheMusicExoPlayer2 = zebraMusicHandleView.musicPlayer;
                        if (zebraMusicCacheMusicExoPlayer2 != null) {
                            zebraMusicCacheMusicExoPlayer2.playList(arrayList, 1, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Default: the target is a Function1 that is invoked with the clicked view.
                int i11 = ZebraWebAppEmptyFullScreenView.$stable;
                ((Function1) obj).invoke(view);
                return;
        }
    }
}
