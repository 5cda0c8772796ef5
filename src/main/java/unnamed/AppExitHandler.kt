package unnamed

/** A page that can close the app (home's back press). */
interface AppExitHandler {
    fun exitApp()
}
