package dormera.eng

import com.yuantiku.android.common.data.BaseData

/** One letter of an alphabet chapter: its name, picture, and the letter's and its example's audio. */
data class LetterCard(
    val name: String? = null,
    val imageUrl: String? = null,
    val firstAudioUrl: String? = null,
    val secondAudioUrl: String? = null
) : BaseData()
