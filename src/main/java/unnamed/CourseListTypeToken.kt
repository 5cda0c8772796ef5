/*
 * Subclassing TypeToken keeps the List<Course> type argument at runtime for Gson.
 */
package unnamed

import com.vallenix.android.topic.data.Course
import com.google.gson.reflect.TypeToken

class CourseListTypeToken : TypeToken<List<Course>>()
