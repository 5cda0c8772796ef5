package com.vallenix.android.zebraenglish.account

import com.vallenix.android.network.api.ServiceGenerator
import com.zebra.android.common.model.User
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import unnamed.HostConfig

/** The account endpoints of the app's API host. */
class AccountApi {

    interface AccountService {
        /** Registers a trial (guest) user for this device. */
        @FormUrlEncoded
        @POST("conan-account/android/trial-users")
        fun trialRegister(@Field("deviceId") deviceId: String?): Call<User>

        /** Logs in by phone and verify code. */
        @FormUrlEncoded
        @POST("conan-account/android/login")
        fun login(
            @Field("countryCode") countryCode: Int,
            @Field("phone") phone: String,
            @Field("verifyCode") verifyCode: String,
            @Field("channelId") channelId: Int,
            @Field("targetUserId") targetUserId: Int,
        ): Call<User>

        /** Answers 200 while the login session cookie is still valid. */
        @GET("conan-account/android/cookie/check")
        fun checkLoginCookieExpire(): Call<Void>
    }

    fun getService(): AccountService =
        ServiceGenerator.createService(null, AccountService::class.java, HostConfig.baseUrl())

    companion object {
        @JvmStatic
        val instance = AccountApi()

        fun getService(): AccountService = instance.getService()
    }
}
