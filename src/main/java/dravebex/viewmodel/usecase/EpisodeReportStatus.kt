package dravebex.viewmodel.usecase

/** Whether the cover holds the mission's report brief (the chapters' states) yet. */
enum class EpisodeReportStatus {
    NULL,
    LOADED,
}
