/*
 * Shows one of three empty-state prompts (log in, upgrade the app, pick a course) on the HD home
 * screen, picked from three LiveData flags held by a view model. onCreateView inflates the
 * binding, sets each prompt's texts and tap action, and registers one shared observer on all three
 * flags. Any change to a flag makes refreshSelf choose the prompt again. onResume checks whether
 * the upgrade helper's version has changed and, if so, asks the view model to refresh. The binding
 * has to exist before the observers are registered, because refreshSelf reads it.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.home.HomeServices
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomeHdEmptyBinding
import com.zebra.android.common.base.BaseFragment
import com.zebra.curry.resources.LangUtils
import com.zebra.service.upgrade.UpgradeServiceApi
import unnamed.HomeHDViewModel2
import unnamed.Logger2
import unnamed.StringIds
import zalvolin.view.MissionEmptyView

class HomeHDEmptyFragment : BaseFragment() {

    lateinit var binding: FragmentHomeHdEmptyBinding

    /**
     * Scoped to the grandparent fragment, so this fragment must sit two levels deep.
     * requireParentFragment throws if a parent is missing. The instance is shared by everything
     * that uses that same owner.
     */
    private val viewModel by viewModels<HomeHDViewModel2>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Read once when the fragment is built. onResume compares it against the current version to
     * spot a change.
     */
    private var lastUpgradeVersion = UpgradeServiceApi.upgradeHelper.version

    /**
     * The emitted value is ignored. Any emission from any of the three flags re-reads all three,
     * so one observer instance is enough.
     */
    private val observer = Observer<Any?> {
        refreshSelf()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeHdEmptyBinding.inflate(inflater, container, false)
        // Applied the same way to each of the three empty views.
        val setupLayout = { emptyView: MissionEmptyView ->
            emptyView.setMarginTopDp(0)
            emptyView.adjustContainerWidth()
        }
        binding.loginEmptyView.apply {
            setupLayout(this)
            setTexts(
                title = LangUtils.getString(StringIds.login_slash_register),
                content = LangUtils.getString(StringIds.login_to_check_puchase),
            )
            setDelegate { HomeServices.toLogin(requireActivity()) }
            // Tied to the view lifecycle, so the observation ends when the view is destroyed and
            // the stale binding is never touched.
            viewModel.emptyViewUseCase.loggedInLiveData.observe(viewLifecycleOwner, observer)
        }
        binding.upgradeEmptyView.apply {
            setupLayout(this)
            // When a market is available the title is a fixed literal; otherwise it is the
            // localized update string.
            setTexts(
                title = if (UpgradeServiceApi.upgradeHelper.isMarketAvailable()) {
                    "前往应用市场更新"
                } else {
                    LangUtils.getString(StringIds.zebra_common_update)
                },
                content = LangUtils.getString(StringIds.zebra_common_update_to_new),
            )
            setDelegate { UpgradeServiceApi.upgradeHelper.startUpgrade(host = true) }
            viewModel.emptyViewUseCase.needUpgradeLiveData.observe(viewLifecycleOwner, observer)
        }
        binding.missionEmptyView.apply {
            setupLayout(this)
            setTexts(
                title = LangUtils.getString(StringIds.lesson_select_course),
                content = LangUtils.getString(StringIds.lesson_select_course_for_kid),
            )
            // Opens the course sale screen by its router path.
            setDelegate { ZebraActivityRouter.open("/bizHomeHD/LessonSaleActivity") }
            viewModel.emptyViewUseCase.noMissionLiveData.observe(viewLifecycleOwner, observer)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val upgradeVersion = UpgradeServiceApi.upgradeHelper.version
        // The first resume usually finds the two values equal. A refresh happens only when the
        // version changed since the fragment was built or since the last resume.
        if (lastUpgradeVersion != upgradeVersion) {
            lastUpgradeVersion = upgradeVersion
            viewModel.run { refresh(viewModelScope) }
        }
    }

    /**
     * Shows the one empty view the state calls for: logged out first, then an app too old for the
     * data, then nothing to study. Only an explicit false login or true flag counts; when no case
     * holds, the three views keep their visibility.
     */
    private fun refreshSelf() {
        val state = viewModel.emptyViewUseCase
        Logger2.tag("HOME_HD_LOG")
        Logger2.log("update empty view state: isLogin:" + state.loggedInLiveData.value +
            " needUpgrade:" + state.needUpgradeLiveData.value + " noMission:" + state.noMissionLiveData.value)
        // Order decides ties. For example, loggedIn=false with needUpgrade=true shows only the
        // login view. A null login value is not treated as logged out.
        val shown = when {
            state.loggedInLiveData.value == false -> binding.loginEmptyView
            state.needUpgradeLiveData.value == true -> binding.upgradeEmptyView
            state.noMissionLiveData.value == true -> binding.missionEmptyView
            else -> return
        }
        // Exactly one view becomes visible and the other two are hidden.
        binding.loginEmptyView.isVisible = shown == binding.loginEmptyView
        binding.upgradeEmptyView.isVisible = shown == binding.upgradeEmptyView
        binding.missionEmptyView.isVisible = shown == binding.missionEmptyView
        // Logged on every refresh that lands on the upgrade view, so repeated flag emissions log
        // the event again.
        if (shown == binding.upgradeEmptyView) {
            FrogLogger.logEvent("/event/StudyCenter/updateBtnShow", "subject" to viewModel.homeHDDataUseCase.subject)
            SlsClog.log("event/StudyCenter/updateBtnShow")
        }
    }

    companion object {
        // Limits the content to half of the view's width, waiting for the next layout if needed.
        private fun MissionEmptyView.adjustContainerWidth() {
            // If the view has not been laid out or a layout is pending, its width may be zero or
            // out of date, so the limit waits for the next layout.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed on the first call so the limit is set only once, not on every
                        // later layout.
                        removeOnLayoutChangeListener(this)
                        // Uses the width after layout. For example, an 800 px view caps the
                        // container at 400 px.
                        setContainerMaxWidth(width / 2)
                    }
                })
            } else {
                setContainerMaxWidth(width / 2)
            }
        }
    }
}
