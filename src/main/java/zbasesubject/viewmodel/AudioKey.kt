package zbasesubject.viewmodel

/** Which of a question's audios to play: the stem, or the sound for a correct answer. */
enum class AudioKey {
    STEM,
    CORRECT
}
