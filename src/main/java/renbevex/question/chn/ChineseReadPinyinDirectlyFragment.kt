package renbevex.question.chn

import com.vallenix.android.zebraenglish.fragment.QuestionFragment

/** The Chinese question page that reads pinyin aloud directly, not in the standard read mode. */
abstract class ChineseReadPinyinDirectlyFragment : QuestionFragment()
