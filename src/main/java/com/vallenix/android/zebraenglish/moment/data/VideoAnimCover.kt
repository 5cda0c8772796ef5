package com.vallenix.android.zebraenglish.moment.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The animated cover chosen for a recorded video; its text is the user's cover caption. */
@Parcelize
data class VideoAnimCover(var text: String? = null) : Parcelable
