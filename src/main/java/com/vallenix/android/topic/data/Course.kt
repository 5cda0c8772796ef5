package com.vallenix.android.topic.data

/**
 * A topic course as the server lists it. The Gson list tokens name it; no file reads any of its fields, so it holds none.
 */
class Course
