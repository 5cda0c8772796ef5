package com.vallenix.android.zebraenglish.lesson.data

import android.text.Spannable

/** One paragraph of a parsed rich text, styled, ready for a TextView. */
class RichTextData(val text: String, val spannable: Spannable)
