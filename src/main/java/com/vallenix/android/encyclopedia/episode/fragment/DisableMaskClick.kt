/*
 * Makes the fragment's mask view stop taking clicks when this callback runs.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class DisableMaskClick(
    private val fragment: PediaCourseFragmentNew
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.maskView.isClickable = false
    }
}
