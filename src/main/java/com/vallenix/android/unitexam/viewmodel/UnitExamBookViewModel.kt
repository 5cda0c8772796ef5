package com.vallenix.android.unitexam.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zebraenglish.episode.data.Question
import rentedor.data.Exam

/**
 * The pages of an exam with reading books: each page is a book page or a question, with the book
 * it belongs to. The book open now is [currentBookId] (-1 for none).
 */
class UnitExamBookViewModel(application: Application) : AndroidViewModel(application) {

    enum class FragmentType { BOOK, QUESTION }

    /**
     * One page: a question, or a book page (with the question it is read for);
     * [questionOriginalIndex] is the question's position in the exam.
     */
    class BookQuestionDetail(
        val fragmentType: FragmentType,
        val question: Question,
        val questionOriginalIndex: Int,
        val bookId: Long = -1L,
        val bookIndex: Int = -1,
        val isAdditional: Boolean? = question.additional,
    ) {
        val questionId: Long
            get() = question.id
    }

    var details: List<BookQuestionDetail> = emptyList()
        private set

    private val bookId = MutableLiveData<Long?>(-1L)
    val currentBookId: LiveData<Long?>
        get() = bookId

    var currentBookIndex = -1

    /** One question page per exam question, in order; the exam service sends no books with them. */
    fun initDetails(exam: Exam?) {
        details = exam?.resourceVO?.questions.orEmpty().mapIndexed { index, question ->
            BookQuestionDetail(FragmentType.QUESTION, question, index)
        }
    }

    fun updateBookId(id: Long) {
        if (bookId.value != id) bookId.value = id
    }
}
