package zchnchapter

import androidx.fragment.app.Fragment
import zchnchapter.api.ChnChapterServiceApi

object ChnChapterServiceImpl {
    /** The writing-creator step page for the step group at [position], from the registered provider. */
    @JvmStatic
    fun createWritingCreatorFragment(position: Int): Fragment? =
        ChnChapterServiceApi.stepGroupWritingCreatorProvider?.invoke(position)
}
