/*
 * Deferred call that attaches the watermark view to the video view's current parent, using the
 * index and optional scale captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewParent;

import com.zebra.video.player.features.watermark.ZebraWaterMarkView;

public final class WaterMarkAttachRunnable implements Runnable {
    public final int index;
    public final View videoView;
    public final ZebraWaterMarkView waterMarkView;
    /**
     * Boxed, so it may be null. It is passed to attachToParent as is.
     */
    public final Float scale;

    public WaterMarkAttachRunnable(int i, View view, ZebraWaterMarkView zebraWaterMarkView, Float f) {
        this.index = i;
        this.videoView = view;
        this.waterMarkView = zebraWaterMarkView;
        this.scale = f;
    }

    @Override
    public final void run() {
        int stableFlags = ZebraWaterMarkView.stableFlags;
        ZebraWaterMarkView zebraWaterMarkView = this.waterMarkView;
        Intrinsics.checkNotNullParameter(zebraWaterMarkView, "this$0");
        View view = this.videoView;
        Intrinsics.checkNotNullParameter(view, "$videoView");
        // The parent is read when run executes, not when the runnable was built. If the video view
        // has no parent at that moment, the check throws before attachToParent is called.
        ViewParent parent = view.getParent();
        Intrinsics.checkNotNullExpressionValue(parent, "getParent(...)");
        zebraWaterMarkView.attachToParent(parent, view, this.index, this.scale);
    }
}
