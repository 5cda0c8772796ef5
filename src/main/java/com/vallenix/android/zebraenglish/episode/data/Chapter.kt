package com.vallenix.android.zebraenglish.episode.data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.yuantiku.android.common.data.BaseData
import dormera.QuizChapter
import dormera.chn.ChnClassicReadingChapter
import dormera.chneng.WordTimeChapter
import dormera.chneng.WordcardChapter
import dormera.eng.StepGroupChapter
import java.lang.reflect.Type

/** One chapter of an episode; [type] says what kind, and kinds with their own fields subclass it. */
open class Chapter : BaseData() {
    var id: Int = 0
    var type: Int = 0
    var name: String? = null
    var chapterListName: String? = null
    var iconUrl: String? = null
    var highlightIconUrl: String? = null
    /** 1: the chapter ends with the incentive animation. */
    var incentiveAnimationType: Int = 0
    var newWebAppUrl: String? = null
    /** The prompt audio a multi-choice quiz page plays first. */
    var multiChoosePromptAudioUrl: String? = null
    /** The key of the chapter's downloaded resources. */
    var resourceUniqueKey: String? = null
    /** How the chapter's pages are shown (the kinds differ by chapter type). */
    var displayType: Int = 0
    /** Whether the chapter is played in landscape. */
    var landscapeModeEnabled: Boolean = false
    /** The chapter's result page (its animation and the images swapped into it). */
    var resultPageConfig: ResultPageConfig? = null

    /**
     * Reads a word card chapter (types 1 and 27, as ChnEngChapterCoverJumpUtils tells them) as a
     * [WordcardChapter], a word-time chapter (type 19, as ChnEngChapterCoverJumpUtils and
     * ChapterEndPageHelper tell it) as a [WordTimeChapter], one that carries a quiz as a [QuizChapter] (no file shows which chapter
     * types are quizzes, so the quiz itself marks it), one that carries step groups as a
     * [StepGroupChapter], one whose contents are Chinese books as a [ChnClassicReadingChapter]
     * (its type is named nowhere, so the books mark it), and any other as a plain Chapter; writes a chapter
     * with all the fields of its subclass. A plain Chapter is read and written by a Gson without
     * this adapter: handing it back to the context would come back here.
     */
    class Deserializer : JsonDeserializer<Chapter>, JsonSerializer<Chapter> {
        override fun serialize(src: Chapter, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            if (src.javaClass == Chapter::class.java) PLAIN_GSON.toJsonTree(src) else context.serialize(src, src.javaClass)

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Chapter? {
            if (json.isJsonNull) return null
            if (!json.isJsonObject) throw JsonParseException("chapter is not an object: $json")
            val quiz = json.asJsonObject.get("quiz")
            val stepGroups = json.asJsonObject.get("stepGroups")
            val type = json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asInt
            return if (type in WORDCARD_TYPES) context.deserialize(json, WordcardChapter::class.java)
            else if (type == WORDTIME_TYPE) context.deserialize(json, WordTimeChapter::class.java)
            else if (quiz != null && quiz.isJsonObject) context.deserialize(json, QuizChapter::class.java)
            else if (stepGroups != null && stepGroups.isJsonArray) context.deserialize(json, StepGroupChapter::class.java)
            else if (isClassicReading(json.asJsonObject.get("contents"))) context.deserialize(json, ChnClassicReadingChapter::class.java)
            else PLAIN_GSON.fromJson(json, Chapter::class.java)
        }
    }

    companion object {
        private val PLAIN_GSON = Gson()
        private val WORDCARD_TYPES = setOf(1, 27)
        private const val WORDTIME_TYPE = 19

        private fun isClassicReading(contents: JsonElement?): Boolean =
            contents != null && contents.isJsonArray &&
                contents.asJsonArray.any { it.isJsonObject && it.asJsonObject.has("chineseBook") }
    }
}
