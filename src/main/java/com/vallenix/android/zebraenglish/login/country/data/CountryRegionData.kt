package com.vallenix.android.zebraenglish.login.country.data

/**
 * A country or region the user can pick at login, as the server sends it and the app caches it
 * (Gson). The field read in the tree is the business region (see unnamed.AppUtils2).
 */
data class CountryRegionData(
    val bizRegion: String? = null
)
