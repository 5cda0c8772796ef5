/*
 * Decides whether an update is available by combining Mars version info with, in market mode, the
 * stable version found in the product version list. The two fetches are injected as suspend
 * lambdas and run in order, Mars first. A failure in either fetch is captured in the returned
 * VersionCheckResult instead of being thrown, while cancellation propagates.
 */
package com.vallenix.android.zebraenglish.util.checkversion

import com.zebra.android.common.model.MarsVersionInfo
import java.util.concurrent.CancellationException
import unnamed.ProductInfo
import unnamed.VersionCheckResult
import unnamed.VersionUtils

class VersionCheckRequest(
    private val marsRequest: suspend () -> MarsVersionInfo?,
    private val listRequest: suspend () -> List<ProductInfo>,
) {
    suspend fun run(
        currentVersion: String,
        currentProductId: Int,
        isMarket: Boolean,
        isStable: Boolean,
        localVersionInfo: MarsVersionInfo?,
    ): VersionCheckResult {
        var marsData = localVersionInfo
        var marsError: Throwable? = null
        // Becomes true only when a fresh Mars fetch succeeds, so reusing the local info leaves it
        // false.
        var remainUsable = false
        // A stable check reuses the local Mars info when it already carries a version
        if (!isStable || marsData?.currentVersion?.version.isNullOrEmpty()) {
            try {
                marsData = marsRequest() ?: throw IllegalArgumentException("Empty Mars response")
                remainUsable = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                marsError = e
            }
        }
        // Outside the market no list is fetched and hasUpdate stays false, leaving the caller to
        // judge from marsData.
        if (!isMarket) {
            return VersionCheckResult(
                marsData = marsData,
                hasUpdate = false,
                error = marsError,
                remainUsable = remainUsable
            )
        }
        return try {
            val list = listRequest()
            val stable = VersionUtils.findStableVersion(currentProductId, list)
            VersionCheckResult(
                marsData = marsData,
                hasUpdate = VersionUtils.isUpdateAvailable(currentVersion, stable),
                isMarket = true,
                versionText = stable,
                remainUsable = remainUsable
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A list failure still keeps any Mars data already obtained, along with its
            // remainUsable flag.
            VersionCheckResult(
                marsData = marsData,
                hasUpdate = false,
                isMarket = true,
                error = e,
                remainUsable = remainUsable
            )
        }
    }
}
