package dormera.eng

import com.yuantiku.android.common.data.BaseData

/** presentation 音频分段信息。 */
data class PresentationSeparatorInfo(
    var audioUrl: String? = null,
    var separators: List<PresentationSeparator>? = null
) : BaseData()
