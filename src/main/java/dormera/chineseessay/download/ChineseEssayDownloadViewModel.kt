/*
 * Loads one episode for a mission and makes sure its resources are on the device, reporting each
 * stage to an attached view. retry loads and stores the episode, then waits for the episode report
 * fetch to end either way. If every resource already exists, it reports completion; otherwise it
 * starts a downloader whose callbacks forward progress, completion, failure and low storage. The
 * attempt counter is the shared state: every callback compares the value it captured with the
 * current one and does nothing once a newer retry or onCleared has bumped it.
 */
package dormera.chineseessay.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.network.exception.ResourcesFailException
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.utils.CoverReportUtil
import com.vallenix.android.zebraenglish.utils.EpisodeUtil
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApiCallback
import unnamed.BizLogger
import unnamed.CacheDirProvider
import unnamed.ChineseEssayDownloadView
import unnamed.DeviceUtil
import unnamed.DownloadConfig
import unnamed.EpisodeLoader
import unnamed.resumeSafely
import zchnchapter.ChnChapterBizTag

class ChineseEssayDownloadViewModel(
    missionId: Int,
    episodeId: Int,
    downloadView: ChineseEssayDownloadView?,
) : ViewModel() {
    val episodeId: Int
    val missionId: Int
    /**
     * Null means there is no listener. retry then returns at once, callbacks that check it stop
     * early, and onCleared sets it back to null.
     */
    var downloadView: ChineseEssayDownloadView? = null
    // getEpisode, check local replace with latest data, download
    var downloader: ZBEasyDownloader? = null
    /**
     * Created in init, and created again in retry if it is null.
     */
    var episodeLoader: EpisodeLoader? = null
    /**
     * Works as a generation counter. For example, a load started at attempt 1 whose answer arrives
     * after a second retry (attempt 2) is ignored.
     */
    var attempt = 0
    val logger: BizLogger.Tagged =
        BizLogger.tagged(BizLogger.create(ChnChapterBizTag.ChineseEssay), "ChineseEssayDownloadViewModel")

    init {
        this.missionId = missionId
        this.episodeId = episodeId
        this.downloadView = downloadView
        episodeLoader = EpisodeLoader(missionId)
    }

    fun retry() {
        if (downloadView == null) {
            return
        }
        val missionId = missionId
        val episodeId = episodeId
        // Non-positive ids fail at once without touching the loader or the attempt counter.
        if (missionId <= 0 || episodeId <= 0) {
            handleFailure(IllegalArgumentException("Invalid mission or episode"))
            return
        }
        attempt++
        val attempt = attempt
        // Stops a download left by an earlier attempt; that download's callbacks are also silenced
        // by the new attempt value.
        downloader?.cancel()
        if (episodeLoader == null) {
            episodeLoader = EpisodeLoader(missionId)
        }
        viewModelScope.launch(Dispatchers.Main) {
            episodeLoader?.load(episodeId, missionId,
                false, "", "", object : ApiCallback<Episode?>() {
                    override fun onSuccess(episode: Episode?) {
                        super.onSuccess(episode)
                        // A mismatch here means a later retry or onCleared happened while the load
                        // was in flight.
                        if (attempt != this@ChineseEssayDownloadViewModel.attempt || downloadView == null) {
                            return
                        }
                        logger.i("get episodeCall success")
                        // Rejects a null episode, or one whose id differs from the requested one,
                        // before anything is saved.
                        if (episode == null || this@ChineseEssayDownloadViewModel.episodeId != episode.id) {
                            handleFailure(IllegalArgumentException("Episode response does not match requested id"))
                            return
                        }
                        BaseSubjectServiceApi.getEpisodeStore().saveEpisode(episode, this@ChineseEssayDownloadViewModel.missionId)
                        downloadView?.onEpisodeUpdated(episode)
                        viewModelScope.launch(Dispatchers.Main) {
                            SlsClog.log("chineseEssay/getEpisodeReport/start")
                            // Wait for the episode report before checking the local resources
                            suspendCancellableCoroutine<Unit> { cont ->
                                CoverReportUtil.fetchEpisodeReport(this@ChineseEssayDownloadViewModel.missionId, { episodeReport ->
                                    if (episodeReport != null && attempt == this@ChineseEssayDownloadViewModel.attempt && downloadView != null) {
                                        BaseSubjectServiceApi.getEpisodeStore().reportStore().save(episodeReport)
                                    }
                                    cont.resumeSafely(Unit)
                                }, { throwable ->
                                    SlsClog.log("chineseEssay/getEpisodeReport/fail")
                                    cont.resumeSafely(Unit)
                                })
                            }
                            // Checked again because the attempt may have been replaced while this
                            // coroutine was suspended.
                            if (attempt != this@ChineseEssayDownloadViewModel.attempt || downloadView == null) {
                                return@launch
                            }
                            if (EpisodeUtil.isAllResourceExist(episode)) {
                                logger.i("download success")
                                downloadView?.onDownloadComplete()
                                logger.i("episode resource all exist")
                                return@launch
                            }
                            // Equals the captured attempt here, because the check above passed;
                            // the download callbacks compare against it.
                            val sAttempt = this@ChineseEssayDownloadViewModel.attempt
                            downloader = PreDownloadServiceApi.getEasyDownloaderWrapper()
                            DeviceUtil.downloadEpisodeResources(downloader, episode, {
                                if (sAttempt == this@ChineseEssayDownloadViewModel.attempt) {
                                    logger.i("download success")
                                    downloadView?.onDownloadComplete()
                                }
                            }, { progress ->
                                if (sAttempt == this@ChineseEssayDownloadViewModel.attempt) {
                                    downloadView?.onDownloadProgress(progress)
                                }
                            }, { throwable ->
                                if (sAttempt == this@ChineseEssayDownloadViewModel.attempt) {
                                    handleFailure(throwable)
                                }
                            }, { currentSize ->
                                if (sAttempt == this@ChineseEssayDownloadViewModel.attempt && currentSize + 20971520 > CacheDirProvider.getAvailableSpace()) {
                                    downloader?.cancel()
                                    downloadView?.onInsufficientStorage()
                                }
                            }, {}, 1, DownloadConfig())
                            logger.i("episode resource need download")
                        }
                    }

                    override fun onFailed(throwable: Throwable?) {
                        super.onFailed(throwable)
                        // Same staleness guard as in onSuccess, so a failure from an old load
                        // never reaches handleFailure.
                        if (attempt != this@ChineseEssayDownloadViewModel.attempt || downloadView == null) {
                            return
                        }
                        handleFailure(throwable)
                    }
                })
        }
    }

    /**
     * Does no staleness check of its own; callers filter out stale results first. For a
     * ResourcesFailException, each URL in its fail list is logged before the view is told.
     */
    fun handleFailure(throwable: Throwable?) {
        logger.e("download failed " + throwable?.message)
        if (throwable is ResourcesFailException) {
            val failList = throwable.getFailList()
            if (failList != null) {
                for (url in failList) {
                    logger.d("Download Failed: $url")
                }
            }
        }
        downloadView?.onDownloadFailed()
    }

    override fun onCleared() {
        super.onCleared()
        // Bumping attempt makes every in-flight callback see a mismatch and return, so none of
        // them touch the view afterwards.
        attempt++
        downloader?.cancel()
        downloader = null
        downloadView = null
    }

}
