package com.vallenix.android.encyclopedia.episode.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity

/**
 * The encyclopedia course episode screen's host (route [ROUTE], which the native route
 * "encyclopediaCourse" opens; the route's name is this port's choice, no file names the host):
 * shows [PediaCourseFragmentNew] for the course, episode and pack of its extras.
 */
@Route(path = PediaCourseActivity.ROUTE)
class PediaCourseActivity : ZBBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val args = PediaCourseArgs(
                courseId = intent.getLongExtra(EXTRA_COURSE_ID, 0L),
                episodeId = intent.getLongExtra(EXTRA_EPISODE_ID, 0L),
                packId = intent.getLongExtra(EXTRA_PACK_ID, 0L)
            )
            val fragment = PediaCourseFragmentNew()
            fragment.arguments = Bundle().apply { putSerializable(PediaCourseFragmentNew.ARG_COURSE_ARGS, args) }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, PediaCourseFragmentNew::class.java.simpleName)
                .commitNow()
        }
    }

    companion object {
        const val ROUTE = "/encyclopedia/PediaCourseActivity"
        const val EXTRA_COURSE_ID = "course_id"
        const val EXTRA_EPISODE_ID = "episode_id"
        const val EXTRA_PACK_ID = "pack_id"
    }
}
