/*
 * Turns one JSON object from the today-task list into a TodayTaskVO whose content class is chosen
 * by its integer type field. deserialize reads that field, picks the matching type token, and
 * parses the whole object with a shared, lazily built Gson that has its own Mission and Boolean
 * adapters. Unknown types are logged and reported, then yield null, as does any parse failure.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.util.BooleanDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import unnamed.DefaultTodayTaskType
import unnamed.ExamTodayTaskType
import unnamed.Logger2
import unnamed.ReviewTodayTaskType
import unnamed.SubjectTodayTaskType
import unnamed.TimedTodayTaskType
import unnamed.TodayTaskReporter
import unnamed.TodayTaskUserMissionType

/**
 * 今日任务数组-反序列化器
 *
 * 根据 [TodayTaskVO] 中的 type 来确定使用哪个子类型的 gson 进行反序列化
 */
class TodayTaskVoDeserializer : JsonDeserializer<TodayTaskVO<*>?> {

    /**
     * The Gson is built on first use and reused for all calls. It does not register this
     * deserializer, so parsing a TodayTaskVO through it does not recurse back here.
     */
    object GsonHolder {
        private val gsonInstance = lazy {
            GsonBuilder().registerTypeAdapter(
                Mission::class.java,
                Mission.Deserializer()
            ).registerTypeAdapter(
                Boolean::class.java,
                BooleanDeserializer()
            ).registerTypeAdapter(
                Boolean::class.javaObjectType,
                BooleanDeserializer()
            ).create()
        }
        fun getGson() = gsonInstance.value
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): TodayTaskVO<*>? {
        // Any exception is caught and turned into null instead of failing the enclosing parse, for
        // example an absent or non-numeric type field or malformed content.
        return runCatching<TodayTaskVO<*>?> {
            val todayType = json.asJsonObject["type"].asInt
            when (todayType) {
                // Each listed value shares the token shown, for example type 7 parses with
                // DefaultTodayTaskType and type 2 with SubjectTodayTaskType.
                1, 4, 7, 8, 9, 16,
                22, 23, 24, 25, 28, 29,
                30, 31, 32, 35, 36, 37, 38 -> {
                    GsonHolder.getGson().fromJson<TodayTaskVO<*>>(json, DefaultTodayTaskType().type)
                }
                2, 10, 11, 12, 34 -> {
                    GsonHolder.getGson().fromJson<TodayTaskVO<*>>(json, SubjectTodayTaskType().type)
                }
                15 -> {
                    GsonHolder.getGson().fromJson<TodayTaskVO<*>>(json, TodayTaskUserMissionType().type)
                }
                20 -> {
                    GsonHolder.getGson().fromJson<TodayTaskVO<*>>(json, TimedTodayTaskType().type)
                }
                21 -> {
                    GsonHolder.getGson().fromJson<TodayTaskVO<*>>(json, ExamTodayTaskType().type)
                }
                33 -> {
                    GsonHolder.getGson().fromJson<TodayTaskVO<*>>(json, ReviewTodayTaskType().type)
                }
                else -> {
                    // Unlisted values, for example 3, land here; the element is reported with its
                    // raw JSON and dropped as null.
                    val logger = Logger2.instance
                    logger.setTag("HOME_HD_LOG")
                    logger.debug("收到无法处理的todayType: $todayType, json: $json")
                    // 上报:parse未知todayType
                    TodayTaskReporter.report(todayType, json.toString())
                    null
                }
            }
        }.getOrNull()
    }

}
