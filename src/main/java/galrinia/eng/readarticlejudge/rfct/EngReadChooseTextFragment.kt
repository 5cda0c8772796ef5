package galrinia.eng.readarticlejudge.rfct

import galrinia.eng.readarticlejudge.ReadArticleAndChooseFragment

/**
 * The read-and-choose-text page of the stage exam (type 185): a passage, often rich text, and a
 * question whose text options the child chooses from, as [ReadArticleAndChooseFragment] shows them.
 */
class EngReadChooseTextFragment : ReadArticleAndChooseFragment()
