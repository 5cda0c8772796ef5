/*
 * Carries a presentation id plus optional page contents and audio separator info.
 */
package dormera.eng

import com.yuantiku.android.common.data.BaseData

data class EnglishPresentation(
    val id: Long,
    var pageContents: List<EnglishPresentationContent>? = null,
    var separatorInfo: PresentationSeparatorInfo? = null
) : BaseData()
