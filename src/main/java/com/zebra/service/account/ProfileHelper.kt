package com.zebra.service.account

import android.os.Handler
import android.os.Looper
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.account.data.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.ApiCallback

/**
 * The account's child profiles on the account server: [getProfile] asks for one (0 is the
 * account's default child); [current] is the profile stored for the account, read again by
 * [refresh].
 */
class ProfileHelper(private val userLogic: UserLogic) {

    interface ProfileService {
        @GET("/conan-account/android/users/{userId}/profiles/{index}")
        fun getProfile(@Path("userId") userId: Int, @Path("index") index: Int): Call<Profile>
    }

    private object Api : BaseConanApi<ProfileService>() {
        override fun createService(rootUrl: String): ProfileService =
            ServiceGenerator.createService(null, ProfileService::class.java, rootUrl)
    }

    @Volatile
    var current: Profile? = null
        private set

    fun getProfile(index: Int): ProfileRequest = ProfileRequest(userLogic.userId, index)

    /** Reads the stored profile again after it was updated. */
    fun refresh() {
        current = userLogic.profile
    }

    /** One profile request; [request] runs it and answers [callback] on the main thread. */
    class ProfileRequest(private val userId: Int, private val index: Int) {
        fun request(context: Any?, callback: ApiCallback<in Profile?>) {
            val main = Handler(Looper.getMainLooper())
            Api.service.getProfile(userId, index).enqueue(object : Callback<Profile> {
                override fun onResponse(call: Call<Profile>, response: Response<Profile>) {
                    val body = response.body()
                    main.post {
                        if (response.isSuccessful && body != null) callback.onSuccess(body)
                        else callback.onFailed(IllegalStateException("profile request: HTTP ${response.code()}"))
                    }
                }

                override fun onFailure(call: Call<Profile>, t: Throwable) {
                    main.post { callback.onFailed(t) }
                }
            })
        }
    }
}
