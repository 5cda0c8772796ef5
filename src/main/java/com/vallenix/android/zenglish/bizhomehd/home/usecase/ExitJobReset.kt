/*
 * After suspending for two seconds, sets the given helper's exitJob back to null.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import kotlinx.coroutines.delay

internal class ExitJobReset(private val helper: ExitConfirmHelper) {

    suspend fun reset() {
        delay(2000)
        helper.exitJob = null
    }

}
