package galrinia.eng.readarticlejudge.rfct

import galrinia.eng.readarticlejudge.ReadArticleAndChooseFragment

/**
 * The read-and-judge page of the stage exam (type 186): a passage and a statement the child
 * judges right or wrong, in the judge layout.
 */
class NewReadArticleAndJudgeFragment : ReadArticleAndChooseFragment() {

    override fun getLayout(): Int = judgeLayout()
}
