package com.zebra.service.projection

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.projection.ProjectionPlayState
import unnamed.MirrorProjectionView2
import unnamed.ProjectionProgress
import unnamed.ProjectionViewModel

/** Entry to the app's TV projection (cast) service. */
object ProjectionServiceApi {
    @JvmStatic
    val projectionManager: ProjectionManager = ProjectionManager()
}

/** The projection shared by every screen: the play state of the current cast, set by the cast session. */
class ProjectionManager {
    val projectionPlayState: MutableLiveData<ProjectionPlayState> = MutableLiveData()
}

/**
 * The TV and mirror projection as a player's controls see them. No cast SDK is in the program, so no
 * TV is found or connected and nothing is mirrored: the device list stays empty, and the play state
 * is the shared projection's.
 */
class CastlessProjection : ProjectionViewModel, MirrorProjectionView2 {
    private val devices = MutableLiveData<List<*>>(emptyList<Any>())
    private val progress = MutableLiveData<ProjectionProgress>()
    private val shown = MutableLiveData(false)

    override fun reset() = Unit
    override fun getConnectionState() = MutableLiveData<Any>()
    override fun setSearching(searching: Boolean) = Unit
    override fun getDeviceList() = devices
    override fun getErrorState() = MutableLiveData<Any>()
    override fun isConnected() = false
    override fun getPlayState() = progress
    override fun hideTVSearchingContainer() = Unit
    override fun isTVSearchingContainer() = false
    override fun isSearching() = false
    override fun updatePlayState(projectionPlayState: ProjectionPlayState) {
        ProjectionServiceApi.projectionManager.projectionPlayState.value = projectionPlayState
    }
    override fun getProgress() = ProjectionServiceApi.projectionManager.projectionPlayState
    override fun getVisibilityLiveData() = shown
    override fun isMirrorProjecting() = false
    override fun isMirrorProjectionSuccess() = false
    override fun isRootContainerVisible() = false
    override fun hideRootContainer() = Unit
}
