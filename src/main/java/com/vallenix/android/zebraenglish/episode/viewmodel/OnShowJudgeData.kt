package com.vallenix.android.zebraenglish.episode.viewmodel

/** One answer's judge as the quiz shows it: its stars, how it is shown, and what runs when it ends. */
data class OnShowJudgeData(
    val stars: Int,
    val withEndAnimation: Boolean,
    val withSound: Boolean,
    val isLastQuestion: Boolean,
    val duration: Long,
    val onEnd: () -> Unit
)
