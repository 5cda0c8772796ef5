/*
 * Shared touch listener whose kind chooses the handler: kind 0 forwards to the age-ranking title
 * view's popup handler with a popup window, and any other kind forwards to the group live web-app
 * fragment's container handler with a gesture detector.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.vallenix.android.encyclopedia.newhome.view.AgeRankingTitleView;
import com.vallenix.zebra.live.conan.group.webapp.GroupLiveWebAppFragment;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public final Object owner;

    public final Object extra;

    public TouchListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // owner and extra are cast according to kind, so a mismatched pair throws
        // ClassCastException on the first touch.
        switch (this.kind) {
            case 0:
                PopupWindow p = (PopupWindow) this.extra;
                return AgeRankingTitleView.onPopupTouch((AgeRankingTitleView) this.owner, p, motionEvent);
            default:
                GestureDetector g = (GestureDetector) this.extra;
                return GroupLiveWebAppFragment.onContainerTouch((GroupLiveWebAppFragment) this.owner, g, view, motionEvent);
        }
    }
}
