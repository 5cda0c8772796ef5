package com.vallenix.android.zebraenglish.lesson.data

/** A lesson episode: the child earns up to three stars for it. */
open class EpisodeMission : Mission() {
    var starCount: Int = 0
}
