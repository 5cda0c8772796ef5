package unnamed

import com.vallenix.android.zebraenglish.fragment.BaseQuizFragment

/** A page of an exam's pager that is a question page. */
typealias QuestionPage = BaseQuizFragment
