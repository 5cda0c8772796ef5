package dravebex.viewmodel.usecase

/** An episode's resources finished downloading ([success] false: one of them failed). */
class DownloadEvent(
    val episodeId: Int,
    val success: Boolean,
)
