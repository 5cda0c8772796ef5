package com.zebra.android.common.util

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects the flow in the page's scope while the page is at least started, each value through [action]. */
fun <T> Flow<T>.flowConsumptionWithLifecycle(scope: LifecycleCoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launchWhenStarted {
        collect { action(it) }
    }
