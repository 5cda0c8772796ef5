package galrinia.eng.picandchoosetext

/** The segment blank-filling page on a large (HD) screen: larger text and picture. */
class LandscapeSegmentChoiceBlankFillingHDFragment : LandscapeSegmentChoiceBlankFillingFragment() {
    override fun isHdLayout(): Boolean = true
}
