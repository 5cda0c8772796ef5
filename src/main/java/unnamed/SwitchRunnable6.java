/*
 * Runs one of several unrelated actions on a target object, chosen by the type code given at
 * construction. Codes 0 to 5 each cast the target to a specific type and call into it, and any
 * other code, including negative ones, takes the default branch for a video item view. A target of
 * the wrong type for its code makes run throw ClassCastException. No state changes after
 * construction, so the same instance repeats the same action each time it runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.camera.video.internal.encoder.EncoderCallback;

import com.vallenix.android.livecast.fragment.RankingNewFragment;
import com.vallenix.android.livecast.fragment.StarFragment;
import com.vallenix.android.zebraenglish.momentplay.fragment.ZebraVideoListEventHelper;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.android.zebramath.databinding.MathDailyCalcElementTemplateBinding;
import com.vallenix.zebra.live.conan.group.entry.GroupEpisodeLoader;
import com.vallenix.zebra.live.module.oral.majorreward.MajorRewardModuleView;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import dormera.dailyCalc.MathDailyCalcActivity;

public final class SwitchRunnable6 implements Runnable {
    public final int type;
    public final Object target;

    public SwitchRunnable6(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((EncoderCallback) obj).onEncodeStop();
                return;
            case 1:
                GroupEpisodeLoader.runCallback((Function0) obj);
                return;
            case 2:
                MajorRewardModuleView.hideReward((MajorRewardModuleView) obj);
                return;
            // Shows elapsed time as minutes and seconds: 125000 ms gives "02:05", and anything
            // under a minute gives "00:SS", so 42000 gives "00:42". Minutes do not wrap at 60, so
            // 3600000 ms gives "60:00". Nothing happens when the activity has no element template,
            // while an uninitialized binding throws.
            case 3: {
                MathDailyCalcActivity mathDailyCalcActivity = (MathDailyCalcActivity) obj;
                Intrinsics.checkNotNullParameter(mathDailyCalcActivity, "this$0");
                MathDailyCalcElementTemplate template = mathDailyCalcActivity.getElementTemplate();
                if (template != null) {
                    long elapsedMillis = mathDailyCalcActivity.elapsedMillis;
                    MathDailyCalcElementTemplateBinding mathDailyCalcElementTemplateBinding = template.binding;
                    if (mathDailyCalcElementTemplateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = mathDailyCalcElementTemplateBinding.timeTv;
                    long minutes = elapsedMillis / 60000;
                    long seconds = (elapsedMillis / 1000) % 60;
                    textView.setText(minutes > 0 ? String.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds))
                            : String.format("00:%02d", Long.valueOf(seconds)));
                }
                return;
            }
            case 4:
                RankingNewFragment.refreshRanking((RankingNewFragment) obj);
                return;
            case 5: {
                StarFragment starFragment = (StarFragment) obj;
                Intrinsics.checkNotNullParameter(starFragment, "this$0");
                // Loads only when the view model reports no load in progress, so repeated runs do
                // not start overlapping loads.
                if (!StarFragment.getViewModel(starFragment).isLoading()) {
                    starFragment.loadData();
                }
                return;
            }
            default: {
                ZebraVideoItemView zebraVideoItemView = (ZebraVideoItemView) obj;
                Intrinsics.checkNotNullParameter(zebraVideoItemView, "this$0");
                // Posts to the default EventBus an event carrying the item's video, for
                // subscribers there to act on.
                EventBus.getDefault().post(new ZebraVideoListEventHelper.UninterestedVideoEvent(zebraVideoItemView.video));
                return;
            }
        }
    }
}
