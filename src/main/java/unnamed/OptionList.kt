package unnamed

import com.vallenix.android.zebraenglish.episode.fragment.Option
import com.yuantiku.android.common.data.BaseData

/** The options a choice page shows, kept across its recreation. */
class OptionList(val options: List<Option>) : BaseData()
