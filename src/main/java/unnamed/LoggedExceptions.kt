package unnamed

/** Builds an exception for a failure that is also written to the app log under [tag]. */
object LoggedExceptions {

    @JvmStatic
    fun create(tag: String, message: String, logMessage: String): IllegalStateException {
        AppLog.logger.warn("%s: %s", tag, logMessage)
        return IllegalStateException(message)
    }
}
