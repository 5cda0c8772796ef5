package zcc.basesubject

import com.zebra.service.config.ConfigServiceApi

/**
 * The subject switches of the lesson pages, read from the app's remote switches (off until set).
 * The keys are this port's choice: no file names them.
 */
object SwitchConsts {
    class Switch(private val key: String) {
        val value: Boolean
            get() = ConfigServiceApi.switchManager.getBoolean(key, false)
    }

    /** Writing (subject 1): chapter completion comes from the report's brief. */
    @JvmField
    val writingGlobalSwitch = Switch("course.writing.reportBrief")

    /** Subjects 3, 4 and 5: the same. */
    @JvmField
    val zcc = Switch("course.zcc.reportBrief")

    /** Subjects 7 and 8: the same. */
    @JvmField
    val speaking = Switch("course.speaking.reportBrief")

    /** The phone cover's chapter list ends with an empty footer row. */
    @JvmField
    val chapterListFooterSwitch = Switch("course.episodeCover.chapterListFooter")
}
