/*
 * Serves as one click listener for several screens. The action code picks a branch, and the branch
 * casts target to the type that code expects. A target of the wrong type throws ClassCastException
 * when clicked.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import com.vallenix.android.livecast.fragment.LivePreviewFragment
import com.vallenix.android.zebraenglish.lesson.data.LiveMission
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity
import com.vallenix.android.zebraenglish.moment.ui.ZebraMusicListView
import com.vallenix.android.zebraenglish.picbook.fragment.readtext.BaseReadTextFragment
import com.vallenix.android.zebraenglish.sale.view.SectionDoubleColumnItemView
import com.zebra.android.common.base.YtkActivity
import com.zebra.pedia.offlineManager.OfflinePackDetailActivity
import zchneng.speech.LandscapeReadTextFragment
import zalvolin.card.unitexam.ui.UnitExamEntryMissionView

class ClickActionListener(private val target: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Codes outside 0 to 6 fall to the else branch, which loads music with 10 on a
        // ZebraMusicListView.
        when (action) {
            0 -> {
                val activity = target as DebugActivity
                // The text of the debug edit box is parsed as a URI. Nothing launches if the live
                // service or its launcher is null.
                val uri = Uri.parse(activity.binding.liveEditText.text.toString())
                LiveWrapperProvider.service?.liveActivityLauncher?.launch(activity, uri)
            }

            1 -> {
                val fragment: BaseReadTextFragment = target as LandscapeReadTextFragment
                fragment.onCloseClick()
            }

            2 -> {
                val fragment = target as LivePreviewFragment
                // Tracking happens only when the mission is a LiveMission. A non-zero courseType
                // picks the read-class path. Back is pressed either way.
                val mission = fragment.previewViewModel().mission as? LiveMission
                if (mission != null) {
                    fragment.trackMissionClick(
                        if (fragment.previewArgs().courseType != 0) "/click/ReadClassLiveCoverPage/returnButton"
                        else "/click/LiveClassCoverPage/returnButton",
                        mission,
                        fragment.previewArgs().courseType,
                        false
                    )
                }
                fragment.activity?.onBackPressed()
            }

            3 -> {
                val activity = target as OfflinePackDetailActivity
                // Toggles edit mode and passes the new value to the adapter before the views
                // refresh. The event is logged only when entering edit mode.
                val wasEditing = activity.isEditMode
                activity.isEditMode = !wasEditing
                activity.packAdapter().setEditMode(activity.isEditMode)
                activity.updateEditViews()
                if (!wasEditing) {
                    EventLogger.logEvent("/click/DownloadDetail/edit", "packageid" to activity.packageId())
                }
            }

            4 -> {
                // The target must be a Context that is also a YtkActivity.
                val context = target as Context
                (context as YtkActivity).onBackPressed()
            }

            5 -> (target as SectionDoubleColumnItemView).selectColumn(0)
            6 -> UnitExamEntryNavigator.open(target as UnitExamEntryMissionView)
            else -> (target as ZebraMusicListView).loadMusic(10)
        }
    }
}
