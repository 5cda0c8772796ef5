/*
 * Shows the home mission list in a RecyclerView built by an Epoxy controller, with
 * pull-to-refresh, load-more and a back-to-top button. It takes HomeHDViewModel2 from its parent
 * fragment and passes that view model's use cases to its own view models. Its default view-model
 * factory also returns that same parent instance whenever a HomeHDViewModel2 is requested from
 * this fragment. Changes to home, today and week data, rest-tip requests and several broadcasts
 * all end in requestModelBuild, and the controller rebuilds from the view models' current state.
 * onCreateView assigns binding before any init step, because every later step reads it.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomeHdMissionBinding
import com.vallenix.android.zenglish.bizhomehd.home.view.HDHomeFooterView
import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionTagView
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.ExamCardViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDUnreadRemarkViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDMissionViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDTVMissionViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.LiteExamCardViewModel
import com.zebra.android.common.base.BaseEpoxyController
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import unnamed.BroadcastConfig
import unnamed.UnreadRemarkViewModel
import unnamed.DefaultSubViewModelFactory
import unnamed.DensityUtils
import unnamed.ExamCardViewModelFactory
import unnamed.HomeAll1vNCardViewModel
import unnamed.HDLifecycleViewModelFactory
import unnamed.HDMissionSubViewModel
import unnamed.HDMissionSubViewModelFactory
import unnamed.HDRestTipViewModelFactory
import unnamed.HDUnreadRemarkViewModelFactory
import unnamed.HomeHDMissionViewModelFactory
import unnamed.HomeHDViewModel2
import unnamed.HomeHDTVMissionViewModelFactory
import unnamed.JsonUtil
import unnamed.LiteExamCardViewModelFactory
import unnamed.Logger2
import unnamed.MissionRefreshListener
import unnamed.MissionScrollListener
import unnamed.RefreshStateObserver
import unnamed.ToTopButtonManager
import unnamed.ToTopClickListener
import unnamed.ToTopLayoutChangeListener
import unnamed.ToTopScrollListener
import unnamed.TodayFirstResumeUseCase
import unnamed.setShadow

class HomeHDMissionFragment : BaseFragment() {
    /**
     * Assigned again on every onCreateView, and read by autoRefresh and the observers, so touching
     * it before the first onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeHdMissionBinding
    private lateinit var toTopButtonManager: ToTopButtonManager
    /**
     * Scoped to requireParentFragment, so this fragment must be hosted as a child fragment, and it
     * shares one instance with anything else scoped to that parent.
     */
    val parentViewModel by viewModels<HomeHDViewModel2>({ requireParentFragment() })

    /** The home's view model, which cards finding this fragment as their view tree's owner ask for. */
    fun getHomeViewModel(): HomeHDViewModel2 = parentViewModel

    /**
     * Any ViewModelProvider using this fragment's default factory gets the parent's instance for
     * HomeHDViewModel2 instead of a new one. Every other class goes to the fragment's normal
     * factory, captured on each read of this getter.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val fragmentFactory = super.defaultViewModelProviderFactory
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    if (modelClass == HomeHDViewModel2::class.java) getHomeViewModel() as T
                    else fragmentFactory.create(modelClass, extras)
            }
        }

    /**
     * Created lazily on first access from the parent's three use cases, so it reads and changes
     * the same data the parent holds.
     */
    val viewModel by viewModels<HomeHDMissionViewModel> {
        HomeHDMissionViewModelFactory(parentViewModel.homeHDDataUseCase, parentViewModel.weekDataUseCase, parentViewModel.todayDataUseCase)
    }
    internal val restTipViewModel by viewModels<HDRestTipViewModel> {
        HDRestTipViewModelFactory(parentViewModel.homeHDDataUseCase)
    }
    /**
     * The factory receives currentData() as it stands on first access (here, the first onResume);
     * later gets return the stored instance, so that snapshot is never taken again.
     */
    private val unreadRemarkViewModel by lazy {
        ViewModelProvider(this, HDUnreadRemarkViewModelFactory(parentViewModel.homeHDDataUseCase.currentData(), parentViewModel.todayDataUseCase))
            .get(HDUnreadRemarkViewModel::class)
    }
    /**
     * Added as an observer of the view lifecycle in onCreateView; when it calls back, the list
     * refreshes under this scene name.
     */
    private val todayFirstResumeUseCase by lazy {
        TodayFirstResumeUseCase { autoRefresh("hd_mission_fragment_today_first_resume") }
    }
    /**
     * One controller per fragment instance, so it outlives a destroyed and recreated view and is
     * attached as the adapter again in initRecycler.
     */
    internal val epoxyController by lazy {
        BaseEpoxyController(EpoxyModelsBuilder(this))
    }

    /**
     * launchWhenStarted holds the block until the fragment is at least STARTED, so earlier calls
     * are deferred rather than dropped. When logged in, the refresh layout drives the reload
     * through its listener. When logged out, only the parent's data is refreshed, in the parent's
     * scope.
     */
    fun autoRefresh(scene: String) {
        lifecycleScope.launchWhenStarted {
            Logger2.tag("HOME_HD_LOG")
            Logger2.log("homeHDMissionFragment autoRefresh scene:" + scene + ", userLogin:" + AccountServiceApi.userLogic.isLogin())
            if (AccountServiceApi.userLogic.isLogin()) {
                // Ends any refresh or load-more still showing, at once and marked successful, so
                // the layout is at rest before autoRefresh starts a new one.
                binding.refreshLayout.finishRefresh(0, true, false)
                binding.refreshLayout.finishLoadMore(0, true, false)
                val refreshLayout = binding.refreshLayout
                refreshLayout.setEnableRefresh(true)
                refreshLayout.autoRefresh()
                SlsClog.log("HDMissionAutoRefresh", kotlin.Pair("scene", scene))
            } else {
                parentViewModel.refresh(parentViewModel.viewModelScope)
            }
        }
    }

    /**
     * Each handled action returns, so only actions not matched below reach super. The five actions
     * are the ones registered in onCreateBroadcastConfig.
     */
    override fun onBroadcast(intent: Intent?) {
        Logger2.tag("HOME_HD_LOG")
        Logger2.log("homeHDMissionFragment onBroadcast " + intent?.action)
        when (intent?.action) {
            "episode_updated" -> {
                // The sender must attach an "args" bundle; a missing mission_id reads as 0.
                val missionId = intent.getBundleExtra("args")!!.getInt("mission_id", 0)
                viewModel.addMissionToVisited(missionId)
                return
            }
            "ue_mission_finished" -> {
                val missionId = intent.getBundleExtra("args")!!.getInt("mission_id", 0)
                val model = viewModel
                // Both updates run in the view model's scope, so they continue even if this
                // fragment's view goes away.
                model.weekDataUseCase.refreshWeek(model.viewModelScope, missionId)
                model.todayDataUseCase.markMissionVisited(model.viewModelScope, missionId)
                return
            }
            "update_mission" -> {
                // The mission arrives as a JSON string; if it parses to null nothing is updated,
                // but the broadcast still counts as handled.
                val data = JsonUtil.fromJson(UserMission::class.java, intent.getBundleExtra("args")!!.getString("user_mission"))
                if (data != null) {
                    val model = viewModel
                    model.partialUpdateUseCase.updateUserMission(model.viewModelScope, data)
                }
                return
            }
            "update_parent_mission" -> {
                // Only rebuilds models from the current state; no data is fetched.
                epoxyController.requestModelBuild()
                return
            }
            "refresh_mission_list" -> {
                autoRefresh("hd_mission_fragment_refresh_mission_list")
                return
            }
        }
        super.onBroadcast(intent)
    }

    /**
     * Adds five actions to super's config with this fragment as receiver; an action registered
     * here but not matched in onBroadcast falls through to super.
     */
    override fun onCreateBroadcastConfig(): BroadcastConfig {
        val config = super.onCreateBroadcastConfig()
        config.add("episode_updated", this)
        config.add("ue_mission_finished", this)
        config.add("update_mission", this)
        config.add("update_parent_mission", this)
        config.add("refresh_mission_list", this)
        return config
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be assigned before toTopButtonManager is created, because it reads
        // binding.
        binding = FragmentHomeHdMissionBinding.inflate(inflater, container, false)
        // Bound to the view lifecycle, so the observer goes away with the view and is added again
        // for a new one.
        viewLifecycleOwner.lifecycle.addObserver(todayFirstResumeUseCase)
        initEmpty()
        initRefreshLayout()
        initRecycler()
        roundCorners(30, binding.bgToTop)
        setShadow(binding.layoutToTop, 30, 16, 0.5f)
        // The to-top button is wired up only once the list has been laid out
        toTopButtonManager = ToTopButtonManager(binding.recyclerView, binding.layoutToTop)
        val manager = toTopButtonManager
        val recyclerView = manager.recyclerView
        // A pending layout request means positions may still change, so being laid out once is not
        // enough to wire the listeners directly.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            manager.toTopView.setOnClickListener(ToTopClickListener(manager))
            recyclerView.addOnScrollListener(ToTopScrollListener(manager))
        } else {
            recyclerView.addOnLayoutChangeListener(ToTopLayoutChangeListener(manager))
        }
        // Runs last, after the recycler has its adapter, because its observers request model
        // builds.
        initSubViewModel()
        return binding.root
    }

    /**
     * The handler always receives a non-null Boolean.
     */
    private fun initEmpty() {
        // A null state counts as not empty, so the list stays visible and the empty page hidden.
        parentViewModel.emptyViewUseCase.result.observe(viewLifecycleOwner) { isEmpty ->
            EmptyStateVisibilityHandler(this).invoke(isEmpty == true)
        }
    }

    private fun initRefreshLayout() {
        binding.refreshHeader.setAnimStyle(ZebraSmartRefreshHeader.Style.WHITE)
        binding.refreshFooter.setAnimStyle(ZebraSmartRefreshHeader.Style.WHITE)
        binding.refreshLayout.setOnRefreshLoadMoreListener(MissionRefreshListener(this))
        // Every dialog event emitted while the view exists is passed to the handler.
        val refreshResultHandler = HomeHDMissionRefreshResultHandler(this)
        viewModel.dialogEvents.asLiveData().observe(viewLifecycleOwner) {
            refreshResultHandler(it)
        }
        // One observer watches both the login state and the parent's loading state, so it runs
        // again whenever either changes.
        val stateObserver = RefreshStateObserver(this)
        parentViewModel.emptyViewUseCase.loggedInLiveData.observe(viewLifecycleOwner, stateObserver)
        parentViewModel.isLoading().asLiveData().observe(viewLifecycleOwner, stateObserver)
        // Only a known "no more pages" ends load-more, and a page with more opens it again.
        viewModel.isLoading().asLiveData().observe(viewLifecycleOwner) { hasMore ->
            binding.refreshLayout.setNoMoreData(hasMore == false)
        }
    }

    /**
     * The visibility tracker lets Epoxy models get visibility callbacks as the list scrolls.
     */
    private fun initRecycler() {
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(ItemOffsetDecoration())
            it.adapter = epoxyController.adapter
            EpoxyVisibilityTracker().attach(it)
            it.addOnScrollListener(MissionScrollListener())
        }
        // combine emits nothing until all three flows have produced a value. The emitted values are
        // not used: the controller reads viewModel.currentMissionList itself.
        viewModel.homeData.combine(viewModel.todayDataUseCase.getTodayTasks()) { missions, today ->
            missions to today
        }.combine(viewModel.weekDataUseCase.getWeekDataFlow()) { missionsAndToday, week ->
            handleHomeDataUpdate(missionsAndToday, week)
        }.onStart {
            // Builds once at collection start, so the list draws even before every flow has
            // emitted.
            epoxyController.requestModelBuild()
        }.debounce(200).asLiveData().observe(viewLifecycleOwner) {
            // Bursts within 200 ms collapse into one rebuild. For example, home, today and week
            // data emitting 50 ms apart give a single build 200 ms after the last of them.
            epoxyController.requestModelBuild()
        }
    }

    /**
     * Creates the card view models in this fragment's store so cards that look them up through
     * this fragment get these instances. Two of them observe the fragment's lifecycle, not the
     * view's, and on a recreated view ViewModelProvider returns the stored instances.
     */
    private fun initSubViewModel() {
        val lifecycleViewModel = ViewModelProvider(this, HDLifecycleViewModelFactory(parentViewModel.todayDataUseCase, parentViewModel.weekDataUseCase))
            .get(HomeAll1vNCardViewModel::class.java)
        lifecycle.addObserver(lifecycleViewModel)
        val tvMissionViewModel = ViewModelProvider(this, HomeHDTVMissionViewModelFactory(parentViewModel.todayDataUseCase, parentViewModel.weekDataUseCase))
            .get(HomeHDTVMissionViewModel::class.java)
        lifecycle.addObserver(tvMissionViewModel)
        // Created here so that they are scoped to this fragment
        ViewModelProvider(this, ExamCardViewModelFactory(parentViewModel.todayDataUseCase)).get(ExamCardViewModel::class.java)
        ViewModelProvider(this, LiteExamCardViewModelFactory(parentViewModel.weekDataUseCase)).get(LiteExamCardViewModel::class.java)
        ViewModelProvider(this, HDMissionSubViewModelFactory(parentViewModel.todayDataUseCase, parentViewModel.weekDataUseCase))
            .get(HDMissionSubViewModel::class)
        ViewModelProvider(this, DefaultSubViewModelFactory()).get(UnreadRemarkViewModel::class.java)
        val restTipDialogOpener = HomeHDMissionRestTipDialogOpener(this)
        // Each rest-tip request first rebuilds the models, then hands the request to the dialog
        // opener.
        restTipViewModel.restTipRequestFlow.asLiveData().observe(viewLifecycleOwner) {
            epoxyController.requestModelBuild()
            restTipDialogOpener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Copies the keys to a list first, so the loop does not depend on
        // refreshCloseReadingMission leaving visitedMissions unchanged.
        viewModel.visitedMissions.keys.toList().forEach {
            viewModel.refreshCloseReadingMission(it)
        }
        // Passes activity, which may be null if the fragment is detached.
        unreadRemarkViewModel.tryRefreshUnreadRemarkNotice(activity)
    }

    /**
     * Adds a 0 dp top gap to the footer, 32 dp to tag views and 16 dp to every other item,
     * converted to pixels.
     */
    class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val isFooter = view is HDHomeFooterView
            outRect.top = DensityUtils.dpToPx(if (isFooter) 0 else if (view is HDMissionTagView) 32 else 16)
            // The last item gets extra bottom space unless it is the footer
            if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1 && !isFooter) {
                // With 10 items only position 9 gets this, and if a footer is last no item gets
                // it.
                outRect.bottom = DensityUtils.dpToPx(32)
            }
        }
    }
}
