package com.zebra.biz.capsule

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo
import unnamed.ActivityContextDelegate
import unnamed.AppRouter
import unnamed.Logger

/**
 * Entry to the capsule toy module (a Cocos game that draws a toy when an episode's report is
 * opened). The module is not in this program: no toy is ever drawn, so the report opens without
 * one.
 */
object CapsuleServiceApi {

    /**
     * Opens the episode's report web app ([url]) at the report chapter [chapterIdx]; a new
     * (not [isHistory]) report would first draw a toy, which needs the absent capsule module.
     */
    @JvmStatic
    suspend fun toEpisodeNewReportWithCapsule(
        context: Context,
        url: String,
        subject: Int,
        missionId: Int,
        chapterIdx: Int,
        isHistory: Boolean
    ) {
        AppRouter.openDailyReport(context, url, subject, missionId, 0, chapterIdx, null)
    }

    /** The capsule toy of a report page. */
    @JvmStatic
    fun getCapsuleToy3DViewModel(activity: FragmentActivity): CapsuleToy3DViewModel = CapsuleToy3DViewModel()

    /** The capsule's web page (its 3D show); none without the capsule module. */
    @JvmStatic
    fun getCapsuleWebFragment(): Fragment? = null

    /** Shows a drawn toy in the plain (2D) dialog, which belongs to the absent capsule module. */
    @JvmStatic
    fun showCapsule2DDialog(contextDelegate: ActivityContextDelegate, drawResult: CapsuleToyDrawResultVo) {
        Logger.rPlay("CapsuleServiceApi").info("no capsule module: toy ${drawResult.capsuleToyInfo?.id} not shown")
    }

    /** The capsule toy server. */
    @JvmStatic
    fun getCapsuleApiCaller(): CapsuleApiCaller = CapsuleApiCaller
}
