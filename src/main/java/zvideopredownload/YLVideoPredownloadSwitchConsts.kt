package zvideopredownload

import com.zebra.service.config.ConfigServiceApi

/**
 * Whether the engine player plays a chapter's video from the pre-downloaded copy: a config switch
 * per chapter type or subject (off unless the config turns it on). The keys are this port's
 * choice, as no file names them.
 */
object YLVideoPredownloadSwitchConsts {

    /** The switch for a chapter of [chapterType]. */
    @JvmStatic
    fun isSwitchedOn(chapterType: Int): Boolean =
        ConfigServiceApi.getBooleanConfig("video.predownload.chapterType.$chapterType", false)

    /** The switch for a chapter of [subjectType]. */
    @JvmStatic
    fun isPredownloadEnabled(subjectType: Int): Boolean =
        ConfigServiceApi.getBooleanConfig("video.predownload.subject.$subjectType", false)
}
