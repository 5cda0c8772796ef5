package com.vallenix.android.zebraenglish.account

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.zebra.android.common.model.MultipleProfilesVO
import retrofit2.Call
import retrofit2.http.GET

/** The account's children on the account server. */
object MoreKidsApi : BaseConanApi<MoreKidsApi.MoreKidsInterface>() {

    interface MoreKidsInterface {
        @GET("/conan-account/android/profiles")
        fun getAllProfiles(): Call<MultipleProfilesVO>
    }

    override fun createService(rootUrl: String): MoreKidsInterface =
        ServiceGenerator.createService(null, MoreKidsInterface::class.java, rootUrl)
}
