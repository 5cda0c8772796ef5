package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.app.Activity
import com.google.gson.JsonObject
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.zebra.service.webapp.WebAppServiceApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import unnamed.AppLog
import unnamed.BaseActivityLifecycleCallbacks

/**
 * Each time the app comes to the front, checks that the web app page table is loaded, and while it
 * is not, loads it from the app config (GET conan-growth-app-config/android/web-apps, this port's
 * path: {"pages": {key: url}, "entries": {id: url}, "tabs": {TAB: key}}).
 */
class CheckWebAppCallbacks : BaseActivityLifecycleCallbacks() {

    interface WebAppConfigService {
        @GET("/conan-growth-app-config/android/web-apps")
        fun getWebApps(): Call<JsonObject>
    }

    private object Api : BaseConanApi<WebAppConfigService>() {
        override fun createService(rootUrl: String): WebAppConfigService =
            ServiceGenerator.createService(null, WebAppConfigService::class.java, rootUrl)
    }

    override fun onGlobalStart(currentActivity: Activity) {
        if (WebAppServiceApi.getWebAppManager().getUrls().isEmpty()) {
            AppLog.logger.warn("web app table not loaded at %s", currentActivity.javaClass.simpleName)
            Api.service.getWebApps().enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    val table = response.body() ?: return
                    WebAppServiceApi.getWebAppManager().update(table.toString())
                }

                override fun onFailure(call: Call<JsonObject>, throwable: Throwable) {
                    AppLog.logger.warn("web app table failed: %s", throwable.toString())
                }
            })
        }
    }
}
