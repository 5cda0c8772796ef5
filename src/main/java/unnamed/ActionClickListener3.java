/*
 * Dispatches a view click to one of eleven actions, chosen by the type code fixed at construction.
 * Each action treats the stored target as a different screen, view or callback. Codes 0 to 9 each
 * cast the target to a specific class, and every other code, negative or above 9, falls to the
 * default close action. Cases 4 to 8 report an analytics event through FrogLogger or FrogReporter
 * around their action. The code and the target must be paired correctly, or the cast fails when
 * the view is clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.view.View;

import com.vallenix.android.chinese.episode.activity.BasePlayPagerActivity;
import com.vallenix.android.livecast.fdlivecast.FDLivePlayerActivity;
import com.vallenix.android.zebraenglish.episode.fragment.WordBoxPageFragment;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity;
import com.vallenix.android.zebraenglish.moment.play.databinding.VideoMomentHomeActivityBinding;
import com.vallenix.android.zebraenglish.momentplay.activity.VideoMomentHomeActivity;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassLiveClick;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassRoom;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionView;
import com.vallenix.android.zebraenglish.readingpen.ReadingPenPromptActivity;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.zebra.live.conan.large.ConanBaseLargeActivity;
import com.tencent.mmkv.MMKV;
import com.zebra.biz.live.wrapper.LiveWrapperService;
import com.zebra.service.account.AccountServiceApi;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import dormera.webapp.hizack.HiZackCallingFragment;
import dormera.webapp.hizack.HiZackCallingFrogHelper;

import dravebex.download.EpisodeDownloadView;

import zparentlive.fragment.ParentsLiveCoverFragment;

public final class ActionClickListener3 implements View.OnClickListener {
    // Selects which click action runs for the captured target.
    public final int type;
    /**
     * Each case casts this to its own class, so a target that does not fit the type code throws
     * ClassCastException on click, not at construction. Case 2 alone checks for null before using
     * it.
     */
    public final Object target;

    /**
     * The target comes first and the type code second. Neither is checked, so any int is stored,
     * and codes outside 0 to 9 reach the default branch.
     */
    public ActionClickListener3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Uri uri;
        switch (this.type) {
            case 0:
                int i = BasePlayPagerActivity.$stable;
                BasePlayPagerActivity basePlayPagerActivity = (BasePlayPagerActivity) this.target;
                // Kotlin's checkNotNullParameter throws NullPointerException for a null target
                // before finishPlay(true) runs. The same guard appears in cases 3 through 9.
                Intrinsics.checkNotNullParameter(basePlayPagerActivity, "this$0");
                basePlayPagerActivity.finishPlay(true);
                return;
            case 1:
                // Unlike most cases, the clicked view is forwarded to the static handler along
                // with the target.
                ConanBaseLargeActivity.onViewClick((ConanBaseLargeActivity) this.target, view);
                return;
            case 2:
                int i2 = EpisodeDownloadView.$stable;
                // The captured Function0 runs only when ClickThrottle.isFastClick(300L) returns
                // false and the target is non-null. Otherwise the click is dropped silently.
                if (!ClickThrottle.isFastClick(300L)) {
                    Function0 function0 = (Function0) this.target;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i3 = FDLivePlayerActivity.$stable;
                FDLivePlayerActivity fDLivePlayerActivity = (FDLivePlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(fDLivePlayerActivity, "this$0");
                fDLivePlayerActivity.showPanel(0);
                return;
            case 4:
                HiZackCallingFragment hiZackCallingFragment = (HiZackCallingFragment) this.target;
                Intrinsics.checkNotNullParameter(hiZackCallingFragment, "this$0");
                HiZackCallingFrogHelper hiZackCallingFrogHelper = hiZackCallingFragment.frogHelper;
                if (hiZackCallingFrogHelper != null) {
                    // ifphoto is logged as 1 when the CAMERA permission is granted for the
                    // fragment's activity, else 0. It follows the helper's own frog parameters in
                    // the list.
                    boolean cameraGranted = PermissionUtils.isGranted(hiZackCallingFragment.getYtkActivity(), "android.permission.CAMERA");
                    gl9 spreadBuilder = new gl9(2);
                    spreadBuilder.d(hiZackCallingFrogHelper.buildFrogParams());
                    ParamHelper.putInt("ifphoto", cameraGranted ? 1 : 0, spreadBuilder);
                    ArrayList list = (ArrayList) spreadBuilder.a;
                    // The collected list becomes a Pair array of its own size, because logClick
                    // takes the pairs as an array.
                    FrogReporter.logClick("/click/EpisodeChapterTime/hiZackPrepare", (Pair[]) list.toArray(new Pair[list.size()]));
                }
                // This runs whether or not frogHelper was null; a missing helper skips only the
                // logging.
                HexUtil.resetConnection(hiZackCallingFragment.connection);
                return;
            case 5:
                ParentsLiveCoverFragment coverFragment = (ParentsLiveCoverFragment) this.target;
                Intrinsics.checkNotNullParameter(coverFragment, "this$0");
                // There are three outcomes, checked in this order. A room that cannot be entered
                // logs a showToast event and may show its toast. No network shows the network
                // error. Otherwise the enter click is logged and the live page is opened.
                if (!coverFragment.canEnter()) {
                    ParentsClassRoom parentsClassRoom = coverFragment.room;
                    // A null room still logs, with null roomid and roomstatus and an empty
                    // buttontext.
                    Pair pair = new Pair("roomid", parentsClassRoom != null ? Integer.valueOf(parentsClassRoom.getId()) : null);
                    ParentsClassRoom parentsClassRoom1 = coverFragment.room;
                    Pair pair1 = new Pair("roomstatus", parentsClassRoom1 != null ? Integer.valueOf(parentsClassRoom1.getStatus()) : null);
                    ParentsClassRoom parentsClassRoom2 = coverFragment.room;
                    ParentsClassLiveClick liveClick = parentsClassRoom2 != null ? parentsClassRoom2.getLiveClick() : null;
                    String str = liveClick != null ? liveClick.getClickToast() : null;
                    FrogLogger.log("/event/LiveInteractionClassCoverPage/showToast", pair, pair1, new Pair("buttontext", str != null ? str : ""));
                    ParentsClassRoom parentsClassRoom3 = coverFragment.room;
                    if (parentsClassRoom3 != null) {
                        ParentsClassLiveClick liveClick1 = parentsClassRoom3.getLiveClick();
                        if (liveClick1 != null) {
                            String clickToast = liveClick1.getClickToast();
                            // The toast appears only for a non-null, non-empty clickToast; an
                            // empty string is logged but never shown.
                            if (clickToast != null && clickToast.length() > 0) {
                                ZebraToastUtilKt.showToast(2000, clickToast);
                            }
                        }
                    }
                    return;
                } else if (!BaseTag.isNetworkAvailable()) {
                    SetUtils.showNetworkError();
                    return;
                } else {
                    ParentsClassRoom parentsClassRoom4 = coverFragment.room;
                    Integer valueOf = parentsClassRoom4 != null ? Integer.valueOf(parentsClassRoom4.getId()) : null;
                    Pair[] pairArr3 = new Pair[3];
                    pairArr3[0] = new Pair("roomid", valueOf);
                    ParentsClassRoom parentsClassRoom5 = coverFragment.room;
                    pairArr3[1] = new Pair("roomstatus", parentsClassRoom5 != null ? Integer.valueOf(parentsClassRoom5.getStatus()) : null);
                    ParentsClassRoom parentsClassRoom6 = coverFragment.room;
                    ParentsClassLiveClick liveClick2 = parentsClassRoom6 != null ? parentsClassRoom6.getLiveClick() : null;
                    String clickToast2 = liveClick2 != null ? liveClick2.getClickToast() : null;
                    pairArr3[2] = new Pair("buttontext", clickToast2 != null ? clickToast2 : "");
                    FrogLogger.log("/click/LiveInteractionClassCoverPage/enterButton", pairArr3);
                    ParentsClassRoom parentsClassRoom7 = coverFragment.room;
                    // Logging happens before this null check, so a null room still records the
                    // enter click but opens nothing.
                    if (parentsClassRoom7 == null) {
                        return;
                    }
                    int id = parentsClassRoom7.getId();
                    ParentsClassRoom parentsClassRoom8 = coverFragment.room;
                    ParentsClassLiveClick liveClick3 = parentsClassRoom8 != null ? parentsClassRoom8.getLiveClick() : null;
                    uri = LiveUriBuilder.build(id, liveClick3);
                    // Nothing is launched when LiveUriBuilder returns null for this id and
                    // live-click config.
                    if (uri == null) {
                        return;
                    }
                    LiveWrapperService liveWrapperService = LiveServices.liveWrapperService;
                    // Opening needs both the live wrapper service and its launcher. If either is
                    // null, the click ends with only the log written.
                    if (liveWrapperService != null) {
                        UriLaunchHandler liveActivityLauncher = liveWrapperService.getLiveActivityLauncher();
                        if (liveActivityLauncher != null) {
                            liveActivityLauncher.openFragmentUriDefault(coverFragment, uri);
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 6:
                int i4 = MirrorProjectionView.$stable;
                MirrorProjectionView mirrorProjectionView = (MirrorProjectionView) this.target;
                Intrinsics.checkNotNullParameter(mirrorProjectionView, "this$0");
                // The update click is logged with parameters built from deviceInfo before
                // refreshDevices(true) runs.
                Pair[] params = EventLogger.buildParams(mirrorProjectionView.deviceInfo);
                Pair[] pairArr4 = Arrays.copyOf(params, params.length);
                FrogReporter.logClick("/click/SearchTV/updateButton", pairArr4);
                mirrorProjectionView.refreshDevices(true);
                return;
            case 7:
                int i5 = ReadingPenPromptActivity.$stable;
                ReadingPenPromptActivity readingPenPromptActivity = (ReadingPenPromptActivity) this.target;
                Intrinsics.checkNotNullParameter(readingPenPromptActivity, "this$0");
                // The value of soundConfirmed is cast to Boolean. True moves to the next step
                // without logging. False replays the sound with playSound(true) and logs
                // sound2NextStep with login status and pen type.
                if (((Boolean) readingPenPromptActivity.soundConfirmed.getValue()).booleanValue()) {
                    readingPenPromptActivity.goNextStep();
                    return;
                } else {
                    readingPenPromptActivity.playSound(true);
                    Pair[] pairArr5 = {new Pair("login_status", MapUtils.getLoginStatus(AccountServiceApi.INSTANCE)), new Pair("pentype", readingPenPromptActivity.penType)};
                    FrogLogger.log("/click/talkingPenBluetoothPage/sound2NextStep", pairArr5);
                    return;
                }
            case 8:
                int i6 = VideoMomentHomeActivity.$stable;
                VideoMomentHomeActivity videoMomentHomeActivity = (VideoMomentHomeActivity) this.target;
                Intrinsics.checkNotNullParameter(videoMomentHomeActivity, "this$0");
                // The shown flag is written to the default MMKV store before the bubble is
                // dismissed, so it stays recorded even if a later step in this case throws.
                MMKV.defaultMMKV().putBoolean("moment_home_alert_toast_shown", true);
                videoMomentHomeActivity.dismissAlertToast();
                ZebraActivityRouter zebraActivityRouter = ZebraActivityRouter.INSTANCE;
                ZebraActivityRouter.route(videoMomentHomeActivity.challengeRoute);
                Pair[] pairArr6 = {new Pair("userid", Long.valueOf(AccountServiceApi.INSTANCE.getUserLogic().getUserId()))};
                FrogLogger.log("/click/ZebraVideoHomePage/challenge", pairArr6);
                VideoMomentHomeActivityBinding videoMomentHomeActivityBinding = videoMomentHomeActivity.binding;
                if (videoMomentHomeActivityBinding != null) {
                    // hasbubble reads ivAlertToast's visibility after dismissAlertToast has run: 1
                    // when it equals 0 (View.VISIBLE), otherwise 0.
                    Pair[] pairArr7 = {new Pair("hasbubble", Integer.valueOf(videoMomentHomeActivityBinding.ivAlertToast.getVisibility() == 0 ? 1 : 0)), new Pair("taskcount", videoMomentHomeActivity.taskCount)};
                    FrogReporter.logEvent("/click/ZebraVideoPlay/challengeEntry", pairArr7);
                    return;
                }
                // A null binding throws UninitializedPropertyAccessException, but only after
                // routing and the challenge log have already happened.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 9:
                WordBoxPageFragment wordBoxPageFragment = (WordBoxPageFragment) this.target;
                Intrinsics.checkNotNullParameter(wordBoxPageFragment, "this$0");
                wordBoxPageFragment.closePage();
                return;
            // Every type code outside 0 to 9 lands here, including negative values.
            default:
                ZebraVideoHandleActivity.onCloseClick((ZebraVideoHandleActivity) this.target);
                return;
        }
    }
}
