package galrinia.eng.picandchoosetext

/** The picture-and-blank-filling page on a large (HD) screen: larger text and picture. */
class LandscapeChoiceBlankFillingHDFragment : LandscapeChoiceBlankFillingFragment() {
    override fun isHdLayout(): Boolean = true
}
