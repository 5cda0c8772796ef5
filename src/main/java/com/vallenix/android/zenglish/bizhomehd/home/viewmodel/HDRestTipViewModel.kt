package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.HomeDataSource
import zalvolin.viewmodel.BaseRestTipViewModel

/**
 * The HD home's rest tip view model: the rest tip follows the night rest time of the page's home
 * data; the tip itself is [BaseRestTipViewModel]'s work.
 */
class HDRestTipViewModel(homeDataSource: HomeDataSource) : BaseRestTipViewModel() {
    init {
        homeDataSource.homeData
            .map { it?.nightRestReminderTime }
            .onEach { restTipState.value = it }
            .launchIn(viewModelScope)
    }
}
