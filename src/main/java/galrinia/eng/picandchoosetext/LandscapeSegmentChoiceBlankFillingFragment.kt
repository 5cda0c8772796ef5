package galrinia.eng.picandchoosetext

/**
 * Landscape picture-and-blank-filling page in segments (stage exam types 147, 179): each blank of
 * the sentence has its own options (the question's blankOptions), shown while it is being filled.
 */
open class LandscapeSegmentChoiceBlankFillingFragment : LandscapeChoiceBlankFillingFragment() {
    override fun optionsOf(content: ChoiceBlankFillingQuestionContent, blank: Int): List<String> =
        content.blankOptions?.getOrNull(blank).orEmpty()
}
