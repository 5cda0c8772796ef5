/*
 * Lets Retrofit endpoints declared with a Unit result skip body parsing. The factory answers only
 * for Unit and returns null for every other type so other converters handle it, and the converter
 * just closes the body.
 */
package com.vallenix.zebra.live.network.api

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

object UnitConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (type === Unit::class.java) UnitConverter else null
    }

    object UnitConverter : Converter<ResponseBody, Unit?> {

        override fun convert(value: ResponseBody) {
            value.close()
            return
        }
    }
}
