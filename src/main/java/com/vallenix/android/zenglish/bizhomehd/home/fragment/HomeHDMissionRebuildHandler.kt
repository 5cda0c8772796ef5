/*
 * On each rebuild signal, asks the fragment's Epoxy controller to rebuild its list models.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

internal class HomeHDMissionRebuildHandler(
    private val fragment: HomeHDMissionFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.epoxyController.requestModelBuild()
    }
}
