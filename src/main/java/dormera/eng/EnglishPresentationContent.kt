package dormera.eng

import com.vallenix.android.zebraenglish.lesson.data.RichText
import com.yuantiku.android.common.data.BaseData

/**
 * presentation 单页正文内容。
 */
data class EnglishPresentationContent(
    val richText: RichText
) : BaseData()
