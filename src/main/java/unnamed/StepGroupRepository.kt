package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A chapter page's progress through its step groups, kept by the chapter page's view model so it
 * outlives the pager: the group shown last, the page moves asked for, the chapter's end, and the
 * user reports the step pages sent.
 */
class StepGroupProgress {
    var lastPosition: Int = -1
    internal val positions = MutableSharedFlow<Int>(extraBufferCapacity = 8)
    internal val completed = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The user reports of the chapter's step pages, in the order they came. */
    val userReports: MutableList<Any?> = mutableListOf()
}

/** The step-group pager's side of [StepGroupProgress]. */
class StepGroupRepository(private val source: StepGroupProgress) {

    /** The group shown last, or -1 before any. */
    fun lastPosition(): Int = source.lastPosition

    /** The pages the pager is asked to move to. */
    fun positionFlow(): Flow<Int> = source.positions.asSharedFlow()

    /** Emits true once the last group is done. */
    fun completedFlow(): Flow<Boolean> = source.completed.asSharedFlow()

    fun select(position: Int) {
        source.lastPosition = position
    }

    fun moveTo(position: Int) {
        source.positions.tryEmit(position)
    }

    fun complete() {
        source.completed.tryEmit(true)
    }

    fun addUserReports(reports: Collection<*>) {
        source.userReports.addAll(reports)
    }
}
