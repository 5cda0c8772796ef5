package galrinia.eng.readarticlejudge

/**
 * The listen-and-judge page of the stage exam (types 190 and 192): the audio plays as the page
 * opens (and again on its listen button), and the child judges the statement (or picture) right
 * or wrong, in the judge layout.
 */
class LandscapeListenJudgeDetailFragment : ReadArticleAndChooseFragment() {

    override fun getLayout(): Int = judgeLayout()
}
