package unnamed

import org.json.JSONObject

/** Keeps the chapter data a course page hands over. */
interface CourseWebDataController {
    fun setChapterData(params: JSONObject)
}
