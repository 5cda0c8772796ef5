package galrinia.eng.choosetext

/** The grammar fix-the-blank page on a large (HD) screen: the same page with larger text. */
class LandscapeChoiceGrammarFixBlankHDFragment : LandscapeChoiceGrammarFixBlankFragment() {
    override val textSizeSp = 32f
}
