package galrinia.eng.readarticlejudge

/**
 * The listen-and-judge page of the stage exam (types 190 and 192): the audio plays when the page is
 * selected (and again on its listen button), and the child judges the statement (or picture) right
 * or wrong, in the judge layout.
 */
class LandscapeListenJudgeDetailFragment : ReadArticleAndChooseFragment() {

    override fun getLayout(): Int = judgeLayout()
}
