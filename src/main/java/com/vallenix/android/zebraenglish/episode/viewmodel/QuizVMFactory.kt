/*
 * Builds the quiz view model from a mission, episode and chapter index taken from a Bundle, an
 * Intent or zeros. Each create call wraps these in a new QuizDataUseCase. The no-argument form
 * also logs a stack trace whenever create runs.
 */
package com.vallenix.android.zebraenglish.episode.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.viewmodel.usecase.QuizDataUseCase
import com.vallenix.android.zebraenglish.log.SlsClog
import unnamed.EpisodeProgress
import unnamed.QuestionWrapper
import unnamed.QuizViewModel

class QuizVMFactory(
    private val missionId: Int,
    private val episodeId: Int,
    private val chapterIndex: Int,
    private val modeGetter: (Episode?) -> Int,
    private val nestedQuestionWrappersBuilder: ((EpisodeProgress) -> List<List<QuestionWrapper>>)?
) : ViewModelProvider.Factory {

    /**
     * A missing bundle or key falls back to 0. No question-group builder is passed, so the data
     * use case gets none.
     */
    constructor(
        bundle: Bundle?,
        modeGetter: (Episode?) -> Int,
    ) : this(
        bundle?.getInt("mission_id", 0) ?: 0,
        bundle?.getInt("episode_id", 0) ?: 0,
        bundle?.getInt("index", 0) ?: 0,
        modeGetter,
        null,
    )

    constructor(
        intent: Intent,
        modeGetter: (Episode?) -> Int,
        nestedQuestionWrappersBuilder: ((EpisodeProgress) -> List<List<QuestionWrapper>>)?
    ) : this(
        intent.getIntExtra("mission_id", 0),
        intent.getIntExtra("episode_id", 0),
        intent.getIntExtra("index", 0),
        modeGetter,
        nestedQuestionWrappersBuilder,
    )

    /**
     * Property initializers run before this body, so logErrors starts as false and is then set to
     * true here.
     */
    constructor() : this(
        0,
        0,
        0,
        { 0 },
        null
    ) {
        logErrors = true
    }

    private var logErrors = false

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (logErrors) {
            // The exception is thrown only to capture the caller's stack, which is logged as text.
            // Then create carries on as normal.
            runCatching { throw IllegalArgumentException("") }.onFailure {
                SlsClog.log("/QuizViewModel/error/constructor", "errorMessage" to it.stackTraceToString())
            }
        }
        val dataUseCase =
            QuizDataUseCase(missionId, episodeId, chapterIndex, modeGetter, nestedQuestionWrappersBuilder)
        @Suppress("UNCHECKED_CAST")
        return QuizViewModel(dataUseCase) as T
    }
}
