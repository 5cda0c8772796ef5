package com.vallenix.android.zebraenglish.episode.pager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import unnamed.LessonErrorFragment

/**
 * A screen of pages in a pager: the pager fills the screen, with a container for the controls
 * shown over it. Subclasses give the page count and each page; a position with no page shows the
 * lesson error page.
 */
abstract class ZBBasePagerActivity : ZBBaseActivity() {

    /** The screen's views. */
    class Binding(val rootView: FrameLayout, val viewPager: CustomViewPager, val uiTemplateContainer: FrameLayout)

    lateinit var binding: Binding
        private set

    var pagerAdapter: PagerAdapter? = null
        private set

    /** The page shown. */
    var currentIndex = 0

    abstract fun pageCount(): Int

    abstract fun getPagerContentFragment(i: Int): Fragment?

    /** The pager moved to [index]. */
    open fun onPageSelected(index: Int) {
        currentIndex = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val pager = CustomViewPager(this).apply {
            id = savedInstanceState?.getInt(KEY_PAGER_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        val templateContainer = FrameLayout(this)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(templateContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding = Binding(root, pager, templateContainer)
        setContentView(root)
        pagerAdapter = PageAdapter(supportFragmentManager).also { pager.adapter = it }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                this@ZBBasePagerActivity.onPageSelected(position)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGER_ID, binding.viewPager.id)
    }

    private inner class PageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pageCount()

        override fun getItem(position: Int): Fragment = getPagerContentFragment(position) ?: LessonErrorFragment()
    }

    companion object {
        private const val KEY_PAGER_ID = "zb_base_pager_view_id"

        /** Which way the child may swipe the pages of [activity]. */
        @JvmStatic
        fun setSwipeDirection(activity: ZBBasePagerActivity, direction: CustomViewPager.SwipeDirection) {
            activity.binding.viewPager.allowedSwipeDirection = direction
        }
    }
}
