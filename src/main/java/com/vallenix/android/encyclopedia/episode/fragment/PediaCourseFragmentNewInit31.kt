/*
 * Serves as a callback with no arguments and no effect when invoked.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class PediaCourseFragmentNewInit31() : Function0<Unit> {

    override fun invoke() {
        // Intentionally does nothing.
    }
}
