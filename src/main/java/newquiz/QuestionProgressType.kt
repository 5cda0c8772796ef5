package newquiz

/** How a quiz shows its progress: a bar (ProgressBarQuizHandler) or page numbers (PageIndexProgressView). */
enum class QuestionProgressType {
    ProgressBar,
    ProgressNum
}
