/*
 * Attaches a pager adapter to the ViewPager and logs the swap through the activity's logger.
 */
package com.vallenix.android.zebraenglish.episode.activity

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

fun bindNewAdapter(
    viewPager: ViewPager, activity: QuizActivity2, adapter: FragmentStatePagerAdapter
) {
    viewPager.adapter = adapter
    activity.getLogger().log("bind new adapter")
}
