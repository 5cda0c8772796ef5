/*
 * Same reset as ResetWebappTranslation: clears the web app container's horizontal translation.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class ResetWebappTranslationAfterSkip(
    private val fragment: PediaCourseFragmentNew
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.webappContainer.translationX = 0f
    }
}
