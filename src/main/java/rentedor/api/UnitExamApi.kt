package rentedor.api

import com.google.gson.GsonBuilder
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.unitexam.data.UnitExamInfo
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlinx.coroutines.flow.Flow
import rentedor.data.Exam
import rentedor.data.UnitExamAnswer
import rentedor.data.UnitExamAnswerInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ResultWrapper

/** The exam service: an exam with its questions, the child's answers to it, and uploading answers. */
object UnitExamApi : BaseConanApi<UnitExamApi.Service>() {
    /** Questions are read with their type's content. */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Question::class.java, Question.Deserializer())
        .create()

    interface Service {
        @GET("/conan-exam/android/exams/{examId}")
        fun getExam(@Path("examId") examId: Long): Flow<ResultWrapper<Exam>>

        /** The same exam as the mission cards read it: its state and the page that opens it. */
        @GET("/conan-exam/android/exams/{examId}")
        fun getExamInfo(@Path("examId") examId: Long): Flow<ResultWrapper<UnitExamInfo>>

        @GET("/conan-exam/android/exams/{examId}/answers")
        fun getAnswers(@Path("examId") examId: Long): Flow<ResultWrapper<UnitExamAnswer>>

        @POST("/conan-exam/android/exams/{examId}/answers")
        fun uploadAnswers(
            @Path("examId") examId: Long,
            @Query("submitType") submitType: Int,
            @Body infos: List<UnitExamAnswerInfo>,
        ): Flow<ResultWrapper<UnitExamAnswer>>
    }

    override fun createService(rootUrl: String): Service =
        ServiceGenerator.createService(gson, Service::class.java, rootUrl)
}
