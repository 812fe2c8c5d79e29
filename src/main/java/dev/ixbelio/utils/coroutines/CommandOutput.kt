package dev.ixbelio.utils.coroutines

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Exit code and outputs of a process run by [runCommand].
 */
data class CommandOutput(
    val exitCode: Int,
    val stdOutput: String?,
    val errorOutput: String?
)

/**
 * Threads for blocking work such as waiting for processes.
 */
val threadPool: ExecutorService by lazy { Executors.newCachedThreadPool() }
