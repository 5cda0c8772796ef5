/*
 * Gives a text view drag-and-drop behaviour. Once movement passes the touch slop, a touch listener
 * moves the view with the finger by translation and dims whichever drop target lies under the
 * finger. On release it either performs a click, when no drag started, or reports the hovered
 * target. Gesture state is kept in Ref holders captured by the listener, and resetViewState
 * restores the view and the target after each gesture.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

object ViewTouchHelper {

    /**
     * 附加拖拽监听器
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun attachDragListener(
        view: AppCompatTextView,
        canDrag: () -> Boolean,
        dropTargets: () -> List<View>,
        onDropped: (View) -> Unit
    ) {
        // Ref holders let the listener lambda update these values from one event to the next; the
        // slop is read once, at attach time.
        val downX = Ref.FloatRef()
        val downY = Ref.FloatRef()
        val isDragging = Ref.BooleanRef()
        val hoveredTarget = Ref.ObjectRef<View>()
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning false hands the down event on to the view's own touch handling.
                    if (!canDrag()) return@setOnTouchListener false
                    downX.element = event.rawX
                    downY.element = event.rawY
                    isDragging.element = false
                    hoveredTarget.element = null
                    // Stops parents such as scroll containers from intercepting the moves;
                    // resetViewState releases this again.
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!canDrag()) return@setOnTouchListener false
                    val dx = event.rawX - downX.element
                    val dy = event.rawY - downY.element
                    if (!isDragging.element) {
                        // Squared distances avoid a square root. With a slop of 8, a move of dx 5
                        // and dy 5 gives 50, which is below 64, so no drag starts yet.
                        if (dx * dx + dy * dy < touchSlop * touchSlop) return@setOnTouchListener true
                        isDragging.element = true
                    }
                    // Offsets are measured from the down point in raw screen coordinates, so the
                    // view follows the finger without any layout change.
                    v.translationX = dx
                    v.translationY = dy
                    val activeTarget = findTargetAt(event.rawX, event.rawY, dropTargets)
                    // This is an identity comparison: only a change of target restores the old one
                    // to full alpha and dims the new one to half.
                    if (activeTarget !== hoveredTarget.element) {
                        hoveredTarget.element?.alpha = 1f
                        hoveredTarget.element = activeTarget
                        activeTarget?.alpha = 0.5f
                    }
                    true
                }

                // CANCEL only resets the view state; it never clicks or drops.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!canDrag() || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                        resetViewState(view, hoveredTarget)
                        // Returns true for a cancel and false for an up while dragging is turned
                        // off.
                        return@setOnTouchListener event.actionMasked == MotionEvent.ACTION_CANCEL
                    }
                    if (!isDragging.element) {
                        v.performClick()
                    } else {
                        hoveredTarget.element?.let { onDropped(it) }
                    }
                    resetViewState(view, hoveredTarget)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * 查找屏幕坐标所在的放置目标
     */
    private fun findTargetAt(rawX: Float, rawY: Float, dropTargets: () -> List<View>): View? {
        val location = IntArray(2)
        return dropTargets().firstOrNull { target ->
            target.getLocationOnScreen(location)
            // Edges count as inside, and when bounds overlap the first matching target in list
            // order wins.
            rawX >= location[0] && rawX <= location[0] + target.width &&
                rawY >= location[1] && rawY <= location[1] + target.height
        }
    }

    /**
     * 重置视图状态
     */
    @JvmStatic
    fun resetViewState(view: AppCompatTextView, hoveredTarget: Ref.ObjectRef<View>) {
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        hoveredTarget.element?.alpha = 1f
        hoveredTarget.element = null
        view.parent?.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * 设置高亮边框
     */
    @JvmStatic
    fun setHighlightBorder(view: AppCompatTextView, show: Boolean) {
        view.foreground = if (!show) {
            null
        } else {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = DensityUtils.dp(10).toFloat()
                setColor(Color.TRANSPARENT)
                setStroke(DensityUtils.dp(3), Color.rgb(40, 145, 220))
            }
        }
    }
}
