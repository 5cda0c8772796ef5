/*
 * Moves the web app container back to zero horizontal offset when invoked.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class ResetWebappTranslation(
    private val fragment: PediaCourseFragmentNew
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.webappContainer.translationX = 0f
    }
}
