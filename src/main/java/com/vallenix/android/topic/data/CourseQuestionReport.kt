package com.vallenix.android.topic.data

/**
 * The report of one question of a topic course. The Gson list tokens name it; no file reads any of its fields, so it holds none.
 */
class CourseQuestionReport
