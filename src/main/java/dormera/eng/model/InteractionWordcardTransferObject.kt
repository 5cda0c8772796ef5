/*
 * Holds whether a wordcard interaction finished and which wordcards its finish page shows.
 */
package dormera.eng.model

import com.yuantiku.android.common.data.BaseData

import dormera.model.Wordcard

data class InteractionWordcardTransferObject(
    var isFinished: Boolean = false,
    var finishPageWordcards: List<Wordcard>? = null
) : BaseData()
