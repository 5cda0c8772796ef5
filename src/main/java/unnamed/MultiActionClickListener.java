/*
 * Dispatches a view click to one of seven actions, chosen by the type code given at construction,
 * and casts the stored target to the class that action expects. Codes 0 to 5 each have a case, and
 * any other code falls to the default, which invokes the target as a one-argument function with
 * the clicked view. Case 4 differs from the rest: it acts on shared VideoStrategy sound state and
 * a Splash record rather than on a screen. A mismatched code and target fail their cast when
 * clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.vallenix.android.zebraenglish.exhibit.ui.grouped.GroupedVideoCommentView;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.readingpen.ReadingPenWifiListActivity;
import com.vallenix.android.zebraenglish.splash.SplashActivity;
import com.vallenix.android.zebraenglish.splash.data.Splash;
import com.vallenix.android.zebraenglish.splash.strategy.VideoStrategy;
import com.vallenix.zebra.live.conan.group.chat.GroupChatModuleView;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import dormera.skeleton.result.MathChapterEndFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click action runs for the captured target.
    public final int type;
    /**
     * Case 4 needs a Splash and the default needs a Function1; every other case needs the screen
     * or view whose handler it calls.
     */
    public final Object target;

    /**
     * There is no range check, so codes outside 0 to 5 reach the default branch.
     */
    public MultiActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GroupChatModuleView.onModuleClick((GroupChatModuleView) this.target, view);
                return;
            case 1:
                int i = GroupedVideoCommentView.$stable;
                GroupedVideoCommentView groupedVideoCommentView = (GroupedVideoCommentView) this.target;
                Intrinsics.checkNotNullParameter(groupedVideoCommentView, "this$0");
                Function1 function1 = groupedVideoCommentView.onCoverClick;
                if (function1 != null) {
                    // The cover callback is optional; when onCoverClick is null, the click does
                    // nothing.
                    function1.invoke(groupedVideoCommentView.getVideoCover());
                    return;
                }
                return;
            case 2:
                MathChapterEndFragment.Companion companion = MathChapterEndFragment.Companion;
                MathChapterEndFragment mathChapterEndFragment = (MathChapterEndFragment) this.target;
                Intrinsics.checkNotNullParameter(mathChapterEndFragment, "this$0");
                ComponentActivity activity = mathChapterEndFragment.getActivity();
                // getActivity() can return null when the fragment is not attached, and then no
                // back press is sent.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 3:
                int i2 = ReadingPenWifiListActivity.$stable;
                ReadingPenWifiListActivity readingPenWifiListActivity = (ReadingPenWifiListActivity) this.target;
                Intrinsics.checkNotNullParameter(readingPenWifiListActivity, "this$0");
                readingPenWifiListActivity.connectWifi(readingPenWifiListActivity.selectedWifi.ssid, "");
                return;
            case 4:
                int i3 = SplashActivity.$stable;
                Splash splash = (Splash) this.target;
                MutableStateFlow<Boolean> mutableStateFlow = VideoStrategy.mutableSoundOn;
                // mutableSoundOn is flipped before logging, so the events below describe the state
                // after the toggle.
                mutableStateFlow.setValue(Boolean.valueOf(!mutableStateFlow.getValue().booleanValue()));
                if (DisplayUtils.isEvaApp()) {
                    // soundOn is read after the flip. True picks the soundOff path and false the
                    // soundOn path, while the non-Eva branch logs type 0 for true and 1 for false.
                    String str = VideoStrategy.soundOn.getValue().booleanValue() ? "/click/evaAppLaunchPage/soundOff" : "/click/evaAppLaunchPage/soundOn";
                    Pair[] pairArr = {new Pair<>("launchid", splash.getId())};
                    FrogReporter.logClick(str, pairArr);
                    return;
                }
                Pair[] pairArr2 = new Pair[2];
                pairArr2[0] = new Pair<>("taskid", splash.getId());
                Boolean value = VideoStrategy.soundOn.getValue();
                pairArr2[1] = new Pair<>("type", Integer.valueOf(value.booleanValue() ? 0 : 1));
                FrogLogger.log("/click/SplashScreen/music", pairArr2);
                return;
            case 5:
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) this.target;
                Intrinsics.checkNotNullParameter(videoPlayFragment, "this$0");
                videoPlayFragment.playFrom(0);
                return;
            default:
                // The target must be a Function1 that accepts the clicked view; it is invoked
                // without a null check.
                int i4 = ZebraEmptyFullScreenView.$stable;
                ((Function1) this.target).invoke(view);
                return;
        }
    }
}
