/*
 * Returns the web-app container to zero horizontal translation when invoked.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class PediaCourseFragmentNewInit28(
    val fragment: PediaCourseFragmentNew
) : Function0<Unit> {

    override fun invoke() {
        fragment.binding.webappContainer.translationX = 0f
    }
}
