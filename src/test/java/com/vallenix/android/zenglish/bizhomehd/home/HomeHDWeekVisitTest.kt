package com.vallenix.android.zenglish.bizhomehd.home

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.HDWeekMissionContainerViewModel_
import java.time.Duration

/**
 * A lesson the child came back from takes its report's stars on the mission a week row shows: the week data
 * changes that mission in place, off the main thread, before the list is rebuilt, and the row is still bound
 * in between (Epoxy checks that a bound row's model did not change).
 */
@RunWith(RobolectricTestRunner::class)
class HomeHDWeekVisitTest {

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aWeekRowRebindsWhileItsLessonTakesItsStars() {
        val backend = startBackend()
        val (controller, missions) = openHomeMissions()
        try {
            val adapter = missions.binding.recyclerView.adapter as EpoxyControllerAdapter
            fun lesson(row: Int) = (adapter.copyOfModels.getOrNull(row) as? HDWeekMissionContainerViewModel_)
                ?.data?.taskVOS?.firstOrNull { it.userMissionVO?.mission?.id == 9001 }?.userMissionVO
            fun row() = adapter.copyOfModels.indices.firstOrNull { lesson(it) != null } ?: -1
            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                row() >= 0
            }
            val row = row()
            val shown = lesson(row)!!
            BaseSubjectServiceApi.episodeStore.getReportCache().put(EpisodeReport(1, 100001).apply {
                missionId = 9001
                starCount = 2
                isFinished = true
            })

            missions.onBroadcast(Intent("episode_updated").putExtra("args", bundleOf("mission_id" to 9001)))
            // the clock stands still while waiting, so the list is not rebuilt yet
            waitFor { shown.starCount == 2 }
            // its rows are bound again (as when they come back into view) before the rebuild
            missions.binding.recyclerView.swapAdapter(adapter, true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                lesson(row())?.let { it !== shown && it.starCount == 2 && it.mission.finished } == true
            }
        } finally {
            controller.pause().stop().destroy()
            backend.close()
        }
    }
}
