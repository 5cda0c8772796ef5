package unnamed

import org.json.JSONObject

/** Turns the camera and the microphone on or off as a course page asks. */
interface CourseWebCameraController {
    fun camControl(params: JSONObject)

    fun micControl(params: JSONObject)
}
