package unnamed

/** A page of the HD home reached from home (the "mine" page): it shows HD features and goes back to home. */
interface HDPageHost {
    val enableHDFeature: Boolean

    fun backToHome()
}
