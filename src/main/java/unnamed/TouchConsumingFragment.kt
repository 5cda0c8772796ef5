/*
 * Base fragment whose root view consumes every touch, because the final onTouch always returns
 * true; subclasses that override onViewCreated must call super to keep this.
 */
package unnamed

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.zebra.android.common.base.BaseFragment

/**
 * 点击触摸事件不穿透
 *
 */

abstract class TouchConsumingFragment : BaseFragment(), View.OnTouchListener {

    final override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnTouchListener(this)
    }
}
