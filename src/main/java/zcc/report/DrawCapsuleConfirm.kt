/*
 * Sends the capsule draw confirmation in downgrade mode, passing the draw result's context, and
 * returns the raw Retrofit response to the caller.
 */
package zcc.report

import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo
import com.zebra.biz.capsule.CapsuleServiceApi
import retrofit2.Response

/**
 * 以降级方式确认胶囊抽取结果，把抽取结果中的上下文回传给后端。
 */
suspend fun confirmDowngradeDraw(drawResult: CapsuleToyDrawResultVo): Response<Unit> {
    // Nullable toy fields fall back to fixed defaults: -100 for subject, an empty id, and series
    // 0.
    return CapsuleServiceApi.getCapsuleApiCaller().postDrawCapsuleConfirm(
        drawResult.ackKey,
        drawResult.capsuleToyInfo?.subject ?: -100,
        drawResult.lessonType,
        drawResult.stagedId,
        drawResult.week,
        drawResult.semesterId,
        drawResult.termId,
        drawResult.capsuleToyInfo?.id ?: "",
        drawResult.capsuleToySeriesId ?: 0,
        "downgrade",
    )
}
