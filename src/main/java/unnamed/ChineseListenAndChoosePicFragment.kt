/*
 * Binds the generic listen-and-choose-picture question fragment to its concrete content type and
 * adds no behavior of its own.
 */
package unnamed

import galrinia.chn.BaseChineseListenAndChoosePicQuestionFragment
import galrinia.chn.ChineseListenAndChoosePicQuestionContent

class ChineseListenAndChoosePicFragment: BaseChineseListenAndChoosePicQuestionFragment<ChineseListenAndChoosePicQuestionContent>()
