package com.vallenix.android.zebraenglish.newepisode.cover

import android.content.Intent
import android.view.View
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverChapterListView
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds4

/**
 * Opens the HD mission cover of [missionId]'s episode [episodeId] (the test pins a pad qualifier), waits for its one
 * chapter, taps it as a user would and returns the intent of the page the cover starts.
 */
fun tapTheCoversOnlyChapter(missionId: Int, episodeId: Int): Intent {
    val app = RuntimeEnvironment.getApplication()
    val cover = Robolectric.buildActivity(
        EpisodeCoverActivity::class.java,
        Intent(app, EpisodeCoverActivity::class.java).putExtra("mission_id", missionId).putExtra("episode_id", episodeId),
    ).setup().get()
    val list = cover.requireViewById<UEEpisodeCoverChapterListView>(ResourceIds4.list_view)
    waitFor { list.chapters.size == 1 }
    list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1280, 400)
    list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    return shadowOf(cover).nextStartedActivity
}
