package com.vallenix.android.zebraenglish.lesson.data

/** One subject tab of the lesson page. */
class Tab
