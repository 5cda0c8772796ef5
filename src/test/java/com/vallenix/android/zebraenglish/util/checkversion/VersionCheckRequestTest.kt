/*
 * Runs VersionCheckRequest with two lambdas, one giving Mars version info and one giving the
 * product list, and checks the result's update flag, version text, usable flag, Mars data and
 * error for market, stable and failing checks.
 */
package com.vallenix.android.zebraenglish.util.checkversion

import com.zebra.android.common.model.MarsVersionInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ProductInfo
import unnamed.VersionInfo

/** The version check: market builds compare with the product's stable version, others only fetch Mars info. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckRequestTest {
    private val mars = MarsVersionInfo(VersionInfo("2.3.0"))
    /**
     * Product 5 is at 2.1.0 and product 7 at 2.4.1; no product has id 9.
     */
    private val products = listOf(ProductInfo(5, VersionInfo("2.1.0")), ProductInfo(7, VersionInfo("2.4.1")))

    @Test
    fun marketComparesWithItsProductsStableVersion() = runBlocking {
        val request = VersionCheckRequest({ mars }, { products })
        // Product 7's 2.4.1 is above the local 2.4.0, so an update is reported with that version's
        // text and the app stays usable.
        val newer = request.run("2.4.0", 7, isMarket = true, isStable = false, localVersionInfo = null)
        assertTrue(newer.hasUpdate)
        assertEquals("2.4.1", newer.versionText)
        assertTrue(newer.remainUsable)

        // Id 9 matches no product, which gives no update and an IllegalArgumentException as the
        // error.
        val missing = request.run("2.4.0", 9, isMarket = true, isStable = false, localVersionInfo = null)
        assertFalse(missing.hasUpdate)
        assertTrue(missing.error is IllegalArgumentException)
    }

    @Test
    fun stableCheckKeepsLocalInfoAndAFailedFetchIsReported() = runBlocking {
        var fetched = 0
        val local = MarsVersionInfo(VersionInfo("2.0.0"))
        val stable = VersionCheckRequest({ fetched++; mars }, { products })
            .run("2.0.0", 5, isMarket = false, isStable = true, localVersionInfo = local)
        // The counter stays 0: this stable, non-market check uses the local info and never calls
        // the Mars lambda.
        assertEquals(0, fetched)
        assertSame(local, stable.marsData)
        assertFalse(stable.remainUsable)

        // error() throws IllegalStateException("offline"); the result keeps the local info and
        // carries that exception.
        val failed = VersionCheckRequest({ error("offline") }, { products })
            .run("2.0.0", 5, isMarket = false, isStable = false, localVersionInfo = local)
        assertSame(local, failed.marsData)
        assertEquals("offline", failed.error?.message)
        assertFalse(failed.hasUpdate)
        assertNull(failed.versionText)
    }
}
