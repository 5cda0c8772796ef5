/*
 * Registers under an ARouter path and supplies the home module with its HD variants. Each use-case
 * factory builds its object from the TodayDataProvider it is given, so callers create the provider
 * first with createTodayDataUseCase and then pass it to the other factories. The three activity
 * properties all derive from HomeHDActivity, so its name and class always agree.
 */
package com.vallenix.android.zenglish.bizhomehd

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDAll1vNCardUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.LiveFinishEventHandler
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.zebra.biz.home.HomeHDService
import com.zebra.biz.home.HomeServiceImpl
import kotlinx.coroutines.CoroutineScope
import unnamed.All1vNCardUseCase
import unnamed.HDUnitReviewUseCase
import unnamed.HomeHDUnitReviewUseCase
import unnamed.TodayDataProvider
import unnamed.TvMissionUseCase

@Route(path = "/homeService___device_hd/HomeService")
class HomeHDServiceImpl : HomeServiceImpl(), HomeHDService {

    override fun createHDUnitReviewUseCase(todayDataUseCase: TodayDataProvider): HDUnitReviewUseCase {
        return HomeHDUnitReviewUseCase(todayDataUseCase)
    }

    override fun createHDTvMissionUseCase(todayDataUseCase: TodayDataProvider): TvMissionUseCase {
        // The declared return type is TvMissionUseCase, so callers reach the
        // LiveFinishEventHandler only through that interface.
        return LiveFinishEventHandler(todayDataUseCase)
    }

    override fun createHDAll1vNCardUseCase(
        coroutineScope: CoroutineScope,
        todayDataUseCase: TodayDataProvider
    ): All1vNCardUseCase {
        return HomeHDAll1vNCardUseCase(coroutineScope, todayDataUseCase)
    }

    /**
     * The subject and the optional cached data go unchanged to the shared factory on
     * TodayDataUseCase.
     */
    override fun createTodayDataUseCase(subject: Int, cacheData: String?): TodayDataProvider {
        return TodayDataUseCase.factory.create(subject, cacheData)
    }

    /**
     * These are computed on every read rather than stored.
     */
    override val homeActivitySimpleName: String
        get() = HomeHDActivity::class.java.simpleName

    override val homeActivityName: String
        get() = HomeHDActivity::class.java.name

    override val homeActivityClass: Class<*>
        get() = HomeHDActivity::class.java
}
