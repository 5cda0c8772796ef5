package rentedor.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.vallenix.android.zebraenglish.episode.data.Question

import unnamed.withArguments

import galrinia.api.ChnQuestionBridgeApi
import galrinia.eng.choosetext.EngChooseTextFragment
import galrinia.eng.line.LineQuestionFragment

/**
 * Maps question type codes to fragment factories that take the question and its position. In
 * questionGetterMap, the bridge map is added last, so its entries replace local ones of the same
 * type. Both maps are built once, when the object is first used.
 */
object StageExamQuestions {

    // 题型只在 fromWeeklyChnQuestionReviewActivity 为 true 时支持
    @JvmField
    val weeklyQuestionGetters = mapOf<Int, (question: Question, index: Int) -> Fragment>(
        171 to weeklyQuestionGetter1,
        176 to weeklyQuestionGetter2,
        1014 to weeklyQuestionGetter3,
        172 to weeklyQuestionGetter4,
        173 to weeklyQuestionGetter5,
        174 to weeklyQuestionGetter6,
        175 to weeklyQuestionGetter7,
    )

    // 本地题型加上 ChnQuestionBridgeApi 提供的题型
    @JvmField
    val questionGetterMap = mapOf<Int, (question: Question, index: Int) -> Fragment>(
        131 to { question, index ->
            LineQuestionFragment().apply { withArguments("index" to index) }
        },
        155 to questionGetter2,
        1001 to questionGetter3,
        1002 to questionGetter4,
        1003 to questionGetter5,
        1004 to questionGetter6,
        1005 to questionGetter7,
        1006 to questionGetter8,
        1007 to questionGetter9,
        1008 to { question, index ->
            EngChooseTextFragment::class.java.newInstance().apply {
                // Only the position goes into the arguments and the question itself is not passed.
                // Types 1008, 1009 and 1010 all build the same fragment this way.
                arguments = bundleOf("index" to index)
            }
        },
        1009 to { question, index ->
            EngChooseTextFragment::class.java.newInstance().apply {
                arguments = bundleOf("index" to index)
            }
        },
        1010 to { question, index ->
            EngChooseTextFragment::class.java.newInstance().apply {
                arguments = bundleOf("index" to index)
            }
        },
        1011 to questionGetter13,
        1012 to questionGetter14,
        1013 to questionGetter15,
        1019 to questionGetter16,
        121 to questionGetter17,
        127 to questionGetter18,
        125 to questionGetter19,
        124 to questionGetter20,
        123 to questionGetter21,
        1020 to questionGetter22,
        126 to questionGetter23,
        151 to questionGetter24,
        142 to questionGetter25,
        111 to questionGetter26,
        154 to questionGetter27,
        27 to questionGetter28,
        152 to questionGetter29,
        160 to questionGetter30,
        149 to questionGetter31,
        146 to questionGetter32,
        150 to questionGetter33,
        148 to questionGetter34,
        178 to questionGetter35,
        156 to questionGetter36,
        180 to questionGetter37,
        184 to questionGetter38,
        183 to questionGetter39,
        190 to questionGetter40,
        192 to questionGetter41,
        191 to questionGetter42,
        189 to questionGetter43,
        185 to questionGetter44,
        177 to questionGetter45,
        147 to questionGetter46,
        179 to questionGetter47,
        186 to questionGetter48,
        182 to questionGetter49,
        439 to questionGetter50,
        437 to questionGetter51,
        412 to questionGetter52,
        429 to questionGetter53,
        4016 to questionGetter54,
        4023 to questionGetter55,
        4026 to questionGetter56,
    ) + ChnQuestionBridgeApi.chnQuestionFragmentProvider.getQuestionGetterMap()


    /**
     * Returns whether a stage-exam fragment can be built for this question's type.
     */
    @JvmStatic
    fun supportsStageExam(
        question: Question?,
        fromWeeklyChnQuestionReviewActivity: Boolean
    ): Boolean {
        // A null question is never supported. The weekly map is consulted only when the flag is
        // true, while types in questionGetterMap count either way.
        return (question != null && questionGetterMap.containsKey(question.type)) || (fromWeeklyChnQuestionReviewActivity && question != null && weeklyQuestionGetters.containsKey(
            question.type
        ))
    }
}
