/*
 * Checks the today cards that the mission list looks up in CardViewHolderRegistry by task type.
 * Each test creates the holder through the registered binder, binds a TodayTaskVO wrapping the
 * content, and then reads texts from the card or taps it. A tap is judged by the next activity the
 * application recorded as started, so tests that tap clear the activity stack first.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.vallenix.android.livecast.data.TVRoom
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zebraenglish.lesson.data.H5Mission
import com.vallenix.android.zebraenglish.lesson.data.LiveMission
import com.vallenix.android.zebraenglish.lesson.data.LiveMissionExt
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.lesson.data.UserMissionExtension
import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.vallenix.android.zenglish.bizhomehd.activity.ExpandActivity
import com.vallenix.android.zenglish.bizhomehd.home.data.OralEntrance
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CardViewHolderRegistry
import unnamed.ViewIdRes
import unnamed.ViewIds3

/** The today cards joined to the list: made and bound by the binder the registry holds for their type. */
@RunWith(RobolectricTestRunner::class)
class HDTodayCardsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The !! makes a type with no registered binder fail here. The holder is created inside a
     * plain FrameLayout parent and bound once, and only its itemView is returned for the checks.
     */
    private fun card(type: Int, content: BaseData): View {
        val binder = CardViewHolderRegistry.todayCards[type]!!
        val holder = binder.createViewHolder(FrameLayout(app))
        binder.bind(holder, TodayTaskVO(type = type, content = content))
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun gptTalkCardShowsItsTopicAndOpensItsPage() {
        // Pages other tests left would host the web page instead of this one.
        ActivityStack.activities.clear()
        val mission = H5Mission().apply { id = 25; name = "Talk about pets"; h5Url = "https://talk.example/pets" }
        val card = card(25, UserMission(id = 1, mission = mission, userMissionExtension = UserMissionExtension(s = 2, w = 3)))

        assertEquals("Talk about pets", card.text(ViewIds3.gptTalkTitle))
        assertEquals(View.VISIBLE, card.findViewById<View>(ViewIds3.invitTagContainer)!!.visibility)
        card.performClick()
        // nextStartedActivity takes the next recorded start off the application's queue, so each
        // tap is checked against the start it caused.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebAppActivity::class.java.name, started.component?.className)
        assertEquals("https://talk.example/pets", started.getStringExtra(WebAppActivity.EXTRA_URL))
    }

    @Test
    fun liveCardCountsDownToItsRoom() {
        // The start is 2 * 60 * 1000 + 500 = 120,500 ms ahead. The expected 02:00 means the extra
        // half second and the time spent binding do not show in the minutes and seconds.
        val room = TVRoom().apply { roomId = 7; startTime = System.currentTimeMillis() + 2 * 60 * 1000L + 500; roomStatus = 1 }
        val mission = LiveMission().apply { id = 4; name = "TV class"; liveMissionExt = LiveMissionExt().apply { currentRoom = room } }
        val card = card(4, UserMission(id = 2, mission = mission))

        assertEquals("TV class", card.text(ViewIds3.tvTitle))
        assertEquals("即将开始 02:00", card.text(ViewIds3.tvLivingOrCountDown))
    }

    @Test
    fun unreadRemarkCardCountsTheUnreadRemarks() {
        // An unreadCount of 3 is expected inside the parentheses of the remark text.
        assertEquals("查看更多点评（3）", card(20, UnreadInfo(unreadCount = 3)).text(ViewIds3.moreRemarkTv))
    }

    @Test
    fun aiOralEntranceShowsItsNewContentAndOpensItsPageAsTheMissionCard() {
        ActivityStack.activities.clear()
        // The entrance is parsed from JSON with Gson, as a server response would be. Its jumpUrl
        // carries from=home, yet the started page is expected to get entry_type mission_card,
        // which the card supplies on top of the link.
        val entrance = Gson().fromJson("""{"hasNewContent":true,"bottomText":"AI 口语练习",
            "jumpUrl":"zebraenglish://app/bizHomeHD/ExpandActivity?from=home"}""", OralEntrance::class.java)
        val card = card(33, entrance)
        assertEquals("AI 口语练习", card.text(ViewIds3.tvTitle))
        card.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ExpandActivity::class.java.name, started.component?.className)
        assertEquals("mission_card", started.getStringExtra("entry_type"))
    }

    @Test
    fun oneToNCardCountsDownToItsRoomAndEntersIt() {
        ActivityStack.activities.clear()
        val room = SkyRoom(roomId = 12, status = 1, startTime = System.currentTimeMillis() + 2 * 60 * 1000L + 500,
            jumpUrl = "native://webCommon?url=https%3A%2F%2Flive.example%2Froom%2F12 ")
        val card = card(2, room)
        // This card's time text uses an id from ViewIdRes rather than ViewIds3. It counts the same
        // 120,500 ms down to 02:00, as the live card does.
        assertEquals("即将开始 02:00", card.text(ViewIdRes.hd_1vn_card_time_text))
        card.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("https://live.example/room/12", started.getStringExtra(GeneralShareWebAppActivity.EXTRA_URL))
    }
}
