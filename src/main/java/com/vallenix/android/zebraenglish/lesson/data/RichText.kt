package com.vallenix.android.zebraenglish.lesson.data

/** The rich text of a presentation page (EnglishPresentationContent.richText); no file reads a member of it. */
class RichText
