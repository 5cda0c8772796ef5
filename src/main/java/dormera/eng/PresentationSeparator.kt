/*
 * Marks one audio segment by its start time and duration.
 */
package dormera.eng

import com.yuantiku.android.common.data.BaseData

data class PresentationSeparator(
    var startTime: Long,
    var duration: Long
) : BaseData()
