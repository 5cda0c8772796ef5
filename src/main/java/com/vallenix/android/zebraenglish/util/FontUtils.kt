package com.vallenix.android.zebraenglish.util

import android.graphics.Typeface
import unnamed.AppContext

/**
 * The app's display typeface (numbers, counters, sentence options), read once from the app's
 * assets (fonts/ZebraEnglish.ttf); where the app ships no such font, the system's bold typeface.
 */
object FontUtils {
    private val zebraEnglishTypeface: Typeface by lazy {
        try {
            Typeface.createFromAsset(AppContext.get().assets, "fonts/ZebraEnglish.ttf")
        } catch (e: RuntimeException) {
            Typeface.DEFAULT_BOLD
        }
    }

    @JvmStatic
    fun getTypeface(): Typeface = zebraEnglishTypeface

    @JvmStatic
    fun getOrderTypeface(): Typeface = zebraEnglishTypeface

    @JvmStatic
    fun getFontTypeface(): Typeface = zebraEnglishTypeface
}
