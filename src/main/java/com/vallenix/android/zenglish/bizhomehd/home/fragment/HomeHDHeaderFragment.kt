/*
 * Builds the header strip of the HD home screen: avatar and name, two user-switch buttons, a
 * horizontal menu of navigation entries, a meet-zebra icon, and capsule and award entry bars. In
 * onCreateView the fragment inflates its binding and wires flows and LiveData from three view
 * models: a parent-scoped one that supplies the data use case and login state, a fragment-scoped
 * one that owns profile, menu and entry-bar data, and a profiles one that drives a switch-user
 * dialog and a loading overlay. A lazily built header policy decides whether the avatar widgets
 * appear, and onResume re-checks the switch buttons against login state. Sorted menu items go to
 * the nested MenuAdapter, which binds each row's icon, click handler, new-tag badge and exposure
 * logs. The menu cache load is started last, after every observer is attached.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.dialog.SwitchUserHDDialog
import com.vallenix.android.zebraenglish.dialog.util.DialogUtils
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.home.HomeServices
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomeHdHeaderBinding
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdMenuItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.data.MeetZebra
import com.vallenix.android.zenglish.bizhomehd.home.data.TopNavigationBarVo
import com.vallenix.android.zenglish.bizhomehd.home.identity.HomeHDHeaderPolicy
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.AppContext
import com.zebra.android.common.util.collectWithLifecycle
import com.zebra.android.ui.ZToast
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.home.purchase.viewScale
import com.zebra.biz.home.purchase.zoom
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import unnamed.AccountManageRouter
import unnamed.AppLog
import unnamed.AvatarClickListener
import unnamed.ExceptionHelper
import unnamed.HomeHDViewModel
import unnamed.HomeHDViewModel2
import unnamed.HomeMenuClickListener
import unnamed.HomeMenuViewModelFactory
import unnamed.ImageRequest
import unnamed.JsonUtil
import unnamed.LoadingViewHelper
import unnamed.HomeMenuItemViewHolder
import unnamed.MenuItemComparator
import unnamed.MultiCaseObserver
import unnamed.MultipleProfilesViewModel
import unnamed.MultipleProfilesViewModelFactory
import unnamed.NameClickListener
import unnamed.StringIds
import unnamed.LogHelper
import unnamed.ZbImageLoader
import unnamed.setOnThrottledClick
import zalvolin.data.OralFromType
import zalvolin.toptab.data.SpecialTopics
import valnerel.WorkbookSampleVideoPreloader

class HomeHDHeaderFragment : BaseFragment() {

    lateinit var binding: FragmentHomeHdHeaderBinding
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * nested in another fragment; its homeHDDataUseCase also feeds the factory of viewModel below,
     * so creating viewModel first resolves this one.
     */
    private val parentViewModel: HomeHDViewModel2 by viewModels(ownerProducer = { requireParentFragment() })
    private val viewModel: HomeHDViewModel by viewModels(ownerProducer = { this }) {
        HomeMenuViewModelFactory(parentViewModel.homeHDDataUseCase)
    }

    private val moreKidsViewModel: MultipleProfilesViewModel by viewModels(ownerProducer = { this }) {
        MultipleProfilesViewModelFactory()
    }

    /**
     * Built once, on first access, and then reused, so every later read in this fragment instance
     * sees the same policy object.
     */
    private val headerPolicy: HomeHDHeaderPolicy by lazy {
        HomeHDHeaderPolicy.Factory.fromCurrentUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeHdHeaderBinding.inflate(inflater, container, false)

        // change user
        moreKidsViewModel.multipleProfilesUseCase.getProfilesFlow().onEach {
            // A non-null profiles emission opens SwitchUserHDDialog with the profiles serialized
            // to JSON under "arg_multiple_profiles"; a null emission is treated as a failed load
            // and only shows a network-failure toast.
            if (it != null) {
                val fragmentActivity = requireActivity()
                DialogUtils.showDialog(
                    fragmentActivity.supportFragmentManager,
                    SwitchUserHDDialog::class.java, fragmentActivity,
                    SwitchUserHDDialog::class.java.simpleName,
                    false,
                    bundleOf("arg_multiple_profiles" to it.writeJson()),
                    null
                )
            } else {
                ZToast.show(StringIds.zebra_common_network_failed)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        moreKidsViewModel.multipleProfilesUseCase.getLoadingState().onEach {
            // The loading flag from the same use case toggles a loading overlay on this fragment:
            // true shows it, false hides it.
            if (it) LoadingViewHelper.showLoading(this@HomeHDHeaderFragment) else LoadingViewHelper.hideLoading(this@HomeHDHeaderFragment)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // One MultiCaseObserver instance is attached to both the login-state LiveData and the
        // profile updates, so either change reaches the same handler.
        val multiCaseObserver = MultiCaseObserver(this, 1)

        parentViewModel.emptyViewUseCase.loggedInLiveData.observe(
            viewLifecycleOwner,
            multiCaseObserver
        )
        viewModel.profileUseCase.profileUpdates.asLiveData()
            .observe(viewLifecycleOwner, multiCaseObserver)
        // setup avatar
        binding.userBg.isVisible = headerPolicy.showAvatarEntry
        binding.ivAvatar.isVisible = headerPolicy.showAvatarEntry
        binding.tvName.isVisible = headerPolicy.showAvatarEntry
        binding.switchUserIv.isVisible = headerPolicy.showAvatarEntry
        binding.ivAccountChange2.isVisible = headerPolicy.showAvatarEntry
        // When the policy hides the avatar, the listeners are cleared so the hidden views hold no
        // click handler.
        if (headerPolicy.showAvatarEntry) {
            binding.ivAvatar.setOnClickListener(AvatarClickListener(this, 2))
            binding.tvName.setOnClickListener(NameClickListener(this, 1))
        } else {
            binding.ivAvatar.setOnClickListener(null)
            binding.tvName.setOnClickListener(null)
        }

        // GlobalScope ties this request to neither the fragment nor the view model, so it keeps
        // running after the view is destroyed.
        viewModel.tryGetDefaultProfile(GlobalScope)

        // 切换用户
        binding.switchUserIv.setOnThrottledClick(300L) {
            // With account management enabled the click opens the account-manage route; otherwise
            // it loads all profiles, and the result comes back through the profiles flow above,
            // which opens the dialog. Loading runs in the view model's scope, not the view's.
            if (BizAccountServiceApi.isAccountManageEnabled()) {
                AccountManageRouter.open()
            } else {
                moreKidsViewModel.multipleProfilesUseCase.loadAllProfiles(moreKidsViewModel.viewModelScope)
            }
        }
        // Unlike switchUserIv, this button always goes straight to loading profiles; onResume
        // shows it only in non-online environments.
        binding.ivAccountChange2.setOnThrottledClick(300L) {
            moreKidsViewModel.multipleProfilesUseCase.loadAllProfiles(moreKidsViewModel.viewModelScope)
        }

        binding.recyclerMenu.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val menuAdapter = MenuAdapter(this, viewModel)
        binding.recyclerMenu.adapter = menuAdapter
        // The view model is registered as an observer of the view lifecycle, so it receives that
        // lifecycle's events until the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // A null list is treated as empty and sorted with MenuItemComparator, which is given the
        // adapter. The sample-video preloader warms up only when some entry is a
        // workbook-correction link. notifyDataSetChanged rebinds every row, so the exposure logs
        // in onBindViewHolder fire again on each update.
        viewModel.menuUseCase.topNavigationBars.asLiveData().observe(viewLifecycleOwner) { list ->
            menuAdapter.menuItems = (list ?: emptyList()).sortedWith(MenuItemComparator(menuAdapter))
            if (menuAdapter.menuItems.any { MenuAdapter.isWorkbookCorrectionEntry(it) }) {
                WorkbookSampleVideoPreloader.warmUp()
            }
            AppLog.tag("HOME_HD_LOG")
            AppLog.i("request header menus updateData")
            menuAdapter.notifyDataSetChanged()
        }
        viewModel.menuUseCase.meetZebra.collectWithLifecycle(viewLifecycleOwner) { meetZebra: MeetZebra? ->
            if (meetZebra == null) {
                binding.meetZebra.gone()
                return@collectWithLifecycle
            }
            // Visibility follows isValid, but the icon load, click handler and zoom below still
            // run when it is false.
            binding.meetZebra.isVisible = meetZebra.isValid()
            ImageLoader.loadImage(binding.meetZebra, meetZebra.iconImageUrl)
            binding.meetZebra.setOnThrottledClick(300L) {
                // The click event records "login" or "nologin" from the current account state.
                val loginStatus =
                    if (AccountServiceApi.getUserLogic().isLogin()) "login" else "nologin"
                // 【认识班长】入口点击
                FrogLogger.logFrogEvent(
                    "/click/StudyCenter/know",
                    "loginstatus" to loginStatus
                )

                ZebraActivityRouter.open(meetZebra.url)
            }
            // viewScale is read once, and the ConstraintSet block scales width, height and end
            // margin by it. For example, a scale of 1.5 turns width 40 into 60 and margin 10 into
            // 15, while width 33 gives 49 because toInt truncates 49.5; a view without
            // MarginLayoutParams counts its margin as 0.
            val scale = viewScale
            binding.meetZebra.zoom { v ->
                constrainWidth(v.id, (v.width * scale).toInt())
                constrainHeight(v.id, (v.height * scale).toInt())
                setMargin(
                    v.id,
                    ConstraintSet.END,
                    (((v.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd
                        ?: 0) * scale).toInt()
                )
            }
        }
        // 顶部的功能栏
        viewModel.menuUseCase.topEntryBars.asLiveData().observe(viewLifecycleOwner) { bars ->
            // type 2: capsule entry
            bars?.find { it.topEntryBarType == 2 }
                ?.let { topEntryBarVo ->
                    binding.tvCapsule.text = topEntryBarVo.value
                    // A logged-in click opens the bar's URL with source=0 appended, so a query a=1
                    // becomes a=1&source=0. A parse failure is logged and falls back to the raw
                    // URL, and a null URL is passed on as null. A logged-out click goes to login.
                    binding.capsuleEnterBg.setOnClickListener {
                        if (AccountServiceApi.getUserLogic().isLogin()) {
                            ZebraActivityRouter.open(
                                topEntryBarVo.url?.let { url ->
                                    runCatching {
                                        Uri.parse(url)
                                            .buildUpon()
                                            .appendQueryParameter("source", "0")
                                            .toString()
                                    }.onFailure {
                                        LogHelper.withTag(BizTag.HomeSale).error(it)
                                    }.getOrDefault(url)
                                }
                            )
                        } else {
                            HomeServices.toLogin(requireActivity())
                        }
                    }
                    // The capsule group is shown only when a type-2 bar exists; otherwise,
                    // including when bars is null, the elvis branch hides it.
                    binding.groupCapsule.visible()
                }
                ?: binding.groupCapsule.gone()
            // type 1: award board entry
            bars?.find { it.topEntryBarType == 1 }
                ?.let { topEntryBarVo ->
                    binding.tvAward.text = topEntryBarVo.value
                    // The award URL is opened unchanged, and the click event is logged whether or
                    // not the user is logged in.
                    binding.awardEnterBg.setOnClickListener {
                        if (AccountServiceApi.getUserLogic().isLogin()) {
                            ZebraActivityRouter.open(topEntryBarVo.url)
                        } else {
                            HomeServices.toLogin(requireActivity())
                        }
                        // 【学习中心】【荣誉奖杯】
                        FrogLogger.logEvent("/click/PersonalHomepage/diplomaBoard")
                    }
                    binding.groupAward.visible()
                } ?: binding.groupAward.gone()
        }
        // Started after all observers above are attached, in the view model's scope rather than
        // the view's.
        viewModel.menuUseCase.loadMenuCache(viewModel.viewModelScope)
        return binding.root
    }

    /**
     * Runs on every resume and overrides the visibility set in onCreateView. switchUserIv needs
     * the policy, a logged-in user and change-user enabled; ivAccountChange2 also needs a
     * non-online environment.
     */
    override fun onResume() {
        super.onResume()
        binding.switchUserIv.isVisible = headerPolicy.showAvatarEntry && AccountServiceApi
            .getUserLogic().isLogin() && AccountServiceApi.changeKidHelper.isChangeUserEnable
        binding.ivAccountChange2.isVisible = AppContext.getInstance().environment.isNotOnline &&
            headerPolicy.showAvatarEntry &&
            AccountServiceApi.getUserLogic().isLogin() && AccountServiceApi.changeKidHelper.isChangeUserEnable
    }

    /**
     * The fragment's observer replaces menuItems as a whole and then calls notifyDataSetChanged,
     * so the adapter does no diffing of its own.
     */
    class MenuAdapter(
        val fragment: HomeHDHeaderFragment,
        val viewModel: HomeHDViewModel,
    ) : RecyclerView.Adapter<HomeMenuItemViewHolder>() {
        /**
         * Holds the current sorted menu list; getItemCount and onBindViewHolder read it directly,
         * so it must be replaced before the adapter is notified.
         */
        var menuItems: List<TopNavigationBarVo> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuItemViewHolder {
            return HomeMenuItemViewHolder(
                ViewHomeHdMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

        override fun getItemCount(): Int = menuItems.size
        override fun onBindViewHolder(holder: HomeMenuItemViewHolder, position: Int) {
            val item = menuItems[position]
            val binding = holder.binding

            val context = binding.root.context
            // Binding throws when the image loader has not been set up, rather than leaving the
            // icon empty.
            if (ZbImageLoader.instance == null) {
                throw ExceptionHelper.create(
                    "ZbImageLoader", "ZbImageLoader is not initialization",
                    "ZbImageLoader is not initialization"
                )
            }
            val iconImageUrl = item.iconImageUrl
            val request = ImageRequest.Builder<Drawable>()
            request.skipMemoryCache = false
            request.placeholderResId = -1
            request.circleCrop = false
            request.blur = false
            request.context = context
            request.resourceClass = Drawable::class.java
            // A null or empty icon URL is swapped for the fixed model string "imageloader" before
            // the request is sent to ivMenu.
            request.model = if (TextUtils.isEmpty(iconImageUrl)) "imageloader" else iconImageUrl
            request.into(binding.ivMenu)

            // The item's URL is wrapped in a mutable holder and passed to HomeMenuClickListener
            // along with the item, holder and adapter.
            val url = Ref.ObjectRef<String?>().apply { element = item.url }
            binding.tvMenu.text = item.name
            binding.root.setOnClickListener(
                HomeMenuClickListener(
                    item, holder,
                    this, url
                )
            )
            // Only types 5 and 8 can show the new tag. Type 5 parses ext as SpecialTopics JSON,
            // and a missing ext or any parse failure gives false; type 8 asks the item itself.
            binding.ivNewTag.isVisible = when (item.type) {
                // expand topics entry
                5 -> {
                    val ext = item.ext
                    val showNewTag = runCatching {
                        ext?.let { JsonUtil.parse(SpecialTopics::class.java, it) }
                    }.getOrNull()?.showNewTag ?: false
                    LogHelper.withTag(BizTag.HomeExpand)
                        .info("showExpandNewTag:$showNewTag")
                    showNewTag
                }
                // oral lesson entry
                8 -> {
                    item.hasNewTag()
                }
                else -> false
            }

            // Exposure is logged on every bind, so scrolling a row back into view or refreshing
            // the list logs it again.
            if (isWorkbookCorrectionEntry(item)) {
                // 【快重批】main tab 【试卷快重批】图标曝光
                FrogLogger.logFrogAndSls("/expose/StudyTab/correctentry")
            }

            // 口语训练入口曝光
            if (item.type == 8) {
                FrogLogger.logFrogAndSls(
                    "/expose/StudyCenter/oralLesson",
                    "entry_type" to OralFromType.FIXED_ENTRY
                )
            }

            // isnew is 1 or 0 from the badge visibility set above, and the subject comes from the
            // menu use case's menuType.
            FrogLogger.logEvent("/event/StudyCenter/btnShow",
                "btnname" to item.name,
                "isnew" to if (binding.ivNewTag.isVisible) 1 else 0,
                "subject" to viewModel.menuUseCase.menuType)
        }

        companion object {
            fun isWorkbookCorrectionEntry(vo: TopNavigationBarVo): Boolean {
                return runCatching {
                    val uri = Uri.parse(vo.url ?: "")
                    uri.scheme == "native" && uri.host == "workbook-correction"
                }.getOrDefault(false)
            }
        }
    }

}
