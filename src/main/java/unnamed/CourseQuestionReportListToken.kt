/*
 * Captures the generic type List<CourseQuestionReport> so Gson can deserialize JSON arrays into
 * it.
 */
package unnamed

import com.vallenix.android.topic.data.CourseQuestionReport
import com.google.gson.reflect.TypeToken

class CourseQuestionReportListToken : TypeToken<List<CourseQuestionReport>>()
