package com.vallenix.android.zenglish.bizhomehd.home

import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDMissionFragment
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDWrapperFragment
import com.vallenix.backend.LocalBackend
import com.vallenix.testing.idleUntil
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Starts the local backend and points the app's API host at it (the tests' shared set-up). */
internal fun startBackend(): LocalBackend = LocalBackend.start().also { backend ->
    NetworkStore.getPreferences().edit().putString("host.custom.str", backend.baseUrl()).commit()
}

/** Runs the main looper until [condition] holds, failing after ten seconds. */
internal fun waitFor(condition: () -> Boolean) = idleUntil("condition", condition)

/** Opens the HD home for the backend's logged-in user and waits for its subject page's mission list fragment. */
internal fun openHomeMissions(): Pair<ActivityController<HomeHDActivity>, HomeHDMissionFragment> {
    AccountServiceApi.userLogic.loginUser = User(id = 100001, phone = "13800000000")
    val controller = Robolectric.buildActivity(HomeHDActivity::class.java).setup()
    val wrapper = controller.get().supportFragmentManager.findFragmentByTag("HomeHDWrapperFragment") as HomeHDWrapperFragment
    waitFor { wrapper.currentFragment?.missionFragment?.view != null }
    return controller to wrapper.currentFragment!!.missionFragment!!
}

/** The local backend for one test, started before it with the API host pointing at it and closed after it. */
class BackendRule : ExternalResource() {
    lateinit var backend: LocalBackend

    override fun before() {
        backend = startBackend()
    }

    override fun after() {
        backend.close()
    }
}
