/*
 * Holds one Boolean, applied, as a bridge result object extending BaseData.
 */
package dormera.ue.webapp.domain.jsapi

import androidx.annotation.Keep

import com.yuantiku.android.common.data.BaseData

@Keep
data class StepGroupVideoBridgeResult(
    val applied: Boolean,
) : BaseData()
