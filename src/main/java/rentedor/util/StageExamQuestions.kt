/*
 * Maps numeric question type codes to factories that build the fragment showing a stage exam
 * question, and reports whether a given question can be shown. Two tables hold the factories:
 * weekly getters take only the question's position, while the main table takes the question and
 * its position and is extended with the entries returned by the Chinese question bridge.
 * supportsStageExam reads both tables to answer for a question, consulting the weekly table only
 * when the caller sets the weekly review flag.
 */
package rentedor.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.fragment.QuestionFragment

import unnamed.withArguments

import galrinia.api.ChnQuestionBridgeApi
import galrinia.eng.choosetext.EngChooseTextFragment
import galrinia.eng.line.LineQuestionFragment

object StageExamQuestions {

    // 题型只在 fromWeeklyChnQuestionReviewActivity 为 true 时支持
    @JvmField
    val weeklyQuestionGetters = mapOf<Int, (index: Int) -> QuestionFragment>(
        171 to SortSentenceQuestionGetter,
        176 to SentencesOrderQuestionGetter,
        1014 to ReadArticleAndJudgementQuestionGetter,
        172 to LandscapeReadingChoiceTextQuestionGetter,
        173 to WeeklyClassifyQuestionGetter,
        174 to WeeklyMatchingQuestionGetter6,
        175 to WeeklyMatchingQuestionGetter7,
    )

    // 本地题型加上 ChnQuestionBridgeApi 提供的题型
    @JvmField
    val questionGetterMap = mapOf<Int, (question: Question, index: Int) -> Fragment>(
        131 to { question, index ->
            LineQuestionFragment().apply { withArguments("index" to index) }
        },
        155 to StageExamQuestionsQuestionGetterMap2,
        1001 to StageExamQuestionsQuestionGetterMap3,
        1002 to StageExamQuestionsQuestionGetterMap4,
        1003 to QuestionGetter5,
        1004 to EngChooseTextQuestionGetter6,
        1005 to EngChooseTextQuestionGetter7,
        1006 to EngChooseTextQuestionGetter8,
        1007 to EngChooseTextQuestionGetter9,
        1008 to { question, index ->
            EngChooseTextFragment::class.java.newInstance().apply {
                // Class.newInstance reflectively calls the fragment's no-argument constructor, so
                // this entry depends on that constructor existing and being accessible. The
                // fragment receives only its position, stored under "index" in a Bundle; the same
                // pattern repeats for types 1009 and 1010.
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
        1011 to StageExamQuestionsQuestionGetterMap13,
        1012 to StageExamQuestionsQuestionGetterMap14,
        1013 to StageExamQuestionsQuestionGetterMap15,
        1019 to StageExamQuestionsQuestionGetterMap16,
        121 to StageExamQuestionsQuestionGetterMap17,
        127 to StageExamQuestionsQuestionGetterMap18,
        125 to StageExamQuestionsQuestionGetterMap19,
        124 to StageExamQuestionsQuestionGetterMap20,
        123 to StageExamQuestionsQuestionGetterMap21,
        1020 to StageExamQuestionsQuestionGetterMap22,
        126 to StageExamQuestionsQuestionGetterMap23,
        151 to StageExamQuestionsQuestionGetterMap24,
        142 to StageExamQuestionsQuestionGetterMap25,
        111 to StageExamQuestionsQuestionGetterMap26,
        154 to StageExamQuestionsQuestionGetterMap27,
        27 to StageExamQuestionsQuestionGetterMap28,
        152 to StageExamQuestionsQuestionGetterMap29,
        160 to StageExamQuestionsQuestionGetterMap30,
        149 to StageExamQuestionsQuestionGetterMap31,
        146 to StageExamQuestionsQuestionGetterMap32,
        150 to StageExamQuestionsQuestionGetterMap33,
        148 to StageExamQuestionsQuestionGetterMap34,
        178 to StageExamQuestionsQuestionGetterMap35,
        156 to StageExamQuestionsQuestionGetterMap36,
        180 to StageExamQuestionsQuestionGetterMap37,
        184 to StageExamQuestionsQuestionGetterMap38,
        183 to StageExamQuestionsQuestionGetterMap39,
        190 to StageExamQuestionsQuestionGetterMap40,
        192 to StageExamQuestionsQuestionGetterMap41,
        191 to QuestionGetter42,
        189 to QuestionGetter43,
        185 to QuestionGetter44,
        177 to QuestionGetter45,
        147 to QuestionGetter46,
        179 to QuestionGetter47,
        186 to QuestionGetter48,
        182 to QuestionGetter49,
        439 to QuestionGetter50,
        437 to QuestionGetter51,
        412 to QuestionGetter52,
        429 to QuestionGetter53,
        4016 to QuestionGetter54,
        4023 to ChnRepeatFamousSentenceQuestionGetter,
        4026 to ChnRecognizeReadPoetryWordsQuestionGetter,
    ) + ChnQuestionBridgeApi.chnQuestionFragmentProvider.getQuestionGetterMap()


    @JvmStatic
    fun supportsStageExam(
        question: Question?,
        fromWeeklyChnQuestionReviewActivity: Boolean
    ): Boolean {
        // A null question yields false in both branches. Otherwise the main table is checked
        // first. For example, type 171 with the flag false gives false, unless the bridge map also
        // supplies 171; the same type with the flag true gives true through the weekly table.
        // Since Kotlin's map plus lets the right-hand map win on a shared key, a bridge entry
        // replaces a local one for the same type.
        return (question != null && questionGetterMap.containsKey(question.type)) || (fromWeeklyChnQuestionReviewActivity && question != null && weeklyQuestionGetters.containsKey(
            question.type
        ))
    }
}
