/*
 * Serves two roles over one target. As a DoubleFunction it hands the target, as a (Double) ->
 * Double, plus the input to Rgb.k. As an insets listener it treats the target as a
 * WindowInsetsControllerCompat and, while status bars are hidden, runs an action built from the
 * view and that controller.
 */
package unnamed

import android.view.View

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.vallenix.android.zebraenglish.activity.base.`EdgeToEdgeHelper$setupNormalMode$lambda$12$$inlined$postWhenViewStartedOrPost$1`

import kotlinx.coroutines.launch

class InsetsListenerAdapter(@JvmField val target: Any?) : OnApplyWindowInsetsListener, DoubleFunction {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(double: Double): Double {
        return Rgb.k(target as (Double) -> Double, double)
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        if (!windowInsetsCompat.isVisible(WindowInsetsCompat.Type.statusBars())) {
            val action = `EdgeToEdgeHelper$setupNormalMode$lambda$12$$inlined$postWhenViewStartedOrPost$1`(view, target as WindowInsetsControllerCompat)
            val owner = ViewTreeLifecycleOwner.get(view)
            if (owner != null) {
                // Run once the view's lifecycle owner has reached STARTED.
                owner.lifecycleScope.launch {
                    owner.withStarted { action.invoke() }
                }
            } else {
                // Without a lifecycle owner there is no scope to wait in, so the action runs at
                // once.
                action.invoke()
            }
        }
        // The insets go through the view's own onApplyWindowInsets and are returned, not consumed.
        return WindowInsetsCompat.toWindowInsetsCompat(view.onApplyWindowInsets(windowInsetsCompat.toWindowInsets()), view)
    }
}
