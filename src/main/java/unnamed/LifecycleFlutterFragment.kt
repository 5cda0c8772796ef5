/*
 * Fragment that sends its lifecycle to the Flutter engine's lifecycle channel by hand and treats a
 * hidden fragment as paused. onResume, onPause and onStop send resumed, inactive and paused only
 * while the fragment is shown. onHiddenChanged sends inactive then paused when the fragment is
 * hidden and resumed when it is shown, and onDestroy always sends detached. Outside the online
 * environment, becoming visible also shows a toast.
 */
package unnamed

import com.vallenix.android.flutter.ui.ZebraFlutterFragment
import com.zebra.android.common.util.AppContext
import com.zebra.android.ui.ZToast
import io.flutter.embedding.android.FlutterSurfaceView

open class LifecycleFlutterFragment : ZebraFlutterFragment() {

    companion object {
        @JvmStatic
        val logger: AppLogger.LogChannel
            get() = ZebraLogger.forTag(FlutterLifecycleTag())
    }

    final override fun onHiddenChanged(hidden: kotlin.Boolean) {
        super.onHiddenChanged(hidden)
        logger.write("${javaClass.simpleName}， onHiddenChanged(hidden: ${hidden})")
        if (hidden) {
            // Inactive comes before paused, the same order a visible fragment sends them across
            // onPause and onStop.
            this.flutterEngine?.lifecycleChannel?.appIsInactive()
            this.flutterEngine?.lifecycleChannel?.appIsPaused()
        } else {
            this.flutterEngine?.lifecycleChannel?.appIsResumed()
        }
        if (AppContext.getInstance().environment.isNotOnline && !hidden) {
            ZToast.show("现在是 Flutter 版")
        }
    }

    /**
     * Turning off the base class's own lifecycle dispatch keeps these events from also being sent
     * by the embedding alongside the calls here.
     */
    final override fun shouldDispatchAppLifecycleState(): Boolean = false

    final override fun onStart() {
        super.onStart()
        logger.write("${javaClass.simpleName}， onStart(hidden: ${isHidden()})")
    }

    final override fun onResume() {
        super.onResume()
        logger.write("${javaClass.simpleName}， onResume(hidden: ${isHidden()})")
        // A fragment that is hidden stays paused through onResume; onHiddenChanged sends resumed
        // once it is shown.
        if (!isHidden) {
            this.flutterEngine?.lifecycleChannel?.appIsResumed()
        }
        if (AppContext.getInstance().environment.isNotOnline && !isHidden()) {
            ZToast.show("现在是 Flutter 版")
        }
    }

    final override fun onPause() {
        super.onPause()
        logger.write("${javaClass.simpleName}， onPause(hidden: ${isHidden()})")
        if (!isHidden) {
            this.flutterEngine?.lifecycleChannel?.appIsInactive()
        }
    }

    final override fun onStop() {
        super.onStop()
        logger.write("${javaClass.simpleName}， onStop(hidden: ${isHidden()})")
        if (!isHidden) {
            this.flutterEngine?.lifecycleChannel?.appIsPaused()
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        logger.write("${javaClass.simpleName}， onDestroy(hidden: ${isHidden()})")
        this.flutterEngine?.lifecycleChannel?.appIsDetached()
    }

    final override fun onFlutterSurfaceViewCreated(flutterSurfaceView: FlutterSurfaceView) {
        super.onFlutterSurfaceViewCreated(flutterSurfaceView)
        // The surface is taken off the top z-order only when the app-wide check asks for it.
        if (AppContext.shouldDisableZOrderOnTop()) {
            flutterSurfaceView.setZOrderOnTop(false)
        }
    }

}
