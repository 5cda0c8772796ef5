/*
 * Gives title bar views press feedback by dimming them to 0.8 alpha.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.zebraenglish.ui.navibar.TitleBar;

public final class TitleBarTouchListener implements View.OnTouchListener {
    public TitleBarTouchListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int mode = TitleBar.mode;
        int actionMasked = event.getActionMasked();
        // 按下或移动时降低透明度，其余动作恢复
        if (actionMasked == 0 || actionMasked == 2) {
            v.setAlpha(0.8f);
            return false;
        }
        v.setAlpha(1.0f);
        return false;
    }
}
