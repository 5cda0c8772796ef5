package com.vallenix.android.encyclopedia.data

/** Arguments of a sale course screen (SaleCourseStateSource.setArgs/loadCourse); its users in the build read no member of it. */
class SaleCourseArgs
