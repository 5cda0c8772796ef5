package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * Collects recorded errors, keeping at most [maxErrors] of them.
 **/
class ErrorRecorder {
    var errorCount: Int = 0
        private set
    val errors = mutableListOf<Exception>()
    private val maxErrors = 64

    /** The current path, used in error messages. */
    var path: Path? = null

    /**
     * Record a new error. If [path] is set, the error is wrapped in a
     * [FileSystemException] naming that path.
     *
     * Note: we only keep up to [maxErrors] errors, but the total count is still
     * recorded in the [errorCount] field.
     **/
    fun record(e: Exception) {
        // Counted even after the list is full, so errorCount can exceed errors.size.
        errorCount++
        if (errors.size < maxErrors) {
            // Add path information to the recorded error
            val err = if (path != null) {
                FileSystemApi.check()
                // The original exception is kept as the cause of the path-named one.
                FileSystemExceptions.of(path.toString()).initCause(e) as FileSystemException
            } else {
                e
            }
            errors.add(err)
        }
    }
}
