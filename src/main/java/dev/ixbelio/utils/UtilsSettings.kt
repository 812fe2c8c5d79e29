package dev.ixbelio.utils

import java.io.File

/**
 * Global switches of the utilities library.
 */
object UtilsSettings {

    /** Whether caught exceptions of the coroutine builders are printed to stderr. */
    var PRINT_EXCEPTIONS: Boolean = true

    /** Whether caught exceptions of the coroutine builders are appended to [LOG_FILE]. */
    var LOG_EXCEPTIONS: Boolean = false

    /** The file that [dev.ixbelio.utils.coroutines.logToFile] appends to. */
    var LOG_FILE: File = File(System.getProperty("java.io.tmpdir") ?: ".", "exceptions.log")
}
