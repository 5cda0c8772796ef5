package rentedor.fragment

import com.vallenix.android.zebraenglish.fragment.QuestionFragment

/** The last page of a unit exam, which finishes it; it is not a question and logs no show. */
class UnitExamFinishExamFragment : QuestionFragment()
