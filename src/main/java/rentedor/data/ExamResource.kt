package rentedor.data

import com.vallenix.android.zebraenglish.episode.data.Question

/** An exam's questions, with the keypoint text and the analysis video of each question (by id). */
class ExamResource {
    var questions: List<Question>? = null
    var questionId2KeypointDescription: Map<Long, String>? = null
    var questionId2AnalysisVideoUrl: Map<Long, String>? = null
}
