/*
 * Lifecycle Observer whose kind picks the behavior for target. With kind 0, target is a
 * HomeHDEmptyFragment: each change logs the three home flags, then shows one of the login, upgrade
 * and mission empty views by priority, or leaves the views unchanged. Any other kind forwards the
 * new value as a PlayState to NewMusicPlayerActivity.onPlayStateChanged. In case 0 the received
 * value is only cast; the decision comes from the view model's current flags, read at callback
 * time.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;
import com.vallenix.android.zebraenglish.musicplayer2.viewmodel.PlayState;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomeHdEmptyBinding;
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDEmptyFragment;

import kotlin.Pair;

import zalvolin.view.MissionEmptyView;

public final class StateObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 runs the home empty-state logic, and every other value
     * runs the music play-state path.
     */
    public final int kind;
    /**
     * Cast according to kind: it must be a HomeHDEmptyFragment for kind 0 and a
     * NewMusicPlayerActivity otherwise, or onChanged throws ClassCastException.
     */
    public final Object target;

    public StateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is cast to Boolean, so whatever is observed under kind 0 must deliver
                // Booleans or null; the branches below decide from the view model instead.
                Boolean bool = (Boolean) obj;
                HomeHDEmptyFragment fragment = (HomeHDEmptyFragment) this.target;
                // A null target fails here with this$0 as the parameter name.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLog.Logger logger = AppLog.LOGGER;
                // trimMargin strips everything up to each | marker. With flags true, false and
                // true, the log is the heading followed by the lines isLogin:true,
                // needUpgrade:false and noMission:true; unset flags print as null.
                logger.info(kotlin.text.StringsKt.trimMargin(LogHelper.taggedBuilder(logger, "HOME_HD_LOG", "update empty view state: \n            |isLogin:")
                        .append(fragment.getViewModel().homeState.isLogin().getValue()).append(" \n            |needUpgrade:")
                        .append(fragment.getViewModel().homeState.getNeedUpgrade().getValue()).append(" \n            |noMission:")
                        .append(fragment.getViewModel().homeState.getNoMission().getValue()).append(' ').toString(), "|"));
                Object value = fragment.getViewModel().homeState.isLogin().getValue();
                Boolean bool2 = Boolean.FALSE;
                // Only an explicit false counts as logged out. A null login value falls through,
                // so with isLogin null, needUpgrade null and noMission true the mission view is
                // shown.
                if (Intrinsics.areEqual(value, bool2)) {
                    // binding is late-initialized: each access throws if the fragment's view
                    // binding is not set, so this observer must fire only while the view exists.
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding = fragment.binding;
                    if (fragmentHomeHdEmptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The logged-out state outranks both other flags: the login view is shown, the
                    // upgrade and mission views are hidden, and no analytics event is sent.
                    MissionEmptyView missionEmptyView = fragmentHomeHdEmptyBinding.loginEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView, "loginEmptyView");
                    ViewUtilsKt.visible(missionEmptyView);
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding2 = fragment.binding;
                    if (fragmentHomeHdEmptyBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MissionEmptyView missionEmptyView2 = fragmentHomeHdEmptyBinding2.upgradeEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView2, "upgradeEmptyView");
                    ViewUtilsKt.gone(missionEmptyView2);
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding3 = fragment.binding;
                    if (fragmentHomeHdEmptyBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MissionEmptyView missionEmptyView3 = fragmentHomeHdEmptyBinding3.missionEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView3, "missionEmptyView");
                    ViewUtilsKt.gone(missionEmptyView3);
                    return;
                }
                Object value2 = fragment.getViewModel().homeState.getNeedUpgrade().getValue();
                Boolean bool3 = Boolean.TRUE;
                // Reached only when login is not explicitly false. An upgrade need outranks
                // noMission, and only an explicit true matches.
                if (Intrinsics.areEqual(value2, bool3)) {
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding4 = fragment.binding;
                    if (fragmentHomeHdEmptyBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MissionEmptyView missionEmptyView4 = fragmentHomeHdEmptyBinding4.loginEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView4, "loginEmptyView");
                    ViewUtilsKt.gone(missionEmptyView4);
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding5 = fragment.binding;
                    if (fragmentHomeHdEmptyBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MissionEmptyView missionEmptyView5 = fragmentHomeHdEmptyBinding5.upgradeEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView5, "upgradeEmptyView");
                    ViewUtilsKt.visible(missionEmptyView5);
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding6 = fragment.binding;
                    if (fragmentHomeHdEmptyBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MissionEmptyView missionEmptyView6 = fragmentHomeHdEmptyBinding6.missionEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView6, "missionEmptyView");
                    ViewUtilsKt.gone(missionEmptyView6);
                    // Every pass through this branch logs the update-button display again, tagged
                    // with the current subject from subjectSource, and then sends a matching
                    // SlsClog event.
                    Pair[] pairs = new Pair[1];
                    Integer subject = fragment.getViewModel().subjectSource.getSubject();
                    pairs[0] = new Pair<>("subject", subject);
                    com.vallenix.android.zebraenglish.frog.FrogLogger.logEvent("/event/StudyCenter/updateBtnShow", pairs);
                    Lazy<SlsClog> instanceLazy = SlsClog.INSTANCE_LAZY;
                    SlsClog.Companion.log("event/StudyCenter/updateBtnShow");
                    return;
                }
                // If noMission is not explicitly true, no view changes. For example, isLogin true
                // with needUpgrade and noMission false keeps whatever the previous change showed.
                if (!Intrinsics.areEqual(fragment.getViewModel().homeState.getNoMission().getValue(), bool3)) {
                    return;
                } else {
                    // No-mission case: the mission view becomes the only visible one of the three.
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding7 = fragment.binding;
                    if (fragmentHomeHdEmptyBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MissionEmptyView missionEmptyView7 = fragmentHomeHdEmptyBinding7.loginEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView7, "loginEmptyView");
                    ViewUtilsKt.gone(missionEmptyView7);
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding8 = fragment.binding;
                    if (fragmentHomeHdEmptyBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MissionEmptyView missionEmptyView8 = fragmentHomeHdEmptyBinding8.upgradeEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView8, "upgradeEmptyView");
                    ViewUtilsKt.gone(missionEmptyView8);
                    FragmentHomeHdEmptyBinding fragmentHomeHdEmptyBinding9 = fragment.binding;
                    if (fragmentHomeHdEmptyBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MissionEmptyView missionEmptyView9 = fragmentHomeHdEmptyBinding9.missionEmptyView;
                    Intrinsics.checkNotNullExpressionValue(missionEmptyView9, "missionEmptyView");
                    ViewUtilsKt.visible(missionEmptyView9);
                    return;
                }

            default:
                // Every kind other than 0 ends up here. obj is cast to PlayState, so a value of
                // another type throws ClassCastException, while null passes the cast.
                NewMusicPlayerActivity.onPlayStateChanged((NewMusicPlayerActivity) this.target, (PlayState) obj);
        }
    }
}
