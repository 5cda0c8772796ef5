package com.vallenix.android.zebraenglish.record.util

/** Gives the recorder's current amplitude (0 when nothing is recording). */
interface AmplitudeGenerator {
    fun getAmplitude(): Int
}
