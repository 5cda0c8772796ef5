/*
 * Resets a CatalogControlView's idleCount to zero on each touch, then returns false so the touch
 * still reaches the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import zquality.video.CatalogControlView;

public final class CatalogTouchListener implements View.OnTouchListener {
    public final CatalogControlView owner;

    public CatalogTouchListener(CatalogControlView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.owner.idleCount = 0;
        return false;
    }
}
