/*
 * Lets a text view be dragged onto one of several target views. The down position, dragging flag
 * and hovered target live in shared Ref holders, so they persist across events and the code that
 * created them can see them. Moving past the slop starts a drag that highlights the target under
 * the finger. Releasing either passes that target to onDrop or counts as a click.
 */
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

class WeeklyDragTouchListener(
    private val dragEnabled: () -> Boolean,
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val isDragging: Ref.BooleanRef,
    private val dragView: AppCompatTextView,
    private val touchSlop: Int,
    private val hoverTarget: Ref.ObjectRef<View>,
    private val getDropTargets: () -> Iterable<View>,
    private val onDrop: (View) -> Unit,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returning false while dragging is disabled leaves the event to the view's normal
        // handling; a gesture that ends after dragging was turned off still puts the view back.
        if (!dragEnabled()) {
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                ViewTouchHelper.resetViewState(dragView, hoverTarget)
            }
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.rawX
                downY.element = event.rawY
                isDragging.element = false
                // Stops the parent from intercepting later move events, so a scrolling container
                // cannot take over the gesture.
                dragView.parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX.element
                val dy = event.rawY - downY.element
                // Squared distances avoid a square root. With touchSlop 8, a move of (5, 5) gives
                // 50, which is not above 64, so no drag starts; a move of (6, 6) gives 72 and
                // starts one.
                if (!isDragging.element && (dx * dx + dy * dy) > (touchSlop * touchSlop)) {
                    isDragging.element = true
                }
                if (isDragging.element) {
                    dragView.translationX = dx
                    dragView.translationY = dy
                    dragView.scaleX = 1.05f
                    dragView.scaleY = 1.05f
                    // The previous target's dimming is undone before the next search, so only the
                    // current hover target stays at 0.6 alpha.
                    hoverTarget.element?.alpha = 1f
                    hoverTarget.element = getDropTargets().firstOrNull { view ->
                        if (!view.isShown) return@firstOrNull false
                        val rect = Rect()
                        view.getGlobalVisibleRect(rect) && rect.contains(
                            event.rawX.toInt(), event.rawY.toInt()
                        )
                    }
                    hoverTarget.element?.alpha = 0.6f
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // The target is read before resetViewState receives the ref, so the drop still
                // gets the view that was hovered.
                val target = hoverTarget.element
                ViewTouchHelper.resetViewState(dragView, hoverTarget)
                // A release that never passed the slop counts as a tap and goes to performClick.
                if (isDragging.element) {
                    target?.let(onDrop)
                } else {
                    dragView.performClick()
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                ViewTouchHelper.resetViewState(dragView, hoverTarget)
                return true
            }

            else -> return true
        }
    }

}
