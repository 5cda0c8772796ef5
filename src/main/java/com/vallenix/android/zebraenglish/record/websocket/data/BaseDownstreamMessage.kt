/*
 * Base type for server messages whose Gson decoding is routed by the numeric type field to a
 * concrete subclass. The nested deserializer reads type and picks the class for codes 1 to 4, then
 * hands the same JSON to JsonUtil. Any other code yields null, and any failure is rethrown as
 * JsonParseException.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.JsonAdapter
import com.yuantiku.android.common.data.BaseData
import unnamed.JsonUtil
import java.lang.reflect.Type

@JsonAdapter(BaseDownstreamMessage.Deserializer::class)
abstract class BaseDownstreamMessage : BaseData() {
    val type: Int = 0
    var asrNodeTxt: AsrNodeTxt? = null

    class Deserializer : JsonDeserializer<BaseDownstreamMessage?> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseDownstreamMessage? {
            try {
                // A null element or a missing type field gives null here, which falls to the else
                // branch, so the caller receives null rather than an error.
                val downstreamType = json?.asJsonObject?.get("type")?.asInt
                return when (downstreamType) {
                    TYPE_SCORE -> {
                        JsonUtil.fromJson(json, ScoreDownstreamMessage::class.java)
                    }

                    TYPE_VAD -> {
                        JsonUtil.fromJson(json, VADDownStreamMessage::class.java)
                    }

                    TYPE_SCORE_MULTITEXT -> {
                        JsonUtil.fromJson(json, ScoreDownstreamMessage4MultiTexts::class.java)
                    }

                    TYPE_TOKEN -> {
                        JsonUtil.fromJson(json, TokenDownstreamMessage::class.java)
                    }

                    else -> {
                        null
                    }
                }
            } catch (t: Throwable) {
                // Wrapping keeps callers seeing Gson's own parse exception type, including when a
                // non-object element makes asJsonObject throw.
                throw JsonParseException(t)
            }
        }
    }

    companion object {
        const val TYPE_SCORE = 1

        const val TYPE_VAD = 2

        const val TYPE_SCORE_MULTITEXT = 3
        const val TYPE_TOKEN = 4
        const val TYPE_PARSE_UPSTREAM_FAILED = 101

        const val TYPE_SCORE_EXCEPTION = 102
    }
}
