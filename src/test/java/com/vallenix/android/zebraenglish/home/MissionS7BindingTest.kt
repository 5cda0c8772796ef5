/*
 * The generated binding for the S7 mission item is inflated into a FrameLayout and checked: its
 * root is that parent itself, so the layout's views are added straight into the given container,
 * and leftContainer sits directly inside missionContainer.
 */
package com.vallenix.android.zebraenglish.home

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.home.databinding.LessonAdapterMissionS7Binding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The S7 mission item inflates into its parent and finds every view it holds. */
@RunWith(RobolectricTestRunner::class)
class MissionS7BindingTest {

    @Test
    fun inflatesIntoTheParent() {
        val context = RuntimeEnvironment.getApplication()
        // The AppCompat theme is set first so that theme attributes the layout may reference
        // resolve during inflation.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val parent = FrameLayout(context)
        val binding = LessonAdapterMissionS7Binding.inflate(LayoutInflater.from(context), parent)
        assertSame(parent, binding.root)
        // leftContainer's direct parent must be missionContainer, so both views were found in the
        // same inflated tree.
        assertSame(binding.missionContainer, binding.leftContainer.parent)
    }
}
