package com.vallenix.android.zebraenglish.start

import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.arouter.replace.PhonePadPathReplaceServiceImpl
import com.vallenix.android.zebraenglish.ZebraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Router

/**
 * The app's start registers the routes kapt generated, so ARouter finds them without a dex scan:
 * the path-replace service then rewrites "___device_auto" routes for the device it runs on.
 */
@RunWith(RobolectricTestRunner::class)
class RouteRegistrationTest {

    @Test
    @Config(qualifiers = "sw600dp")
    fun startRegistersGeneratedRoutesAndRewritesDevicePaths() {
        assertTrue(RuntimeEnvironment.getApplication() is ZebraApplication)
        val service = ARouter.getInstance().navigation(PathReplaceService::class.java)
        assertTrue(service is PhonePadPathReplaceServiceImpl)
        assertEquals("/homeService___device_hd/HomeService", Router.build("/homeService___device_auto/HomeService").postcard.path)
    }
}
