/*
 * Opens a remark video through AppRouter.openSingleVideo from a bare YtkActivity host. A config
 * switch picks SingleVideoActivityWithFeaturesVideo or SingleVideoActivity, and the test builds
 * that activity from the captured intent. ShadowMediaPlayer gives the remark URL a 500 ms
 * duration, so stepping the main looper plays it to the end. Playback waits for
 * onEnterAnimationComplete, so the tests call it by hand. The last test also sets up a standalone
 * FeaturesVideoView with two quality options, to check the quality button and the switch of
 * source.
 */
package com.vallenix.android.zebraenglish.exhibit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivity
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivityWithFeaturesVideo
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.config.ConfigServiceApi
import com.zebra.video.player.features.quality.Quality
import com.zebra.video.player.view.FeaturesVideoCallback
import com.zebra.video.player.view.FeaturesVideoConfig
import com.zebra.video.player.view.FeaturesVideoView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.AppRouter
import unnamed.QualityOption
import unnamed.R

/**
 * A teacher's video remark opened from the home (AppRouter.openSingleVideo) plays its video on the
 * screen the switch picks and closes with the remark as its result when the video ends.
 */
@RunWith(RobolectricTestRunner::class)
class SingleVideoActivityTest {
    /**
     * A plain YtkActivity, the host type that openSingleVideo is called with.
     */
    class Host : YtkActivity()

    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://cdn.example.com/remark/12.mp4"

    /**
     * Undoes the switch update made by openFromHome, so every test starts from the refreshed
     * switches.
     */
    @After
    fun resetSwitches() = ConfigServiceApi.switchManager.refresh()

    /**
     * Sets the switch and registers the video's 500 ms duration. It then puts an ImageView on
     * screen as the cover passed to the router and returns the intent the router started.
     */
    private fun openFromHome(useFeaturesVideo: Boolean): Intent {
        ConfigServiceApi.switchManager.update("""{"course.singleAct.useFeaturesVideo_7.36.0": $useFeaturesVideo}""")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(500, 0))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val cover = ImageView(host).also { host.setContentView(it) }
        AppRouter.openSingleVideo(host, ShowRemark().apply { id = 12; videoUrl = url }, cover)
        // Started for a result, so the remark that the video screen returns goes back to the host.
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The video lasts 500 ms. At 100 ms it is still open; by 700 ms it has ended. The activity has
     * then finished with RESULT_OK, and the exhibit_cursor_remark JSON decodes back to id 12.
     */
    private fun assertPlaysToTheEndThenReturns(activity: Activity) {
        advance(100)
        assertFalse("closed before the video ended", activity.isFinishing)
        advance(600)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val remark = Gson().fromJson(shadowOf(activity).resultIntent.getStringExtra("exhibit_cursor_remark"), ShowRemark::class.java)
        assertEquals(12L, remark.id)
    }

    @Test
    fun featuresVideoScreenPlaysTheRemarkVideoOnceItHasComeIn() {
        val intent = openFromHome(useFeaturesVideo = true)
        assertEquals(SingleVideoActivityWithFeaturesVideo::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SingleVideoActivityWithFeaturesVideo::class.java, intent).setup().get()
        // 700 ms is longer than the 500 ms video, so if playback had started on setup the activity
        // would already be finishing.
        advance(700)
        assertFalse("played before the screen had come in", activity.isFinishing)
        // Robolectric runs no window animations: the window reports its enter animation done.
        activity.onEnterAnimationComplete()
        assertPlaysToTheEndThenReturns(activity)
    }

    @Test
    fun plainScreenPlaysTheRemarkVideoOnceItHasComeIn() {
        val intent = openFromHome(useFeaturesVideo = false)
        assertEquals(SingleVideoActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SingleVideoActivity::class.java, intent).setup().get()
        activity.onEnterAnimationComplete()
        assertPlaysToTheEndThenReturns(activity)
    }

    @Test
    fun featuresVideoScreenOffersOnlyTheQualitiesTheVideoHoldsAndNoProjection() {
        val activity = Robolectric.buildActivity(SingleVideoActivityWithFeaturesVideo::class.java, openFromHome(true)).setup().get()
        activity.onEnterAnimationComplete()
        // The player view is the container's first child.
        val player = activity.findViewById<FrameLayout>(R.id.single_video_container)!!.getChildAt(0) as FeaturesVideoView
        // the remark holds one video: no quality to choose
        assertEquals(View.GONE, player.controlView.binding.textQualityButton.visibility)
        // no cast SDK: nothing is connected or mirrored, so the projection button stays hidden
        assertEquals(View.GONE, player.controlView.binding.projection.visibility)

        // a video whose data holds two qualities: a choice plays that quality's source from where the video was
        val hd = "https://cdn.example.com/remark/12-hd.mp4"
        // Gives the second source its own 500 ms info, so preparing it after the switch works like
        // the first.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(hd)), ShadowMediaPlayer.MediaInfo(500, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        // Records each new player's shadow in creation order. After the switch the list should
        // hold the player for url, then the one for hd.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val two = FeaturesVideoView(activity).also { activity.setContentView(it) }
        // The first option is the one shown on the button at start; a click moves to the second.
        val qualities = listOf(QualityOption(Quality.QUALITY_SD, "标清", url), QualityOption(Quality.QUALITY_UD, "高清", hd))
        two.setUp(FeaturesVideoConfig(activity, url, qualities = qualities), object : FeaturesVideoCallback {
            override fun onRenderedFirstFrame() = Unit
            override fun onPlayError(errorCode: Int, message: String?) = Unit
            override fun onVideoSizeChanged(pixelRatio: Float, width: Int, height: Int) = Unit
            override fun onCompletion() = Unit
            override fun onDurationChanged(durationMs: Long) = Unit
        })
        // 200 ms of play before the switch. The new source must pick up from there, as
        // currentPosition >= 200 checks.
        advance(200)
        val button = two.controlView.binding.textQualityButton
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("标清", button.text.toString())
        button.performClick()
        // The click's switch completes within a short looper step.
        advance(10)
        assertEquals("高清", button.text.toString())
        assertEquals(listOf(url, hd).map { DataSource.toDataSource(app, Uri.parse(it)) }, players.map { it.dataSource })
        assertTrue(two.currentPosition >= 200)
    }
}
