/*
 * Builds the home screen's Epoxy models from the view model state values as they are at call time:
 * home data, today's tasks, weekly missions and the isBindWxUser flag. Models are added in a fixed
 * order: an optional purchase section, then today's tag with either a task list or an empty
 * placeholder, then a tag and mission containers for each week, then a footer when isBindWxUser is
 * false. Epoxy diffs models by id, so every id here is either a fixed string or is built from a
 * week's dateStr and a mission's uniqId.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import com.airbnb.epoxy.EpoxyController
import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekDataVO
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData
import unnamed.WeekMissionContainerHandler
import unnamed.OldUserRecyclerHandler
import unnamed.HDEmptyMissionEpoxyModel
import unnamed.HDMissionTagViewModel
import unnamed.HDWeekMissionContainerViewModel_
import unnamed.TodayMissionRecyclerHandler
import unnamed.ModelBindCallback
import unnamed.NavigationBindListener
import unnamed.NewUserCardModel
import unnamed.OldUserRecyclerModel
import unnamed.TodayMissionRecyclerModel
import unnamed.HDHomeFooterModel
import unnamed.NewUserCardHandler
import unnamed.OldUserHeaderHandler
import unnamed.AppLog
import zalvolin.data.Notice

internal class EpoxyModelsBuilder(private val fragment: HomeHDMissionFragment) : Function1<EpoxyController, Unit> {
    override fun invoke(controller: EpoxyController) {

        val logger = AppLog.logger
        logger.tag("HOME_HD_LOG")
        logger.i("homeHDMissionFragment buildModels")


        // Each source is read once per build, and a null source skips or empties its own section
        // instead of failing the build.
        val homeData: HomeHDData? = fragment.viewModel.homeData.value
        val todayTaskList: List<TodayTaskVO<BaseData>>? = fragment.viewModel.todayDataUseCase.getTodayTasks().value
        val weeklyMissionList: List<SingleWeekDataVO>? = fragment.viewModel.weekDataUseCase.getWeekDataFlow().value
        val recentClassTimeDesc = homeData?.recentClassTimeDesc
        // Only the last notice in the list is shown; a null or empty list passes null to the tag.
        val notice: Notice? = homeData?.notice?.lastOrNull()

        // 新人福利
        val purchaseModule = homeData?.purchaseModule
        // Only moduleType 1 (new user) and 2 (old user) produce models; any other type adds
        // nothing for this section.
        if (purchaseModule != null && purchaseModule.isValid()) {
            if (purchaseModule.moduleType == 1) { // 新人
                HDMissionTagViewModel().apply {
                    id("新人福利")
                    tagText(purchaseModule.moduleName)
                    bindListener(NavigationBindListener(ModelBindCallback()))
                }.addTo(controller)

                // Only the first card gets a model; with a null or empty card list, the tag is
                // added on its own.
                purchaseModule.cards?.toMutableList()?.getOrNull(0)?.let {
                    NewUserCardModel().apply {
                        id("新人福利卡片")
                        card(it)
                        bindListener(NewUserCardHandler(ModelBindCallback()))
                    }.addTo(controller)
                }
            } else if (purchaseModule.moduleType == 2) { // 老用户
                HDMissionTagViewModel().apply {
                    id("老用户专享")
                    tagText(purchaseModule.moduleName)
                    bindListener(OldUserHeaderHandler(ModelBindCallback()))
                }.addTo(controller)

                OldUserRecyclerModel().apply {
                    id("老用户专享RecyclerView")
                    cards(purchaseModule.cards?.toMutableList())
                    bindListener(OldUserRecyclerHandler(ModelBindCallback()))
                }.addTo(controller)
            }
        }

        // 今日任务
        HDMissionTagViewModel().apply {
            id("今日任务")
            tagText("今日任务")
            recentClassTimeDesc(recentClassTimeDesc)
            notice(notice)
            bindListener(NavigationBindListener(ModelBindCallback()))
        }.addTo(controller)


        // A null list and an empty list both show the placeholder instead of the recycler model.
        if (todayTaskList.isNullOrEmpty()) {
            logger.tag("HOME_HD_LOG")
            logger.i("homeHDMissionFragment empty todayMissions")
            HDEmptyMissionEpoxyModel().apply {
                id("今日任务空页面")
            }.addTo(controller)
        } else {
            TodayMissionRecyclerModel().apply {
                id("今日任务RecyclerView")
                missions(todayTaskList?.toMutableList<TodayTaskVO<*>>())
                bindListener(TodayMissionRecyclerHandler(ModelBindCallback()))
            }.addTo(controller)
        }


        // 本周任务
        weeklyMissionList?.forEach {
            // The week tag uses dateStr itself as its id, so two weeks with the same dateStr would
            // give duplicate ids.
            HDMissionTagViewModel().apply { id(it.dateStr); tagText(it.dateStr) }.addTo(controller)

            it.weekMissionVOS?.forEach { model ->
                HDWeekMissionContainerViewModel_().apply {
                    // The id joins the prefix, date and uniqId with underscores, so date D and
                    // uniqId U give 本周任务Container_D_U; it is unique only while uniqId differs
                    // within a week.
                    id("本周任务Container${'_'}${it.dateStr}${'_'}${model.uniqId}")
                    mission(model)
                    bindListener(WeekMissionContainerHandler(ModelBindCallback()))
                }.addTo(controller)
            }
        }

        // The footer is added only when isBindWxUser is false.
        if (!fragment.viewModel.isBindWxUser.value) {
            HDHomeFooterModel().apply {
                id("HDHomeFooterView")
            }.addTo(controller)
        }
    }

}
