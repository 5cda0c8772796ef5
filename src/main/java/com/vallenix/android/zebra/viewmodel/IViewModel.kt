package com.vallenix.android.zebra.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** What the app's view models share: handing values to their LiveData and flows. */
interface IViewModel {

    /** Sets the value at once on the main thread; from any other thread it is posted. */
    fun <T> MutableLiveData<T>.emit(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.value = value
        } else {
            postValue(value)
        }
    }

    /** Emits into the flow, which the view model made as a MutableSharedFlow. */
    suspend fun <T> emit(flow: SharedFlow<T>, value: T) {
        (flow as MutableSharedFlow<T>).emit(value)
    }

    /** Emits from the view model's scope, for callers that cannot suspend. */
    fun <T> emitEvent(flow: SharedFlow<T>, value: T) {
        (this as ViewModel).viewModelScope.launch { emit(flow, value) }
    }

    fun <T> sendEvent(flow: SharedFlow<T>, value: T) = emitEvent(flow, value)
}
