/*
 * Turns raw sensor degrees into one of four orientations and pushes each change to the stream
 * handler's event sink. Readings within 30 degrees of 0, 90, 180 or 270 snap to that value, and
 * any other reading sets the state to null and sends nothing. For example, 100 gives 90.
 */
package unnamed

import android.view.OrientationEventListener
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

class DeviceOrientationListener constructor(
    activity: FragmentActivity,
    val orientationState: OrientationStateHolder,
    val lastOrientation: Ref.ObjectRef<Int?>
) : OrientationEventListener(activity) {

    override fun onOrientationChanged(i: Int) {
        orientationState.orientation = when (i) {
            in 331..Int.MAX_VALUE -> 0
            in 0..30 -> 0
            in 60..120 -> 90
            in 150..210 -> 180
            in 240..300 -> 270
            else -> null
        }
        // The shared Ref keeps the last value sent, so repeated readings are not sent again.
        if (orientationState.orientation != null && lastOrientation.element != orientationState.orientation) {
            lastOrientation.element = orientationState.orientation
            orientationState.streamHandler?.eventSink?.success(lastOrientation.element)
        }
    }
}
