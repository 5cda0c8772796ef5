/*
 * Drives DefaultControlView through bindFeatures with fake quality, TV projection and mirror
 * projection features. It checks the view's buttons, play state, progress text and whether the
 * controls are shown. Quality binds with NoopSingleton.INSTANCE in the view's features and two
 * qualities offered, but not with one. TV states and progress arrive as LiveData under an
 * always-resumed delegate. Other tests cover the shared projection manager's state and the
 * controls' auto-hide.
 */
package com.zebra.video.player.features.control

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.projection.ProjectionPlayState
import com.zebra.video.player.features.quality.Quality
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zebra.service.projection.ProjectionServiceApi
import unnamed.MirrorProjectionView2
import unnamed.NoopSingleton
import unnamed.ProjectionProgress
import unnamed.ProjectionViewModel
import unnamed.QualityFeature
import unnamed.QualityOption

/** The player's control bar as the quality and TV projection features drive it. */
@RunWith(RobolectricTestRunner::class)
class ControlFeatureBindersTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets a fresh view and
     * delegate.
     */
    private val view = DefaultControlView(RuntimeEnvironment.getApplication())
    /**
     * Already RESUMED, so LiveData observers tied to it are active and get each value as soon as
     * it is set.
     */
    private val delegate = object : VideoViewDelegate, LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val viewLifecycleOwner: LifecycleOwner get() = this
        override val playerScope = MainScope()
    }

    /**
     * Each title becomes an SD option; qualityTextFlow emits one fixed text, which the button
     * shows after a tap.
     */
    private fun quality(vararg titles: String, current: MutableLiveData<QualityOption>) = object : QualityFeature {
        override fun qualities() = titles.map { QualityOption(Quality.QUALITY_SD, it, "") }
        override fun currentQuality() = current
        override fun qualityTextFlow(): Flow<String> = flowOf("超清")
    }

    @Test
    fun qualityButtonShowsWithTwoQualitiesAndFollowsTheChoice() {
        // Without this key bindFeatures reports false, as the next test shows.
        view.features += NoopSingleton.INSTANCE
        val current = MutableLiveData(QualityOption(Quality.QUALITY_SD, "标清", ""))
        assertTrue(view.bindFeatures(delegate, quality("标清", "高清", current = current), null, null))
        assertEquals(View.VISIBLE, view.binding.textQualityButton.visibility)
        assertEquals("标清", view.binding.textQualityButton.text.toString())
        current.value = QualityOption(Quality.QUALITY_UD, "高清", "")
        assertEquals("高清", view.binding.textQualityButton.text.toString())

        view.binding.textQualityButton.performClick()
        // The tap's text arrives only once the main looper runs; the tap also hides the controls.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("超清", view.binding.textQualityButton.text.toString())
        assertFalse(view.isControlViewShown)
    }

    @Test
    fun oneQualityOrNoQualityFeatureKeyHidesTheButton() {
        val current = MutableLiveData(QualityOption(Quality.QUALITY_SD, "标清", ""))
        // Without the key the bind reports false even with two qualities; with the key but only
        // one quality it still reports false.
        assertFalse(view.bindFeatures(delegate, quality("标清", "高清", current = current), null, null))
        view.features += NoopSingleton.INSTANCE
        assertFalse(view.bindFeatures(delegate, quality("标清", current = current), null, null))
        assertEquals(View.GONE, view.binding.textQualityButton.visibility)
        assertFalse(view.binding.textQualityButton in view.visibleViews)
    }

    /**
     * A fake ProjectionViewModel: it always reports a connection, counts reset calls, and hands
     * out its LiveData so the test can push values.
     */
    private class TvProjection : ProjectionViewModel {
        val tvState = MutableLiveData<ProjectionPlayState>()
        val tvProgress = MutableLiveData<ProjectionProgress>()
        val devices = MutableLiveData<List<*>>()
        var resets = 0
        override fun reset() { resets++ }
        override fun getConnectionState() = MutableLiveData<Any>()
        override fun setSearching(searching: Boolean) = Unit
        override fun getDeviceList() = devices
        override fun getErrorState() = MutableLiveData<Any>()
        override fun isConnected() = true
        /**
         * getPlayState returns tvProgress and getProgress returns tvState. The test pushes
         * positions and play states through these fields, whichever getter the view observes.
         */
        override fun getPlayState() = tvProgress
        override fun hideTVSearchingContainer() = Unit
        override fun isTVSearchingContainer() = false
        override fun isSearching() = false
        override fun updatePlayState(projectionPlayState: ProjectionPlayState) = Unit
        override fun getProgress() = tvState
    }

    @Test
    fun tvPlayStatesDriveTheControlsAndTheEndResetsProgress() {
        val tv = TvProjection()
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        view.bindFeatures(delegate, null, tv, null)
        assertEquals(View.VISIBLE, view.binding.projection.visibility)

        tv.tvState.value = ProjectionPlayState.PLAYING
        assertTrue(view.isPlaying)
        assertTrue(view.isControlViewShown)
        assertEquals(View.GONE, view.binding.textSpeedButton.visibility)
        // 65_000 ms of 120_000 is 65 s, shown as 01:05; the progress bar takes the raw
        // milliseconds.
        tv.tvProgress.value = ProjectionProgress(position = 65_000, duration = 120_000)
        assertEquals(65_000, view.binding.progressView.progress)
        assertEquals("01:05", view.binding.textPosition.text.toString())

        tv.tvState.value = ProjectionPlayState.PLAYING_STOP
        assertFalse(view.isPlaying)
        assertFalse(view.isControlViewShown)

        // The position set just before the end lets the test see it reset. After 500 ms the fake's
        // reset has run once, playing is on again, and progress and time read zero.
        tv.tvProgress.value = ProjectionProgress(position = 30_000, duration = 120_000)
        tv.tvState.value = ProjectionPlayState.PROJECTION_END
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(1, tv.resets)
        assertTrue(view.isPlaying)
        assertEquals(0, view.binding.progressView.progress)
        assertEquals("00:00", view.binding.textPosition.text.toString())
    }

    /** Shown again before they hide by themselves, the controls are not hidden by the earlier showing's auto-hide. */
    @Test
    fun showingTheControlsAgainDropsTheEarlierAutoHide() {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // The controls are shown at clock 0 and again at 2000 ms. At 3500 ms they must still be
        // up, so the first showing's hide did not fire.
        view.showControlView(true, "tap")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000))
        view.showControlView(false, "pause")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        assertTrue("hidden by the first showing's auto-hide", view.isControlViewShown)
    }

    @Test
    fun mirrorProjectionFollowsTheSharedProjectionState() {
        val mirror = object : MirrorProjectionView2 {
            val shown = MutableLiveData<Boolean>()
            override fun getVisibilityLiveData() = shown
            override fun isMirrorProjecting() = true
            override fun isMirrorProjectionSuccess() = true
            override fun isRootContainerVisible() = true
            override fun hideRootContainer() = Unit
        }
        var events = 0
        view.behaviorStatistics = object : DefaultControlView.BehaviorStatistics {
            override fun onProjectionEvent() { events++ }
        }
        view.isLocked = true
        view.bindFeatures(delegate, null, null, mirror)
        assertEquals(View.GONE, view.binding.projection.visibility)
        assertTrue(view.binding.projection in view.visibleViews)

        view.setPlaying(true)
        // The state is set on the projection manager reached through ProjectionServiceApi, not on
        // the mirror. PLAYING_PAUSE there turns playing off and hides the controls.
        ProjectionServiceApi.projectionManager.projectionPlayState.value = ProjectionPlayState.PLAYING_PAUSE
        assertFalse(view.isPlaying)
        assertFalse(view.isControlViewShown)
        // Hiding the mirror's container reports one projection event through behaviorStatistics.
        mirror.shown.value = false
        assertEquals(1, events)
    }
}
