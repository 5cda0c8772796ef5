package unnamed

/** Startup timing marks (elapsedRealtime), kept when startup inspection is on. */
object StartupInspectorHolder {

    class StartupInspector {
        var welcomeOnCreateBegin: Long = 0
        var welcomeOnCreateEnd: Long = 0
        var welcomeOnResumeBegin: Long = 0
        var welcomeOnResumeEnd: Long = 0
    }

    @JvmStatic
    @Volatile
    var inspector: StartupInspector? = null
}
