package com.zebra.service.projection

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.projection.ProjectionPlayState

/** Entry to the app's TV projection (cast) service. */
object ProjectionServiceApi {
    @JvmStatic
    val projectionManager: ProjectionManager = ProjectionManager()
}

/** The projection shared by every screen: the play state of the current cast, set by the cast session. */
class ProjectionManager {
    val projectionPlayState: MutableLiveData<ProjectionPlayState> = MutableLiveData()
}
