/*
 * Declares a refresh hook for home cards and a today-or-week date choice.
 */
package com.vallenix.android.zenglish.bizhomehd.home.card

interface HomeHDCard {
    fun refresh()

    enum class DateType {
        TODAY,
        WEEK
    }



}
