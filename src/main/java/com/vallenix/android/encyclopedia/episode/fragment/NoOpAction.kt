/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
