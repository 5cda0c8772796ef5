/*
 * Publishes the home header's top-bar data as three state flows (navigation bars, entry bars and
 * "meet zebra"), each starting as null. Data arrives three ways. init subscribes to the data
 * source's home data, saves each top section to MMKV storage keyed by the current user id, and
 * then publishes it. loadMenuCache republishes the last saved copy. onSuccessBody republishes
 * successful results that pass through another flow. Every path goes through emitTopData, which
 * trims the navigation bars according to the current user's header policy.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zenglish.bizhomehd.home.data.MeetZebra
import com.vallenix.android.zenglish.bizhomehd.home.data.TopBarData
import com.vallenix.android.zenglish.bizhomehd.home.data.TopEntryBar
import com.vallenix.android.zenglish.bizhomehd.home.data.TopNavigationBarVo
import com.vallenix.android.zenglish.bizhomehd.home.identity.HomeHDHeaderPolicy
import com.tencent.mmkv.MMKV
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import unnamed.AppLog
import unnamed.HomeDataSource
import unnamed.ResultWrapper as Resource

class HomeHDMenuUseCase {
    
    /**
     * Copied from the data source in init, so it stays -1 until init runs.
     */
    @JvmField
    var menuType = -1
    
    private val mutableTopNavigationBars = MutableStateFlow<List<TopNavigationBarVo>?>(null)
    /**
     * 头部顶部的导航
     */
    val topNavigationBars = mutableTopNavigationBars.asStateFlow()
    
    private val mutableTopEntryBars = MutableStateFlow<List<TopEntryBar>?>(null)
    /**
     * 头部顶部的入口
     */
    val topEntryBars = mutableTopEntryBars.asStateFlow()
    
    private val mutableMeetZebra = MutableStateFlow<MeetZebra?>(null)
    /**
     * 头部的“遇见斑马”
     */
    val meetZebra = mutableMeetZebra.asStateFlow()
    
    var initialized = false
    
    fun init(coroutineScope: CoroutineScope, homeHDDataUseCase: HomeDataSource) {
        menuType = homeHDDataUseCase.menuType
        homeHDDataUseCase.homeData
            .filterNotNull()
            .map {
                it.topData
            }
            .onEach {
                // Storage is keyed by user id, so loadMenuCache only reads back what was saved for
                // the same user.
                MMKV.mmkvWithID(AccountServiceApi.getUserLogic().userId.toString())
                    .encode("KeyHomeHDTopData", it)
            }
            .onEach {
                emitTopData(data = it)
            }
            .launchIn(coroutineScope)
    }
    
    fun loadMenuCache(scope: CoroutineScope) {
        // The MMKV read runs once, on the calling thread, when flowOf's argument is evaluated;
        // only the onEach emission runs in scope + Dispatchers.IO.
        flowOf(
            MMKV.mmkvWithID(AccountServiceApi.getUserLogic().userId.toString())
                .decodeParcelable("KeyHomeHDTopData", TopBarData::class.java)
        )
            .filterNotNull()
            .onEach {
                AppLog.tag("HOME_HD_LOG")
                AppLog.info("loadTopCache success")
                emitTopData(data = it)
            }
            .launchIn(scope + Dispatchers.IO)
    }
    
    private suspend fun emitTopData(data: TopBarData?) {
        val headerPolicy = HomeHDHeaderPolicy.Factory.fromCurrentUser()
        val showExpandEntry = headerPolicy.showExpandEntry
        val showSaleEntry = headerPolicy.showSaleEntry
        
        var navigationBars = data?.topNavigationBars
        // Filtering happens only when at least one policy flag is off. Example: with
        // showExpandEntry false and showSaleEntry true, type-5 bars are dropped, and bars whose
        // url contains "hd-lessonCenter" and all others are kept. If nothing remains, null is
        // published instead of an empty list.
        if (!showExpandEntry || !showSaleEntry) {
            navigationBars = (navigationBars ?: emptyList())
                .filter {
                    when {
                        it.type == 5 -> showExpandEntry
                        it.url?.contains("hd-lessonCenter") == true -> showSaleEntry
                        
                        else -> true
                    }
                }
                .takeIf { it.isNotEmpty() }
        }
        // Entry bars and "meet zebra" are published unfiltered, and null data clears all three
        // flows.
        mutableTopNavigationBars.emit(navigationBars)
        mutableTopEntryBars.emit(data?.topEntryBars)
        mutableMeetZebra.emit(data?.meetZebra)
    }
    
    fun onSuccessBody(source: Flow<Resource<TopBarData>>): Flow<Resource<TopBarData>> {
        return flow {
            // The state flows are updated for a Success, and then every item, success or not, is
            // passed downstream unchanged.
            source.collect {
                if (it is Resource.Success) {
                    emitTopData(it.data)
                }
                emit(it)
            }
        }
    }
    
}
