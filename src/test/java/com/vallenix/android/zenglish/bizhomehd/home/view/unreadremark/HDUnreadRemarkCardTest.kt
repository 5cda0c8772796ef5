package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivityWithFeaturesVideo
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemarkRemarkType
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemarkType
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zebraenglish.exhibit.dialog.RemarkPopupFragment
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.zebra.android.common.model.User
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.ViewIds
import unnamed.ViewIdRes
import unnamed.ViewIds3
import java.util.concurrent.TimeUnit

/** The HD home's unread remark card (today card 20), from the backend's home data. */
@RunWith(RobolectricTestRunner::class)
class HDUnreadRemarkCardTest {
    @get:Rule
    val backendRule = BackendRule()

    /**
     * Searches depth-first in pre-order: the view itself if it is of the type, otherwise the first
     * match among its children in index order. The sequence is lazy, so the search stops at the
     * first hit. A non-group view that does not match gives null, so callers must treat null as
     * not yet laid out or not present.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { group ->
            (0 until group.childCount).asSequence().mapNotNull { group.getChildAt(it).find(type) }.firstOrNull()
        }

    /**
     * The reified form lets a call site write find<TextView>() instead of passing the class.
     */
    private inline fun <reified T : View> View.find(): T? = find(T::class.java)

    /** Like waitFor, the clock moving a frame each round, so that the lists lay out their cards. */
    private fun waitForLayout(condition: () -> Boolean) = waitFor {
        // 16 ms is about one frame at 60 fps, and every main-looper task due within that span runs
        // before the condition is checked again.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        condition()
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun theTeachersVoiceRemarkIsReadPlayedAndGivesItsPoints() {
        val backend = backendRule.backend
        // The user is set before setup(), so the activity is already logged in when it is created.
        AccountServiceApi.userLogic.loginUser = User(id = 100001, phone = "13800000000")
        val controller = Robolectric.buildActivity(HomeHDActivity::class.java).setup()
        try {
            val decor = controller.get().window.decorView
            // The card comes from backend data after setup() returns, so the test waits until a
            // voice comment view exists anywhere under the decor view.
            waitForLayout { decor.find<HDVoiceCommentView>() != null }
            val card = decor.find<HDUnreadRemarkView>()!!
            assertEquals("Miss Lin · 点评", card.findViewById<TextView>(ViewIds3.teacherNameTv)!!.text.toString())
            assertEquals("查看更多点评（2）", card.findViewById<TextView>(ViewIds3.moreRemarkTv)!!.text.toString())
            val voice = card.find<HDVoiceCommentView>()!!
            // The duration text is checked before any media info exists, so it comes from the
            // remark data. The 12_000 ms registered below matches it, so playback ends after about
            // 12 s.
            assertEquals("0:12", voice.binding.durationTv.text.toString())
            assertEquals(View.VISIBLE, voice.binding.coinIv.visibility)
            // The cache maps the audio URL to a local file, and the media info is registered under
            // that file's path, so playback is expected to read the downloaded file, which the
            // isFile check after the tap confirms.
            val voiceFile = BaseSubjectServiceApi.getVoiceCommentCache()!!.fileOf(voice.audioUrl!!)
            // ShadowMediaPlayer needs media info for each data source it opens; here the arguments
            // are a 12 s duration and a 0 ms preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceFile.absolutePath), ShadowMediaPlayer.MediaInfo(12_000, 0))

            // a tap marks the remark read (its red dot goes) and plays its voice, downloaded first
            voice.performClick()
            // 7001 is the id of the remark the backend serves for this card; the backend records
            // it once the read request arrives.
            waitFor { 7001L in backend.remarksRead() }
            waitFor { voice.binding.redDotIv.visibility == View.GONE }
            // The status reaches 2 once playback has started; the final assertion expects 1 after
            // the voice has ended.
            waitFor { voice.playingStatus.value == 2 }
            assertTrue(voiceFile.isFile)

            // listened to its end, the remark gives its points and its coin goes
            ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS)
            waitFor { 7001L in backend.remarkPointsAdded() }
            waitFor { voice.binding.coinIv.visibility == View.GONE }
            assertEquals(1, voice.playingStatus.value)
        } finally {
            // pause, stop and destroy run in lifecycle order.
            controller.pause().stop().destroy()
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aRemarkSentThroughTheRemarkRouteShowsInAPopupThatPlaysItsVoice() {
        // No user is set here, because the route and its popup are driven without the card.
        val controller = Robolectric.buildActivity(HomeHDActivity::class.java).setup()
        try {
            val home = controller.get()
            val url = "https://voice.example/ai-7002.mp3"
            // The media info is keyed by the URL itself, so the popup's player has to open the URL
            // directly for the play button to work.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5_000, 0))
            val remark = ShowRemark().apply { id = 7002; remarkType = ShowRemarkRemarkType.AI.type; audioUrl = url }

            // Uri.encode escapes the JSON's braces, quotes and colons, so the whole remark arrives
            // as the single showRemark query value. openUrl returning true means a handler took
            // the route.
            assertTrue(ZebraActivityRouter.openUrl("native://remark?showRemark=" + Uri.encode(remark.writeJson())))
            // The popup is added to the container asynchronously, so the test waits for it before
            // casting.
            waitFor { home.supportFragmentManager.findFragmentById(ViewIds.popup_fragment_container) is RemarkPopupFragment }
            val popup = home.supportFragmentManager.findFragmentById(ViewIds.popup_fragment_container) as RemarkPopupFragment
            assertEquals(7002L, popup.remark!!.id)
            // The first TextView found depth-first in the popup is taken as the play button.
            waitFor { popup.view?.find<TextView>() != null }
            val play = popup.view!!.find<TextView>()!!
            assertEquals("播放点评", play.text.toString())

            // the button plays the voice to its end, then offers it again
            play.performClick()
            // One second into the 5 s clip the button has switched to its pause label.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals("暂停点评", play.text.toString())
            // Five more seconds bring the clock to 6 s, past the 5 s end, after which the label
            // returns to the play text.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            waitFor { play.text.toString() == "播放点评" }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The route's other key, showRemark, which its handler declares, shows the remark too; a malformed remark shows nothing. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun theShowRemarkKeyShowsTheRemarkAndMalformedJsonShowsNothing() {
        val controller = Robolectric.buildActivity(HomeHDActivity::class.java).setup()
        try {
            val home = controller.get()
            // "{\"id\":" is cut-off JSON; openUrl still returns true, so only the empty container
            // shows that nothing was displayed.
            assertTrue(ZebraActivityRouter.openUrl("native://showRemark?showRemark=" + Uri.encode("{\"id\":")))
            // A second of idling gives any asynchronous popup time to appear before asserting that
            // none did.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertNull(home.supportFragmentManager.findFragmentById(ViewIds.popup_fragment_container))
            // No remarkType is set, so this remark takes whatever default type ShowRemark gives
            // it.
            val remark = ShowRemark().apply { id = 7005; audioUrl = "https://voice.example/ai-7005.mp3" }
            assertTrue(ZebraActivityRouter.openUrl("native://showRemark?showRemark=" + Uri.encode(remark.writeJson())))
            waitFor { home.supportFragmentManager.findFragmentById(ViewIds.popup_fragment_container) is RemarkPopupFragment }
            assertEquals(7005L, (home.supportFragmentManager.findFragmentById(ViewIds.popup_fragment_container) as RemarkPopupFragment).remark!!.id)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A remark sent through the route with only a video opens the single-video screen, as the card does. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aVideoOnlyRemarkThroughTheRouteOpensItsVideo() {
        val controller = Robolectric.buildActivity(HomeHDActivity::class.java).setup()
        try {
            val home = controller.get()
            val remark = ShowRemark().apply { id = 7006; videoUrl = "https://video.example/remark-7006.mp4" }
            assertTrue(ZebraActivityRouter.openUrl("native://remark?showRemark=" + Uri.encode(remark.writeJson())))
            // The video screen is started for a result, so its intent is read from the activity's
            // record of startActivityForResult calls.
            val started = shadowOf(home).nextStartedActivityForResult.intent
            assertEquals(SingleVideoActivityWithFeaturesVideo::class.java.name, started.component?.className)
            // The extra carries the remark as text, so a substring match on its video URL is
            // enough to tie the intent to this remark.
            assertTrue(started.getStringExtra("exhibit_cursor_remark")!!.contains("https://video.example/remark-7006.mp4"))
            assertNull(home.supportFragmentManager.findFragmentById(ViewIds.popup_fragment_container))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aVideoRemarkShowsItsCoverAndOpensItsVideo() {
        AccountServiceApi.userLogic.loginUser = User(id = 100001, phone = "13800000000")
        val controller = Robolectric.buildActivity(HomeHDActivity::class.java).setup()
        try {
            val home = controller.get()
            // The card is found only after the home data has arrived; the test then replaces its
            // content with a remark of its own.
            waitForLayout { home.window.decorView.find<HDUnreadRemarkView>() != null }
            val card = home.window.decorView.find<HDUnreadRemarkView>()!!
            val remark = ShowRemark().apply {
                id = 7003; showId = 6003; type = ShowRemarkType.CUSTOM_VIDEO.type
                videoUrl = "https://video.example/remark-7003.mp4"; videoCoverImageUrl = "https://video.example/remark-7003.jpg"
            }
            // render() swaps the card to the custom-video remark synchronously, so the video view
            // can be looked up straight away.
            card.render(UnreadInfo(unreadCount = 1, recommendedShowRemark = remark))
            val video = card.find<HDVideoCommentView>()!!

            // Tapping the cover image, not the card, is what starts the video screen.
            video.findViewById<ImageView>(ViewIdRes.videoCoverIv)!!.performClick()
            val started = shadowOf(home).nextStartedActivityForResult.intent
            assertEquals(SingleVideoActivityWithFeaturesVideo::class.java.name, started.component?.className)
            assertTrue(started.getStringExtra("exhibit_cursor_remark")!!.contains("https://video.example/remark-7003.mp4"))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
