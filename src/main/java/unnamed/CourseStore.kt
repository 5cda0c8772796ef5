package unnamed

import com.vallenix.android.encyclopedia.model.PediaCourseTime

/** A store of course progress that can be wiped, for instance when the user logs out. */
interface CourseStore {
    fun clear()

    fun getCourseUseTime(): PediaCourseTime?
}
