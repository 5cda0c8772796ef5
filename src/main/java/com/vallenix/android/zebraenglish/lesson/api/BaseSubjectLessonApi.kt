package com.vallenix.android.zebraenglish.lesson.api

import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.lesson.data.Section
import retrofit2.Call
import retrofit2.http.GET
import unnamed.ApiCallback
import unnamed.HostConfig

/** The lesson endpoints of the app's API host. The path is this port's choice. */
class BaseSubjectLessonApi {

    interface Service {
        /** The lesson sections (each with its lessons). */
        @GET("conan-lesson/android/sections")
        fun getSections(): Call<List<Section>>
    }

    fun getService(): Service =
        ServiceGenerator.createService(null, Service::class.java, HostConfig.baseUrl())

    /** Loads the sections for [owner] (cancelled when it is destroyed) into [callback]. */
    fun getSections(owner: Any?, callback: ApiCallback<List<Section>>) {
        ApiCall(getService().getSections()).call(owner, callback)
    }

    companion object {
        @JvmStatic
        val instance = BaseSubjectLessonApi()
    }
}
