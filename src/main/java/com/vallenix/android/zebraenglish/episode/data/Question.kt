package com.vallenix.android.zebraenglish.episode.data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.yuantiku.android.common.data.BaseData
import java.lang.reflect.Type

/**
 * One question of a quiz or exam, as the server sends it. [type] picks the question fragment
 * that shows it; [content] holds the type's own fields.
 */
open class Question : BaseData() {
    var id: Long = 0L
    var type: Int = 0
    var content: QuestionContent? = null
    /** Set on questions added after the main set; the exam skips them in some view modes. */
    var additional: Boolean? = null
    /** For type 4010: whether it is scored by AI, see [AiMode]. */
    var aiMode: Int? = null
    /** The option order the question was shown with, stored with the answer. */
    var optionIndices: List<Int>? = null

    enum class AiMode(val desc: Int) {
        NO_AI(0),
        AI(1)
    }

    /**
     * Reads [content] as the content class of the question's [type] (the pages cast it to theirs), and
     * writes it with the fields of that class. A question of another type keeps a plain [QuestionContent].
     */
    class Deserializer : JsonDeserializer<Question>, JsonSerializer<Question> {
        override fun serialize(src: Question, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            PLAIN_GSON.toJsonTree(src).also { json ->
                src.content?.let { json.asJsonObject.add("content", context.serialize(it, it.javaClass)) }
            }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Question? {
            if (json.isJsonNull) return null
            val question = PLAIN_GSON.fromJson(json, Question::class.java)
            val content = json.asJsonObject.get("content")
            val contentClass = CONTENT_TYPES[question.type]
            if (contentClass != null && content != null && content.isJsonObject) {
                question.content = context.deserialize(content, contentClass)
            }
            return question
        }
    }

    companion object {
        private val PLAIN_GSON = Gson()

        /** The content class of each question type that has its own. */
        private val CONTENT_TYPES: Map<Int, Class<out QuestionContent>> = mapOf(
            // choose-text pages
            1001 to galrinia.ChoiceQuestionContent::class.java,
            1002 to galrinia.ChoiceQuestionContent::class.java,
            1003 to galrinia.ChoiceQuestionContent::class.java,
            1004 to galrinia.ChoiceQuestionContent::class.java,
            1005 to galrinia.ChoiceQuestionContent::class.java,
            1006 to galrinia.ChoiceQuestionContent::class.java,
            1007 to galrinia.ChoiceQuestionContent::class.java,
            1008 to galrinia.ChoiceQuestionContent::class.java,
            1009 to galrinia.ChoiceQuestionContent::class.java,
            1010 to galrinia.ChoiceQuestionContent::class.java,
            1011 to galrinia.ChoiceQuestionContent::class.java,
            1012 to galrinia.ChoiceQuestionContent::class.java,
            1013 to galrinia.ChoiceQuestionContent::class.java,
            191 to galrinia.ChoiceQuestionContent::class.java,
            189 to galrinia.ChoiceQuestionContent::class.java,
            111 to galrinia.ChoiceQuestionContent::class.java,
            154 to galrinia.ChoiceQuestionContent::class.java,
            27 to galrinia.ChoiceQuestionContent::class.java,
            178 to galrinia.ChoiceQuestionContent::class.java,
            156 to galrinia.ChoiceQuestionContent::class.java,
            184 to galrinia.ChoiceQuestionContent::class.java,
            172 to galrinia.ChoiceQuestionContent::class.java,

            // picture and blank-filling pages
            121 to galrinia.eng.ListenChoosePicQuestionContent::class.java,
            127 to galrinia.eng.ListenChoosePicQuestionContent::class.java,
            125 to galrinia.eng.ListenChoosePicQuestionContent::class.java,
            124 to galrinia.eng.ListenChoosePicQuestionContent::class.java,
            150 to galrinia.eng.ListenChoosePicQuestionContent::class.java,
            151 to galrinia.eng.choosepic.ReadTextChoosePicQuestionContent::class.java,
            142 to galrinia.eng.choosepic.ReadTextChoosePicQuestionContent::class.java,
            152 to galrinia.eng.choosepic.ReadDialogChoosePicQuestionContent::class.java,
            177 to galrinia.eng.picandchoosetext.ChoiceBlankFillingQuestionContent::class.java,
            147 to galrinia.eng.picandchoosetext.ChoiceBlankFillingQuestionContent::class.java,
            179 to galrinia.eng.picandchoosetext.ChoiceBlankFillingQuestionContent::class.java,

            // read-article, judge and conjunction pages
            149 to galrinia.eng.readarticlejudge.ReadArticleQuestionContent::class.java,
            1014 to galrinia.eng.readarticlejudge.ReadArticleQuestionContent::class.java,
            185 to galrinia.chn.RichTextChoiceQuestionContent::class.java,
            186 to galrinia.eng.readarticlejudge.ReadArticleQuestionContent::class.java,
            190 to galrinia.eng.readarticlejudge.ReadArticleQuestionContent::class.java,
            192 to galrinia.eng.readarticlejudge.ReadArticleQuestionContent::class.java,
            182 to galrinia.eng.ConjunctionSentenceQuesContent::class.java,
            183 to galrinia.eng.ConjunctionGrammarQuesContent::class.java,
            4016 to galrinia.chneng.SentencesOrderQuestionContent::class.java,

            // sentence-order and sort-sentence pages
            176 to galrinia.chneng.SentencesOrderQuestionContent::class.java,
            171 to galrinia.eng.SortSentenceQuestionContent::class.java,
            131 to galrinia.chneng.LineQuestionContent::class.java,
            1019 to galrinia.eng.EngWordLineQuestionContent::class.java,

            // read-aloud and speaking pages
            123 to galrinia.chneng.RepeatQuestionContent::class.java,
            1020 to galrinia.chneng.RepeatQuestionContent::class.java,
            126 to galrinia.chneng.RepeatQuestionContent::class.java,
            146 to galrinia.chneng.RepeatQuestionContent::class.java,
            160 to galrinia.chneng.RepeatQuestionContent::class.java,
            412 to galrinia.chneng.RepeatQuestionContent::class.java,
            429 to galrinia.chneng.RepeatQuestionContent::class.java,
            437 to galrinia.chneng.RepeatQuestionContent::class.java,
            439 to galrinia.chneng.RepeatQuestionContent::class.java,
            4023 to galrinia.chneng.RepeatQuestionContent::class.java,
            4026 to galrinia.chneng.RepeatQuestionContent::class.java,

            // stage-exam, line and repeat pages
            155 to galrinia.chneng.RepeatQuestionContent::class.java,
            // spelling pages
            148 to galrinia.eng.SpellQuestionContent::class.java,
            180 to galrinia.eng.SpellS5QuestionContent::class.java,

        )

        /**
         * The question types that have a question fragment: the keys of the app's own type to
         * fragment map (StageExamQuestions.questionGetterMap).
         */
        @JvmField
        val supportQuestionList: List<Int> = listOf(
            131, 155, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013,
            1019, 121, 127, 125, 124, 123, 1020, 126, 151, 142, 111, 154, 27, 152, 160, 149, 146, 150,
            148, 178, 156, 180, 184, 183, 190, 192, 191, 189, 185, 177, 147, 179, 186, 182, 439, 437,
            412, 429, 4016, 4023, 4026
        )
    }
}
