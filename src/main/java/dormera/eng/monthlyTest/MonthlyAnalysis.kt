/*
 * Groups a monthly test's star count with optional analysis lists, one per skill from letters to
 * grammar, and reports whether any list has content.
 */
package dormera.eng.monthlyTest

import com.yuantiku.android.common.data.BaseData

import unnamed.LiveReportNavigator

import dormera.report.SentenceAnalysis
import dormera.report.WordAnalysis

data class MonthlyAnalysis(
    var starCount: Int = 0,

    var letterAnalyses: List<WordAnalysis>? = null,

    var phonicAnalyses: List<PhonicAnalysis>? = null,

    var wordAnalyses: List<WordAnalysis>? = null,

    var sentenceAnalyses: List<SentenceAnalysis>? = null,

    var dialogAnalyses: List<DialogAnalysis>? = null,

    var paragraphAnalyses: List<ParagraphAnalysis>? = null,

    var virtualKnowledgeAnalyses: List<VirtualKnowledgeAnalysis>? = null,

    var grammarAnalyses: List<GrammarAnalysis>? = null
) : BaseData() {

    /**
     * True only when LiveReportNavigator.isEmpty reports all eight analysis lists empty; starCount
     * is not checked, so a report with stars but no analyses still counts as empty.
     */
    val isMonthlyAnalysisEmpty: Boolean
        get() {
            // Checks run in field order and return false at the first list with content, so later
            // lists are not examined.
            if (!LiveReportNavigator.isEmpty(letterAnalyses)) {
                return false
            }
            if (!LiveReportNavigator.isEmpty(phonicAnalyses)) {
                return false
            }
            if (!LiveReportNavigator.isEmpty(wordAnalyses)) {
                return false
            }
            if (!LiveReportNavigator.isEmpty(sentenceAnalyses)) {
                return false
            }
            if (!LiveReportNavigator.isEmpty(dialogAnalyses)) {
                return false
            }
            if (!LiveReportNavigator.isEmpty(paragraphAnalyses)) {
                return false
            }
            if (!LiveReportNavigator.isEmpty(virtualKnowledgeAnalyses)) {
                return false
            }
            // Reaching here means the seven lists above were empty, so grammar alone decides the
            // result.
            return if (!LiveReportNavigator.isEmpty(grammarAnalyses)) {
                false
            } else true
        }
}
