package com.vallenix.android.zebraenglish.start

import android.os.Looper
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.backend.LocalBackend
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RegistrationListener

/**
 * The start's user-id gate: a device without a user registers a trial user over the network
 * through AccountServiceApi.loginHelperCaller; a failed registration leaves it without one.
 */
@RunWith(RobolectricTestRunner::class)
class TrialRegistrationTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        NetworkStore.getPreferences().edit().putString("host.custom.str", backend.baseUrl()).commit()
    }

    @After
    fun tearDown() {
        backend.close()
    }

    private fun register(): String {
        var result: String? = null
        AccountServiceApi.loginHelperCaller.trialRegister(object : RegistrationListener {
            override fun onRegisterSuccess(user: User?) {
                result = "success:${user?.id}"
            }

            override fun onRegisterFailed() {
                result = "failed"
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result ?: "timeout"
    }

    @Test
    fun registrationGivesATrialUserAndAFailureGivesNone() {
        backend.failTrialRegistrations(1)
        assertEquals("failed", register())
        assertFalse(AccountServiceApi.userLogic.isTrialUser())

        assertEquals("success:100001", register())
        assertTrue(AccountServiceApi.userLogic.isTrialUser())
        assertEquals(100001, AccountServiceApi.userLogic.userId)
    }
}
