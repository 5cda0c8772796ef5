/*
 * Handles a click on a home top-menu item. It logs the click first, then either opens the
 * workbook-correction entry directly or does per-type side work before opening the URL held in the
 * shared reference. The urlRef holder is shared with whoever built the listener, and only type 8
 * rewrites it here, so other types open whatever URL the caller stored there. Type 2 can stop with
 * a reminder dialog instead of navigating.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.dialog.util.DialogUtils
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.home.api.HomeHDApi
import com.vallenix.android.zenglish.bizhomehd.home.data.TopNavigationBarVo
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.launchIn
import kotlin.jvm.internal.Ref
import zalvolin.data.OralFromType
import zalvolin.dialog.WorkWallTaskDialog
import zalvolin.toptab.data.ShowStatus

class HomeMenuClickListener(
    val menuItem: TopNavigationBarVo,
    val holder: HomeMenuItemViewHolder,
    val headerCallback: HomeHDHeaderFragment.MenuAdapter,
    val urlRef: Ref.ObjectRef<String?>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val btnName = menuItem.name

        // This is read before any branch hides the new tag, so the log records the tag as the user
        // saw it.
        val isnew = if (holder.binding.ivNewTag.isVisible) 1 else 0
        FrogLogger.logEvent(
            "/event/StudyCenter/btnClick",
            "btnname" to btnName,
            "isnew" to isnew,
            "subject" to headerCallback.viewModel.menuUseCase.menuType
        )
        // The correction entry ignores urlRef and opens the menu item's own URL.
        if (HomeHDHeaderFragment.MenuAdapter.isWorkbookCorrectionEntry(menuItem)) {
            FrogLogger.logFrogAndSls("/click/StudyTab/correctentry")
            ZebraActivityRouter.open(menuItem.url)
        } else {

            val menuType = headerCallback.viewModel.menuUseCase
            when (menuItem.type) {
                // AI oral lesson entry
                8 -> {
                    FrogLogger.logFrogAndSls(
                        "/click/StudyCenter/oralLesson",
                        "entry_type" to OralFromType.FIXED_ENTRY
                    )
                    // A null item URL sets the reference to null, and the final open call then
                    // receives null.
                    urlRef.element = menuItem.url?.let {
                        it.appendUriForOral(OralFromType.FIXED_ENTRY)
                    }
                    // The tag is hidden on screen at once. The server update runs in the view
                    // model's scope, so it is cancelled if that scope ends, and its result is not
                    // checked here.
                    holder.binding.ivNewTag.isVisible = false
                    HomeHDApi.service.updateAiOralNew(AccountServiceApi.userLogic.userId)
                        .launchIn(headerCallback.viewModel.viewModelScope)
                }

                // extensive studying entry
                5 -> {
                    // This is read again before the tag is hidden below, so it matches the isnew
                    // value logged above.
                    val newTagVisible = if (holder.binding.ivNewTag.isVisible) 1 else 0
                    FrogLogger.logTimedFrogEvent(
                        "/click/ExtensiveStudying/button",
                        16042L,
                        "isNew" to newTagVisible,
                    )
                    holder.binding.ivNewTag.isVisible = false
                    HomeHDApi.service.updateHomeExpandNew(AccountServiceApi.userLogic.userId)
                        .launchIn(headerCallback.viewModel.viewModelScope)
                }

                // work wall entry: show the reminder dialog when access is not granted
                2 -> {
                    // A missing ext leaves task null, and any Throwable from parsing also becomes
                    // null, so both cases fall through to normal navigation.
                    val task = try {
                        menuItem.ext?.let { JsonUtil.fromJson(ShowStatus::class.java, it) }
                    } catch (e: Throwable) {
                        null
                    }
                    // Only an explicit lack of access blocks navigation. The dialog gets the
                    // notice title, the subtitle as its button text and the subject, the reminder
                    // is logged, and the early return skips opening the URL.
                    if (task != null && !task.hasAccessToShow) {
                        Logger2.tag("HOME_HD_LOG")
                        Logger2.info("onWorkWallClick hasAccessToShow false showWorkWallTaskDialog")
                        DialogUtils.showDialog(
                            headerCallback.fragment.parentFragmentManager,
                            WorkWallTaskDialog::class.java,
                            headerCallback.fragment,
                            "WorkWallTaskDialog",
                            false,
                            bundleOf(
                                "title" to task.noticeTitle,
                                "ok_text" to task.noticeSubTitle,
                                "subject" to menuType.menuType,
                            ),
                            null
                        )
                        FrogLogger.logEvent("/event/StudyCenter/courseRemind", "subject" to menuType.menuType)
                        return
                    }
                }
            }
            // Reached by types 8 and 5, by type 2 when access is granted or no status parsed, and
            // by every other type, always using urlRef rather than menuItem.url.
            ZebraActivityRouter.open(urlRef.element)
        }
    }
}
