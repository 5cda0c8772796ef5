package galrinia.eng.choosetext

/**
 * The grammar fix-the-blank page (stage-exam type 184): a sentence with a blank and the words
 * that may fill it; the chosen word goes into the blank.
 */
open class LandscapeChoiceGrammarFixBlankFragment : EngChooseTextFragment()
