package com.vallenix.android.zenglish.bizhomehd.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomeHdEmptyBinding
import com.zebra.android.common.base.BaseFragment
import com.zebra.curry.resources.LangUtils
import com.zebra.service.upgrade.UpgradeServiceApi
import unnamed.HomeHDViewModel
import unnamed.StringIds
import zalvolin.view.MissionEmptyView

class HomeHDEmptyFragment : BaseFragment() {

    lateinit var binding: FragmentHomeHdEmptyBinding

    /**
     * The ViewModel belongs to the grandparent fragment, so sibling fragments share its state.
     * This throws IllegalStateException unless the fragment is nested two levels deep.
     */
    private val viewModel by viewModels<HomeHDViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Set when the fragment is created so onResume can detect a changed upgrade version.
     */
    private var lastUpgradeVersion = UpgradeServiceApi.upgradeHelper.upgradeVersion()

    /**
     * One observer serves all three flags; the value is ignored and any change refreshes the
     * fragment.
     */
    private val observer = Observer<Any?> {
        refreshSelf()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeHdEmptyBinding.inflate(inflater, container, false)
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
            setDelegate { view ->
                val i = Intent(
                    view.context,
                    ZebraAccountActivity::class.java
                )
                startActivity(i)
            }
            viewModel.emptyViewUseCase.showLogin.observe(viewLifecycleOwner, observer)
        }
        binding.upgradeEmptyView.apply {
            setupLayout(this)
            setTexts(
                title = if (UpgradeServiceApi.upgradeHelper.isMarketUpgrade()) {
                    "前往应用市场更新"
                } else {
                    LangUtils.getString(StringIds.zebra_common_update)
                },
                content = LangUtils.getString(StringIds.zebra_common_update_to_new),
            )
            setDelegate { HomeViewModel.onUpdate(it.context) }
            viewModel.emptyViewUseCase.showUpdate.observe(viewLifecycleOwner, observer)
        }
        binding.missionEmptyView.apply {
            setupLayout(this)
            setTexts(
                title = LangUtils.getString(StringIds.lesson_select_course),
                content = LangUtils.getString(StringIds.lesson_select_course_for_kid),
            )
            setDelegate { HomeMainFragment.show(it.context) }
            viewModel.emptyViewUseCase.showMission.observe(viewLifecycleOwner, observer)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val upgradeVersion = UpgradeServiceApi.upgradeHelper.upgradeVersion()
        // Refreshes only when the version differs from the last one seen, not on every resume.
        if (lastUpgradeVersion != upgradeVersion) {
            lastUpgradeVersion = upgradeVersion
            viewModel.run { refresh(viewModelScope) }
        }
    }

    companion object {
        // Limits the content to half of the view's width, waiting for the next layout if needed.
        private fun MissionEmptyView.adjustContainerWidth() {
            // Before layout, or while a layout is pending, width is zero or stale, so the cap
            // waits for the next layout pass.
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
                        // Removing the listener first makes the cap apply once; a later resize
                        // does not recompute it.
                        removeOnLayoutChangeListener(this)
                        // For example, a width of 800 px caps the content at 400 px.
                        setContainerMaxWidth(width / 2)
                    }
                })
            } else {
                setContainerMaxWidth(width / 2)
            }
        }
    }
}
