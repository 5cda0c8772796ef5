/*
 * Builds a home screen that hosts a header child fragment and a loading view, and reports entry to
 * it in the analytics log. onCreateView inflates the binding and registers the view model as a
 * lifecycle observer. It then adds the header once, wires the loading view's retry button and
 * loading-state observer, and starts the first data load. onResume reads the loading view's
 * visibility and the view model's empty-view state to build the login and page status for each
 * logged entry event.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomeHdBinding
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.ui.ZToast
import com.zebra.android.ui.loading.LottieLoadingView
import com.zebra.android.ui.util.ZButtonStyle
import com.zebra.android.common.util.DisplayUtils
import com.vallenix.android.zebraenglish.frog.FrogLogger
import unnamed.DrawableIds
import unnamed.ColorIds
import unnamed.HomeHDViewModel2
import unnamed.LoadingStateObserver
import unnamed.NetworkUtils
import unnamed.PotterServiceHolder
import unnamed.StringIds
import unnamed.SubjectViewModelFactory
import unnamed.ViewIds

class HomeHDFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeHdBinding

    /**
     * Resolved on first access and reused afterwards; yields null if no child with that tag exists
     * at that moment.
     */
    val missionFragment by lazy {
        childFragmentManager.findFragmentByTag("missionFragment") as? HomeHDMissionFragment
    }

    private val viewModel by viewModels<HomeHDViewModel2> {
        // Gives -1 only when there are no arguments; a bundle without the key gives 0 from getInt.
        val subjectId = this.arguments?.getInt("subject") ?: -1
        SubjectViewModelFactory(subjectId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeHdBinding.inflate(inflater, container, false)

        // Stores the view lifecycle owner on the root view so code holding that view can read it
        // back by this id.
        binding.root.setTag(ViewIds.home_hd_view_model_store_owner, viewLifecycleOwner)

        lifecycle.addObserver(viewModel)

        // Skipping the add when a header already exists avoids a duplicate header after the child
        // manager restores its fragments.
        if (childFragmentManager.findFragmentById(ViewIds.headerFragment) == null) childFragmentManager.beginTransaction().apply {
            add(
                ViewIds.headerFragment,
                if (DisplayUtils.isPad()
                    && PotterServiceHolder.potterService?.isLauncherVersionSmallerThan1000300(
                        requireContext()
                    ) == true
                ) {
                    HomePotterHeaderFragment::class.java
                } else {
                    HomeHDHeaderFragment::class.java
                },
                null
            )
        }.commit()

        binding.loadingView.apply {
            setAnimStyle(LottieLoadingView.Style.WHITE)
            setButtonStyle(ZButtonStyle.SECOND)
            setEmptyImage(DrawableIds.ic_home_hd_no_network)
            setTextColor(ColorIds.white)
            setEmptyMessage("加载失败，请重试")
            setOnButtonClick {
                // When offline, the retry only shows a toast and does not start a reload.
                if (!NetworkUtils.isNetworkConnected()) {
                    ZToast.show(StringIds.zebra_common_network_not_available)
                } else {
                    showLoading()
                    viewModel.loadData(viewModel.viewModelScope)
                }
            }
            val loadingState = viewModel.homeHDDataUseCase.loadingState.asLiveData()
            // Bound to the view lifecycle, so observation stops when the view is destroyed.
            loadingState.observe(viewLifecycleOwner, LoadingStateObserver(this, this@HomeHDFragment, loadingState))
            showLoading()
        }

        binding.missionFragment.gone()

        viewModel.loadData(viewModel.viewModelScope)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val loadingView = binding.loadingView
        // Counts as loading only when both the loading view and its status view are visible.
        val isLoading =
            loadingView.visibility == View.VISIBLE && loadingView.statusView.visibility == View.VISIBLE
        with(viewModel.emptyViewUseCase) {
            // Checks run in order: a visible loader gives "abnormal" before any other state is
            // read. With result true, the order is login, then upgrade, then no missions; logged
            // in with none of these flags set also gives "abnormal".
            val pageStatus = when {
                isLoading -> {
                    "abnormal"
                }
                result.value == true -> {
                    if (loggedInLiveData.value != true) {
                        "nologin"
                    } else if (needUpgradeLiveData.value == true) {
                        "upload"
                    } else if (noMissionLiveData.value == true) {
                        "empty"
                    } else {
                        "abnormal"
                    }
                }
                else -> {
                    "normal"
                }
            }
            val loginStatus = if (loggedInLiveData.value == true) {
                "login"
            } else {
                "nologin"
            }
            // Runs on every resume, so each return to this screen logs another entry event.
            FrogLogger.logEvent(
                "/event/StudyCenter/enter",
                "loginstatus" to loginStatus,
                "pagestatus" to pageStatus,
                "subject" to viewModel.homeHDDataUseCase.subject
            )
        }
    }
}
