package com.zebra.android.flutter.question

import com.vallenix.android.zebraenglish.fragment.QuestionFragment

/** A question page drawn by Flutter; QuestionFragment gives it no padding of its own. */
abstract class FlutterQuestionFragment : QuestionFragment()
