package com.vallenix.android.zebraenglish.episode.util

import androidx.lifecycle.ViewModel

/** The dialogs of a quiz screen, shared by its question pages. */
class DialogViewModel : ViewModel()
