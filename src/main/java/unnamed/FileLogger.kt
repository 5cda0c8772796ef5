package unnamed

/** The app's file log: one shared logger whose lines go through [TaggedLog], tag "FileLogger". */
class FileLogger private constructor() : TaggedLog("FileLogger") {
    companion object {
        @JvmField
        val instance = FileLogger()
    }
}
