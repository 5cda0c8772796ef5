/*
 * Declares the calls a quiz host makes on each question page; only onAllPassed has a body (empty),
 * so an implementer must provide every other member. The two LiveData getters hand the host
 * mutable holders it can both observe and set.
 */
package com.vallenix.android.zebraenglish.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData

/** A page of a quiz: how the quiz host drives it (selection, pause, loading, answers, logs). */
interface BaseQuizFragment {
    fun onSelected()
    fun markSelected()
    fun onQuestionStart()
    fun getIndex(): Int
    fun getReturnDialogLiveData(): MutableLiveData<Boolean>
    fun getNotifyLiveData(): MutableLiveData<Boolean>
    fun isAutoSaveQuestionDone(): Boolean
    fun isAutoNext(): Boolean
    fun hasExtraDialog(): Boolean
    fun getDefaultStyle(): Int
    fun isSwipeEnabled(): Boolean
    fun setSwipeDisabled(disabled: Boolean)
    fun getInnerSwipeView(): View?
    fun pause()
    fun resume()
    fun isPaused(): Boolean
    fun getLoading(): Boolean
    fun setLoading(loading: Boolean)
    /**
     * The answer list is nullable and holds Any, so callers cannot assume answers exist or know
     * their type.
     */
    fun getAnswerList(): ArrayList<Any>?
    fun canSkip(): Boolean
    fun canRetry(): Boolean
    fun onSubmitFailed()
    fun onQuestionSubmitted()
    fun onUnitDialogDismissed()
    fun isInteractive(): Boolean
    fun onViewReady()
    fun onVisibilityChanged(visible: Boolean)
    fun isFlutterQuestion(): Boolean
    fun isAudioEnabled(): Boolean
    fun isQuestionTypeSupported(): Boolean
    fun isStandardReadMode(): Boolean
    /**
     * The delegate is nullable, so an implementer must cope with none being set.
     */
    fun setDelegate(delegate: QuestionFragment.QuestionFragmentDelegate?)
    fun logEnterQuestion()
    fun logFinishQuestion()
    fun reportQuestionResult()
    /** Every question of the quiz was passed. */
    fun onAllPassed() {}
}
