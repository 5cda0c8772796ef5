/*
 * Singleton that reports the pre-download mode from remote config and tracks which episodes and
 * playgrounds were already handled, both in memory and in the "pre_download" shared-preferences
 * store. Episode ids live in a copy-on-write list. That list is loaded lazily from a JSON string
 * the first time hasEpisodeId finds it empty, and every addition rewrites the JSON. Playground ids
 * are tracked only in preferences, with one key per id.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.config.ConfigServiceApi
import java.util.concurrent.CopyOnWriteArrayList

object PreDownloadManager : PreDownloadService {
    // 内存中的preEpisodeId（List）
    private val episodeIds = CopyOnWriteArrayList<Long>()

    override fun getPreDownloadType(episodeId: Int): String {
        // The first config argument is 2 on tablets and 3 otherwise; any non-zero mode is returned
        // as its decimal text, and zero as "0".
        val preDownloadMode = if (ConfigServiceApi.switchManager.getInt(if (DisplayUtils.isPad()) 2 else 3, "preDownload.mode") != 0) {
            ConfigServiceApi.switchManager.getInt(if (DisplayUtils.isPad()) 2 else 3, "preDownload.mode").toString()
        } else {
            "0"
        }
        AppLog.tag("ZbPre")
        AppLog.info("getDownloadCarpPreType:${preDownloadMode} episodeId:${episodeId}")
        return preDownloadMode
    }

    // 将episodeId加入到内存与SP
    override fun addEpisodeId(episodeId: Long) {
        // hasEpisodeId also restores the list from preferences, so duplicates are skipped even
        // right after the process starts.
        if (!hasEpisodeId(episodeId)) {
            // 追加到内存
            episodeIds.add(episodeId)
            // 避免越写越大，这里做截断
            if (episodeIds.size > 1000) {
                try {
                    val tempList = ArrayList<Long>()
                    // At 1001 entries this keeps indexes 500 to 1000, the 501 most recently added
                    // ids.
                    tempList.addAll(episodeIds.subList(500, episodeIds.size))
                    episodeIds.clear()
                    episodeIds.addAll(tempList)
                } catch (e: Exception) {
                    AppLog.tag("ZbPre")
                    AppLog.error(e)
                }
            }
            // 立即写入到 sp
            SharedPrefsCache.getStore("pre_download", null)
                .put("episode_ids", JsonUtil.toJson(episodeIds, EpisodeIdListToken()))
        }
    }

    //是否已存在episodeId
    override fun hasEpisodeId(episodeId: Long): Boolean {
        // 在判断内存是否已有的同时，保证从sp恢复下
        if (episodeIds.isEmpty()) {
            val listString = SharedPrefsCache.getStore("pre_download", null)
                .getString("episode_ids")
            // A parse failure is only logged and leaves the list empty, so the next call tries to
            // load again.
            if (!listString.isNullOrEmpty()) {
                try {
                    episodeIds.addAll(JsonUtil.fromJson(listString, object : TypeToken<List<Long>>() {}))
                    AppLog.tag("ZbPre")
                    AppLog.info("preEpisodeList init, size: ${episodeIds.size}")
                } catch (e: Exception) {
                    AppLog.tag("ZbPre")
                    AppLog.error(e)
                }
            }
        }
        return episodeIds.contains(episodeId)
    }

    // 清理掉内存和 SP 中的 episodeId
    override fun clearEpisodeIds() {
        episodeIds.clear()
        // An empty string makes the later lazy load skip parsing.
        SharedPrefsCache.getStore("pre_download", null)
            .put("episode_ids", "")
    }

    // 是否写过playGroundId
    override fun isPlaygroundIdPut(playgroundId: Int): Boolean {
        val isPut = SharedPrefsCache.getStore("pre_download", null)
            .getString("playground_v2_id_$playgroundId")
        return isPut == "have_put"
    }

    // 记录写过的playgroundId
    override fun markPlaygroundIdPut(playgroundId: Int) {
        SharedPrefsCache.getStore("pre_download", null).put("playground_v2_id_$playgroundId", "have_put")
        AppLog.tag("ZbPre")
        AppLog.info("put playGroundId:$playgroundId")
    }

    private class EpisodeIdListToken : TypeToken<List<Long?>?>()
}
