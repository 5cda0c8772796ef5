package unnamed

/**
 * The state a repository step ends in, carrying its value (SmsVerifyRepository's send and check
 * results); no file reads a member of it.
 */
class DataState<T>
