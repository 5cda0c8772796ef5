package unnamed

/**
 * Where a page's recordings are scored, T being a request's audio source and S its result: the
 * page tells it how long the model lasts, so the recording may last as long (see
 * [RecordManager.setTimeoutFromDuration]).
 */
interface ScoreSubmitter<T, S> {
    fun submitDuration(duration: Long)
}
