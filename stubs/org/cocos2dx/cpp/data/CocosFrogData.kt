// Stands in for the app's Cocos2d-x module's log data (org.cocos2dx.cpp.data), which is not among
// the sources and no registry serves: what a Cocos game started from a chapter logs with.
package org.cocos2dx.cpp.data

import java.io.Serializable

data class CocosFrogData(
    val missionId: Any?,
    val episodeId: Any?,
    val chapterType: Int,
    val subject: Any?,
    val displayType: Int,
    val wordcardReported: Boolean,
    val sessionId: String?,
) : Serializable
