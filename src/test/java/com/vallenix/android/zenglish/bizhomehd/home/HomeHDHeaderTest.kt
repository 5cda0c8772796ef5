package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.dialog.SwitchUserHDDialog
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.vallenix.android.zenglish.bizhomehd.activity.ExpandActivity
import com.vallenix.android.zenglish.bizhomehd.activity.LessonSaleActivity
import com.vallenix.android.zenglish.bizhomehd.home.data.TopBarData
import com.vallenix.android.zenglish.bizhomehd.home.data.TopEntryBar
import com.vallenix.android.zenglish.bizhomehd.home.data.TopNavigationBarVo
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomePotterHeaderFragment
import com.zebra.android.common.model.User
import com.zebra.biz.home.identity.HomeIdentityCache
import com.zebra.biz.home.identity.HomeIdentityPolicy
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.HomeHDViewModel2
import unnamed.SubjectViewModelFactory
import unnamed.ViewIds3
import zalvolin.dialog.WorkWallTaskDialog
import org.junit.Rule

/** The HD home header: the child's name from the account server, and switching to another child. */
@RunWith(RobolectricTestRunner::class)
class HomeHDHeaderTest {

    /** Stands where HomeHDFragment holds the header: the subject's page view model, following the page. */
    class PageHost : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val vm = ViewModelProvider(this, SubjectViewModelFactory(1))[HomeHDViewModel2::class.java]
            lifecycle.addObserver(vm)
            return FrameLayout(requireContext()).apply { id = View.generateViewId() }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val header = if (arguments?.getBoolean("potter") == true) HomePotterHeaderFragment() else HomeHDHeaderFragment()
            childFragmentManager.beginTransaction().add(view.id, header, "header").commitNow()
        }
    }

    @get:Rule
    val backendRule = BackendRule()

    @Before
    fun setUp() {
        AccountServiceApi.userLogic.loginUser = User(id = 100001, phone = "13800000000")
        AccountServiceApi.userLogic.updateProfile(null)
    }

    @After
    fun forgetTheIdentity() {
        HomeIdentityCache.cacheEntry = null
    }

    private lateinit var screen: ActivityController<AppCompatActivity>

    private fun openPage(potter: Boolean): Pair<AppCompatActivity, Fragment> {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen.get()
        val host = PageHost().apply { arguments = Bundle().apply { putBoolean("potter", potter) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host.childFragmentManager.findFragmentByTag("header")!!
    }

    private fun openHeader(): Pair<AppCompatActivity, HomeHDHeaderFragment> =
        openPage(potter = false).let { (activity, header) -> activity to header as HomeHDHeaderFragment }

    @Test
    fun thePotterHeaderShowsThePagesTitleAndGoesBack() {
        val (activity, header) = openPage(potter = true)
        val page = ViewModelProvider(header.requireParentFragment())[HomeHDViewModel2::class.java]
        page.loadData(page.viewModelScope)
        val title = header.requireView().findViewById<TextView>(ViewIds3.tvTitle)!!
        waitFor { title.text.toString() == "学习中心" }
        header.requireView().findViewById<View>(ViewIds3.ivBack)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHeaderShowsTheDefaultChildFetchedForTheAccount() {
        val (_, header) = openHeader()
        waitFor { header.binding.tvName.text.toString() == "Mia" }
        assertEquals(2001, AccountServiceApi.userLogic.profile!!.userId)
    }

    @Test
    fun theMenuRowAndTheAwardEntryFollowThePagesTopData() {
        val (_, header) = openHeader()
        val page = ViewModelProvider(header.requireParentFragment())[HomeHDViewModel2::class.java]
        page.loadData(page.viewModelScope)
        val menu = header.binding.recyclerMenu
        waitFor { menu.childCount == 2 }
        val names = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(ViewIds3.tvMenu)!!.text.toString() }
        assertEquals(listOf("作品墙", "拓展"), names)
        assertEquals("12", header.binding.tvAward.text.toString())
    }

    private fun menuNames(header: HomeHDHeaderFragment): List<String> = header.binding.recyclerMenu.let { menu ->
        (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(ViewIds3.tvMenu)!!.text.toString() }
    }

    @Test
    fun aSchoolChildWithoutTheReadingTabGetsNeitherTheExpandEntryNorTheAvatar() {
        HomeIdentityCache.storePolicy(100001, HomeIdentityPolicy(HomeIdentityPolicy.IDENTITY_SCHOOL, listOf(HomePageTab.MISSION), "server", false))
        val (_, header) = openHeader()
        val page = ViewModelProvider(header.requireParentFragment())[HomeHDViewModel2::class.java]
        page.loadData(page.viewModelScope)
        // the award entry comes with the same top data, after the menu row
        waitFor { header.binding.tvAward.text.toString() == "12" && header.binding.recyclerMenu.childCount > 0 }
        assertEquals(listOf("作品墙"), menuNames(header))
        assertFalse(header.binding.tvName.isVisible)
    }

    @Test
    fun aReturnToThePageFetchesTheHeadersTopData() {
        val (_, header) = openHeader()
        shadowOf(Looper.getMainLooper()).idle()
        // the first showing asks nothing (the page's own data brings the top data)
        assertEquals(0, header.binding.recyclerMenu.adapter!!.itemCount)
        screen.pause().resume()
        waitFor { menuNames(header) == listOf("作品墙", "拓展") }
    }

    @Test
    fun aWorkWallTheChildMayNotOpenYetShowsItsReminderInstead() {
        // the top data the header kept for the user last time, shown before any request
        val ext = """{"hasAccessToShow":false,"noticeTitle":"完成本周课程后开放","noticeSubTitle":"去学习"}"""
        MMKV.mmkvWithID("100001").encode("KeyHomeHDTopData", TopBarData(listOf(TopNavigationBarVo(2, "作品墙", "", "native://workWall", ext)), null, null))
        val (_, header) = openHeader()
        waitFor { menuNames(header) == listOf("作品墙") }
        header.binding.recyclerMenu.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = header.parentFragmentManager.findFragmentByTag("WorkWallTaskDialog") as WorkWallTaskDialog
        val texts = (dialog.requireView() as ViewGroup).let { v -> (0 until v.childCount).map { (v.getChildAt(it) as TextView).text.toString() } }
        assertEquals(listOf("完成本周课程后开放", "去学习"), texts)
    }

    @Test
    fun theExpandEntryDropsItsNewTagAndTheCapsuleOpensItsPageFromTheHome() {
        ActivityStack.activities.clear()
        val app = RuntimeEnvironment.getApplication()
        MMKV.mmkvWithID("100001").encode("KeyHomeHDTopData", TopBarData(
            listOf(TopNavigationBarVo(5, "拓展", "", "native://hd-expand", """{"showNewTag":true}""")),
            listOf(TopEntryBar(2, "领课", "zebraenglish://app/bizHomeHD/LessonSaleActivity")), null))
        val (_, header) = openHeader()
        waitFor { menuNames(header) == listOf("拓展") }
        val item = header.binding.recyclerMenu.getChildAt(0)
        assertTrue(item.findViewById<View>(ViewIds3.ivNewTag)!!.isVisible)
        item.performClick()
        assertFalse(item.findViewById<View>(ViewIds3.ivNewTag)!!.isVisible)
        assertEquals(ExpandActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        assertEquals("领课", header.binding.tvCapsule.text.toString())
        header.binding.capsuleEnterBg.performClick()
        val sale = shadowOf(app).nextStartedActivity
        assertEquals(LessonSaleActivity::class.java.name, sale.component?.className)
        assertEquals("0", sale.getStringExtra("source"))
    }

    @Test
    fun theSwitchButtonListsTheOtherChildrenAndAsksForTheOneTapped() {
        val (activity, header) = openHeader()
        val asked = mutableListOf<Int>()
        AccountServiceApi.changeKidHelper.changeRequests().observe(GlobalScope) { asked.add(it.kidId) }
        AccountServiceApi.changeKidHelper.currentKidId = 2001

        header.binding.switchUserIv.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("SwitchUserHDDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("SwitchUserHDDialog") as SwitchUserHDDialog
        val list = dialog.requireView() as ViewGroup
        assertEquals(listOf("Leo"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        list.getChildAt(0).performClick()
        waitFor { asked.isNotEmpty() }
        assertEquals(listOf(2002), asked)
    }
}
