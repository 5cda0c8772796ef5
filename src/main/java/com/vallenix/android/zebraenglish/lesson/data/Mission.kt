package com.vallenix.android.zebraenglish.lesson.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission
import com.vallenix.android.zebraenglish.util.BooleanDeserializer
import com.yuantiku.android.common.data.BaseData
import java.lang.reflect.Type

/**
 * A lesson mission as the server sends it. [type] names its kind, and [Deserializer] reads each
 * kind into its own subclass (an episode, a locked mission, a live class, an exam...).
 */
open class Mission : BaseData() {
    var id: Int = 0
    var type: Int = TYPE_EPISODE
    var subject: Int = 0
    var name: String? = null
    var nameRichText: String? = null
    var imageUrl: String? = null
    var hdImageUrl: String? = null
    var url: String? = null
    var jumpUrl: String? = null
    var finished: Boolean = false
    /** Where the mission sits in the course plan: stage, week of the stage, day of the week. */
    var stageId: Int? = null
    var weekIdx: Int? = null
    var dayIdx: Int? = null
    /** The day the mission is scheduled for. */
    var date: String? = null
    /** A UE (unit episode) lesson: its card shows a finished mark instead of stars. */
    var isUEMission: Boolean = false
    /** The lesson line of a large (type 38) card, shown in place of the name. */
    var lessonInfo: String? = null
    var lexileInfo: LexileInfo? = null
    var clozeDifficultyInfo: LexileInfo? = null
    /** The exam resource of a lite exam mission, a number sent as text. */
    var resourceId: String? = null

    var isFinished: Boolean
        get() = finished
        @JvmName("setIsFinished")
        set(value) {
            finished = value
        }

    /**
     * Reads a mission into the subclass its "type" names (an unknown type stays a plain Mission),
     * and writes a mission with all the fields of its subclass, so a JSON copy keeps them. A plain
     * Mission is read and written by a Gson without this adapter: handing it back to the context
     * would come back here.
     */
    class Deserializer : JsonDeserializer<Mission>, JsonSerializer<Mission> {
        override fun serialize(src: Mission, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            if (src.javaClass == Mission::class.java) PLAIN_GSON.toJsonTree(src) else context.serialize(src, src.javaClass)

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Mission? {
            if (json.isJsonNull) return null
            if (!json.isJsonObject) throw JsonParseException("mission is not an object: $json")
            val type = json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asInt ?: TYPE_EPISODE
            val kind = classOf(type)
            return if (kind == Mission::class.java) PLAIN_GSON.fromJson(json, Mission::class.java) else context.deserialize(json, kind)
        }
    }

    companion object {
        /** Types 1, 9 and 16 are episodes (their cards read an EpisodeMission's stars for them). */
        const val TYPE_EPISODE = 1
        const val TYPE_EPISODE_9 = 9
        const val TYPE_EPISODE_16 = 16
        /** The mission list casts type 8 to LockedMission. */
        const val TYPE_LOCKED = 8
        const val TYPE_LIVE = 3
        /** The lite exam (学习测评) cards take type 22 as an ExamMission. */
        const val TYPE_EXAM = 22
        const val TYPE_AI_ORAL_TRIAL = 5
        const val TYPE_UNIT_EXAM = 6
        /** A web page mission (H5Mission), which the AI talk cards open. */
        const val TYPE_H5 = 10
        /** A parent live class (ParentLiveMission), the home's week 1vN and 1v1 cards; 28 is the live-room kind. */
        const val TYPE_PARENT_LIVE = 28

        private val PLAIN_GSON: Gson = GsonBuilder().registerTypeAdapter(Boolean::class.java, BooleanDeserializer()).create()

        @JvmStatic
        fun classOf(type: Int): Class<out Mission> = when (type) {
            TYPE_EPISODE, TYPE_EPISODE_9, TYPE_EPISODE_16 -> EpisodeMission::class.java
            TYPE_LOCKED -> LockedMission::class.java
            TYPE_LIVE -> LiveMission::class.java
            TYPE_EXAM -> ExamMission::class.java
            TYPE_AI_ORAL_TRIAL -> AiOralTrialMission::class.java
            TYPE_UNIT_EXAM -> UnitExamMission::class.java
            TYPE_H5 -> H5Mission::class.java
            TYPE_PARENT_LIVE -> ParentLiveMission::class.java
            else -> Mission::class.java
        }
    }
}
