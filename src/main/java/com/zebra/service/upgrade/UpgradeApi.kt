/*
 * Declares the API host's version check as a Retrofit call. create builds the service on
 * HostConfig's base URL, and the suspending checkVersion sends the installed version name and code
 * as query parameters.
 */
package com.zebra.service.upgrade

import com.vallenix.android.network.api.ServiceGenerator
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.HostConfig

/** The version check of the app's API host. */
interface UpgradeApi {
    @GET("conan-upgrade/android/version")
    suspend fun checkVersion(
        @Query("versionName") versionName: String,
        @Query("versionCode") versionCode: Int,
    ): VersionInfo

    companion object {
        fun create(): UpgradeApi =
            ServiceGenerator.createService(null, UpgradeApi::class.java, HostConfig.baseUrl())
    }
}
