package dravebex.viewmodel.usecase

/** Why a pending episode update was dropped: the child started learning on the copy shown. */
enum class CancelUpdateEpisodeReason {
    USER_START_LEARN,
}
