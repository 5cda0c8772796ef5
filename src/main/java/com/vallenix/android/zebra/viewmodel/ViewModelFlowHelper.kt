package com.vallenix.android.zebra.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Emits into the flows a view model shows read-only: the value goes to the mutable flow behind. */
object ViewModelFlowHelper {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> emit(sharedFlow: SharedFlow<out T>, value: T) {
        (sharedFlow as MutableSharedFlow<T>).emit(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> emitState(stateFlow: StateFlow<T>, value: T) {
        (stateFlow as MutableStateFlow<T>).value = value
    }
}
