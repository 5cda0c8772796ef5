/*
 * Runs FlowExtension's helpers under runBlocking. awaitResult gives a Success body and null for a
 * ReportError, and await turns a flow that throws into a ReportError with code -1 rather than
 * passing the exception on.
 */
package com.zebra.sharedgaps

import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ResultWrapper

class FlowExtensionTest {
    @Test
    fun aRequestGivesItsBodyOnlyWhenItSucceeded() = runBlocking {
        assertEquals("mission", FlowExtension.awaitResult(flowOf(ResultWrapper.Success("mission"))))
        assertNull(FlowExtension.awaitResult(flowOf<ResultWrapper<String>>(ResultWrapper.ReportError(500, null))))

        val broken = flow<ResultWrapper<String>> { throw IllegalStateException("no network") }
        val result = FlowExtension.await(broken)
        assertTrue(result is ResultWrapper.ReportError && result.code == -1)
    }
}
