/*
 * Adapts one captured object to two callbacks and casts target on each call. target must be a
 * ScreenHost when the first audio frame is rendered and a LiveRankActivity on load-more, or a
 * ClassCastException is thrown. A null target makes the Kotlin null check throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.livecast.activity.LiveRankActivity;
import com.vallenix.android.zebraenglish.ui.loadmore.OnLoadMoreListener;
import com.vallenix.engine.playerv2.YLPlayerInterface;

public final class ScreenListener implements YLPlayerInterface.OnFirstAudioFrameRenderedListener, OnLoadMoreListener {
    public final Object target;

    public ScreenListener(Object obj) {
        this.target = obj;
    }

    @Override // com.vallenix.engine.playerv2.YLPlayerInterface.OnFirstAudioFrameRenderedListener
    public void OnFirstAudioFrameRendered(YLPlayerInterface player) {
        ScreenHost screenHost = (ScreenHost) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenHost, "this$0");
        ((AnalyticsRegistry.Reporter) null).report("/firstAudioFrameRendered", screenHost.params);
    }

    @Override // com.vallenix.android.zebraenglish.ui.loadmore.OnLoadMoreListener
    public void onLoadMore() {
        LiveRankActivity liveRankActivity = (LiveRankActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveRankActivity, "this$0");
        // Requests the next page, starting from the activity's current cursor.
        LiveRankActivity.loadMore(liveRankActivity, liveRankActivity.cursor);
    }
}
