package com.vallenix.android.zebraenglish.episode.viewmodel

import androidx.lifecycle.ViewModel

/** The controls of a quiz screen (next, retry), shared by its question pages. */
class QuizControlModelViewModel : ViewModel()
