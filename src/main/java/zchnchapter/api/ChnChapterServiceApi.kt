package zchnchapter.api

import androidx.fragment.app.Fragment

/** What the Chinese chapter module lends the chapter page. */
object ChnChapterServiceApi {
    /**
     * Makes the writing-creator step page for a step group's position (null when it cannot); set
     * by the module that holds the writing creator, null while none is registered.
     */
    @JvmStatic
    var stepGroupWritingCreatorProvider: ((Int) -> Fragment?)? = null
}
