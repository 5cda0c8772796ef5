/*
 * Sends each touch on an option item to the classify view's drag use case, along with the option
 * index and callback fixed at construction; the use case's result decides whether the event is
 * consumed.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import galrinia.chn.classify.rfct.ClassifyView

class DragTouchListener(
    private val classifyView: ClassifyView,
    private val optionIndex: Int,
    private val dragCallback: ClassifyDragCallback
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return classifyView.dragUseCase.handleTouch(
            classifyView,
            view as ClassifyView.OptionItemView,
            event,
            optionIndex,
            dragCallback
        )
    }
}
