/*
 * Makes the fragment's mask view stop taking clicks when invoked.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class PediaCourseFragmentNewInit25(
    val fragment: PediaCourseFragmentNew
) : Function0<Unit> {

    override fun invoke() {
        fragment.binding.maskView.isClickable = false
    }
}
