/*
 * Runs one version check for the app by handing a Mars version fetch and a product version list
 * fetch to a VersionCheckRequest. It runs that request with the installed version name and product
 * id, then shapes and logs the result. The Mars fetch is timed, and its success or failure is
 * reported to SlsClog before any error is rethrown, so the request receives the error unchanged.
 * In market mode the request's result is returned as is; otherwise the update flag is recomputed
 * from the Mars current version. Cancellation is rethrown untouched rather than logged as a failed
 * fetch.
 */
package com.vallenix.android.zebraenglish.util.checkversion

import com.vallenix.android.zebraenglish.api.MarsApi
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.model.MarsVersionInfo
import com.zebra.android.common.util.DisplayUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import java.util.concurrent.CancellationException
import unnamed.CacheDirProvider
import unnamed.LogManager
import unnamed.VersionAndTextUtils
import unnamed.VersionCheckResult

class CheckVersionWorker(
    private val isStable: Boolean,
    private val localVersionInfo: MarsVersionInfo?,
    private val isMarket: Boolean,
) {
    suspend fun run(): VersionCheckResult {
        val request = VersionCheckRequest(
            marsRequest = {
                val start = System.currentTimeMillis()
                try {
                    // A null Mars response is turned into an error here, so it is logged as a
                    // failed fetch instead of a success.
                    val data = MarsApi.fetchVersionInfo() ?: throw IllegalArgumentException("Empty Mars response")
                    SlsClog.logEvent(
                        "api/spend/ke/versions",
                        arrayOf(
                            "isSuccessful" to "true",
                            "loadingDuration" to (System.currentTimeMillis() - start).toString()
                        )
                    )
                    data
                } catch (e: CancellationException) {
                    // Caught before the generic handler so that coroutine cancellation is neither
                    // logged as a failed fetch nor swallowed.
                    throw e
                } catch (e: Exception) {
                    SlsClog.logEvent(
                        "api/spend/ke/versions",
                        arrayOf(
                            "isSuccessful" to "false",
                            "loadingDuration" to (System.currentTimeMillis() - start).toString()
                        )
                    )
                    // Rethrown after logging so that VersionCheckRequest records it as the Mars
                    // error.
                    throw e
                }
            },
            listRequest = {
                MarsApi.fetchVersionList(DisplayUtils.getInstance().config.productId)
            }
        )
        val currentVersion = CacheDirProvider.getPackageInfo().versionName
        val currentProductId = DisplayUtils.getInstance().config.productId
        val checkResult = request.run(
            currentVersion,
            currentProductId,
            isMarket,
            isStable,
            localVersionInfo
        )
        // Outside the market the update decision comes from the Mars version info
        val result = if (isMarket) {
            checkResult
        } else {
            val marsData = checkResult.marsData
            // The update counts only when comparing the installed version name with the Mars
            // current version gives a negative result. A missing Mars result never yields an
            // update.
            val hasUpdate = if (marsData != null) {
                val current = marsData.currentVersion?.version
                VersionAndTextUtils.compareVersionNames(
                    CacheDirProvider.getPackageInfo().versionName,
                    current
                ) < 0
            } else {
                false
            }
            VersionCheckResult(
                marsData = marsData,
                hasUpdate = hasUpdate,
                error = checkResult.error,
                remainUsable = checkResult.remainUsable
            )
        }

        LogManager.getLogger(
            BizTag.Upgrade,
            ContainerTag.NativeContainer
        )
            .log(
                "version check market=%s stable=%s hasUpdate=%s",
                isMarket,
                checkResult.versionText,
                result.hasUpdate
            )
        // Errors are logged after the summary line, and the result is still returned rather than
        // thrown.
        checkResult.error?.let {
            LogManager.getLogger(
                BizTag.Upgrade,
                ContainerTag.NativeContainer
            )
                .error(it, "Version check failed")
        }
        return result
    }
}
