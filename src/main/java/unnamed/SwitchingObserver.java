/*
 * LiveData Observer that runs one of three behaviours chosen by kind, with target cast to the type
 * that behaviour expects. Kind 0 attaches a FragmentViewProperty to the lifecycle of each non-null
 * LifecycleOwner it receives. Kind 1 maps a default tab value onto NewMusicPlayerActivity's
 * selected tab. Any other kind passes a Boolean projection state to TVProjectionViewModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewModel;
import com.zebra.lib.log.tags.BizTag;

import java.util.List;

public final class SwitchingObserver implements Observer {
    // Selects which of the bundled observer behaviours this instance runs.
    public final int kind;
    public final Object target;

    public SwitchingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                FragmentViewProperty fragmentViewProperty = (FragmentViewProperty) obj2;
                Intrinsics.checkNotNullParameter(fragmentViewProperty, "this$0");
                // A null owner or lifecycle is ignored, and nothing is removed from a lifecycle
                // the property was attached to earlier.
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(fragmentViewProperty);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                List<Integer> list = NewMusicPlayerActivity.tabIds;
                NewMusicPlayerActivity newMusicPlayerActivity = (NewMusicPlayerActivity) obj2;
                newMusicPlayerActivity.getClass();
                LogHelper.Logger2.forTag(BizTag.ZebraFM).log("onDefaultTab changed, defaultTab: %s", num);
                // Before the tabs are initialized, the change is only logged and selectedTab keeps
                // its value.
                if (newMusicPlayerActivity.tabsInitialized) {
                    // A default tab of 0 selects tab 3 and any other value selects tab 1; for
                    // example, 0 gives 3 and 2 gives 1. The Integer must not be null.
                    newMusicPlayerActivity.selectedTab = num.intValue() == 0 ? 3 : 1;
                    newMusicPlayerActivity.updateSelectedTab();
                    return;
                }
                return;
            default:
                TVProjectionViewModel.onProjectionStateChanged((TVProjectionViewModel) obj2, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
