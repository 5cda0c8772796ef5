/*
 * On a report update, asks for the report again if its status is NULL, then signals listeners
 * through reportUpdatedFlow.
 */
package dravebex.viewmodel

import dravebex.viewmodel.usecase.EpisodeReportStatus

internal suspend fun EpisodeCoverViewModel.onEpisodeReportUpdated() {
    val reportStatus = reportWaiter.reportStatusFlow().value
    if (reportStatus == EpisodeReportStatus.NULL) {
        reportWaiter.requestReport()
    }
    reportUpdatedFlow.emit(Unit)
}
