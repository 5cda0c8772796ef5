package com.vallenix.android.zebraenglish.episode.data

/** The type-specific part of a [Question]; each question type has its own subclass. */
open class QuestionContent
