package com.zebra.service.loader

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.biz.account.LoginNativeRouterHandler
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NativeRouteHandler

@RunWith(RobolectricTestRunner::class)
class ServiceRegistryTest {
    @Test
    fun nativeLoginIsTheLoginHandlerKeptOnceAndAnAbsentHandlerRoutesNothing() {
        val login = ServiceRegistry.getService(NativeRouteHandler::class.java, "login")
        assertTrue(login is LoginNativeRouterHandler)
        assertSame(login, ServiceRegistry.getService(NativeRouteHandler::class.java, "login"))
        // The one-to-one live room handler is not in the program (no live engine): the route is not handled.
        assertFalse(ZebraActivityRouter.open("native://oneToOneLiveRoom?liveRoomId=1"))
    }
}
