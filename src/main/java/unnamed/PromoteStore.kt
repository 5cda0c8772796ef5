package unnamed

/** What home records about the purchase promotions it showed (in the app's preference store). */
object PromoteStore {

    class Store {
        fun getString(preferenceManager: PreferenceManager, key: String): String? =
            preferenceManager.preferenceStore.getString(key, null)
    }

    @JvmField
    val store = Store()
}

fun PromoteStore.Store.putString(preferenceManager: PreferenceManager, key: String, value: String?) {
    preferenceManager.preferenceStore.edit().putString(key, value).apply()
}
