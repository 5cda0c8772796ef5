package com.vallenix.android.zebraenglish.utils

import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import unnamed.ApiCallback
import unnamed.LogHelper
import unnamed.ResultWrapper

object CoverReportUtil {

    /** The brief refreshes still running for each mission, as children of one job. */
    private val briefJobs = java.util.concurrent.ConcurrentHashMap<Int, kotlinx.coroutines.Job>()

    /** Cancels the brief refreshes still running for the mission, if any. */
    @JvmStatic
    fun cancelCoverReport(missionId: Int?) {
        missionId?.let { briefJobs.remove(it)?.cancel() }
    }

    private val logger = LogHelper.createLogger(LogHelper.forTag(BizTag.EpisodeCover), "CoverReportUtil")

    private fun fetchEpisodeReport(
        missionId: Int?,
        onSuccessCallback: ((EpisodeReport?) -> Unit),
        onFailedCallback: ((Throwable?) -> Unit)
    ) {
        // A null id sends no request and calls neither callback.
        missionId?.let {
            EpisodeApi.getEpisodeReport(missionId)
                .call(null, object : ApiCallback<EpisodeReport>() {
                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        onFailedCallback.invoke(e)
                    }
                    override fun onSuccess(data: EpisodeReport?) {
                        super.onSuccess(data)
                        onSuccessCallback.invoke(data)
                    }
                })
        }
    }

    /**
     * get cached episode report from episode store
     * @param missionId: the episode's mission id
     * */
    @JvmStatic
    fun getCachedEpisodeReport(missionId: Int): EpisodeReport? {
        return BaseSubjectServiceApi.episodeStore.episodeReportCache().get(missionId)
    }

    /**
     * refresh episode report in episode store, data can be get by getCachedEpisodeReport
     * @param missionId: episode's missionId, will not refresh if null
     * */
    @JvmStatic
    fun refreshEpisodeReport(missionId: Int?) {
        logger.info("refreshEpisodeReport, missionId=$missionId")
        fetchEpisodeReport(missionId, {
            logger.info("refreshEpisodeReport success")
            // A null report leaves the cached entry as it was.
            if (it != null) {
                BaseSubjectServiceApi.episodeStore.episodeReportCache().put(it)
            }
        }, { logger.info("refreshEpisodeReport fail") })
    }

    /**
     * refresh episode report brief in episode store, data got by onSuccessCallback
     * @param missionId: episode's missionId, will not refresh if not greater than zero
     * @param requestUserId: user id
     * @param onSuccessCallback: success callback, will return data if success, report brief data will not putted in episode store if not null
     * */
    @JvmStatic
    fun refreshEpisodeReportBrief(
        missionId: Int?,
        requestUserId: Int,
        onSuccessCallback: ((EpisodeReportBrief) -> Unit)? = null
    ) {
        // The remote switch defaults to false, so refreshing stays on unless the switch is set.
        if (ConfigServiceApi.switchManager.getCachedBooleanByKey("episode.report.brief.refresh.disable", false)) return
        // Null, zero and negative ids return here, so the missionId!! below cannot throw.
        if ((missionId ?: 0) <= 0) return
        logger.info("refreshEpisodeReportBrief, missionId=$missionId")
        MainScope().launch(briefJobs.getOrPut(missionId!!) { SupervisorJob() }) {
            // Read back on the main dispatcher after withContext returns, so the callback always
            // runs on the main thread.
            var refreshedBrief: EpisodeReportBrief? = null
            runCatching {
                withContext(Dispatchers.IO) {
                    ChapterApi.service
                        .getEpisodeReportBrief(requestUserId, missionId!!)
                        .collect {
                            when(it) {
                                is ResultWrapper.ReportError -> {
                                    logger.info("refreshEpisodeReportBrief fail")
                                }
                                is ResultWrapper.Success -> {
                                    val data = it.data
                                    logger.info("refreshEpisodeReportBrief success")
                                    // A store failure is logged here so it does not end the
                                    // collection.
                                    runCatching {
                                        if (null == onSuccessCallback) {
                                            // With a callback, the brief goes only to the caller
                                            // and is not put in the store; without one, it is
                                            // stored and nobody else is told.
                                            BaseSubjectServiceApi.episodeStore.putEpisodeReportBrief(missionId!!, data)
                                        }
                                        // Set after the store write, so a brief whose write threw
                                        // is never passed to the callback. If several Success
                                        // values arrive, the last one wins.
                                        refreshedBrief = data
                                    }.onFailure { throwable ->
                                        logger.error("refreshEpisodeReportBrief putEpisodeReportBrief error: ${throwable.message}")
                                    }
                                }
                                else -> {}
                            }
                        }
                }
            }.onFailure { throwable ->
                logger.error("refreshEpisodeReportBrief request error: ${throwable.message}")
            }
            // the brief is handed over even if collecting failed after it was received
            ensureActive()
            refreshedBrief?.let { onSuccessCallback?.invoke(it) }
        }

    }

}
