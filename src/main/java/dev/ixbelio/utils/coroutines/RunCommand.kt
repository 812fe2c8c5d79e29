/*
 * Runs a command line as a child process on a thread-pool task and suspends the caller until it
 * exits, then resumes with its exit code and its stdout and stderr text, or with null on an
 * IOException. The caller's coroutine context is wrapped in a scope, so the stream callback runs
 * as a job in that context. The pool thread blocks until that job ends. Then it reads stdout
 * itself while a second thread reads stderr, and waits for the process.
 */
package dev.ixbelio.utils.coroutines

import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Splits the receiver at whitespace and runs it as a process on the thread pool.
 * Stdout and stderr are handed to [block] while the process runs. Returns null on an [IOException].
 */
suspend fun String.runCommand(
	workingDir: File = File("."),
	block: (InputStream, InputStream) -> Unit = {_, _ ->}
): CommandOutput? {
    // Captured here because the pool lambda is not a suspending context and cannot read
    // coroutineContext itself.
    val context = coroutineContext
    val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext = context
    }
    var inStr: InputStream? = null
    var errStr: InputStream? = null
    return suspendCancellableCoroutine { cont ->
        threadPool.execute {
            try {
                val output = try {
                    // Each single whitespace character is a separator, so "ls  -l" with two spaces
                    // gives "ls", "", "-l".
                    val parts = split("\\s".toRegex()).toTypedArray()
                    val proc = ProcessBuilder(*parts)
                        .directory(workingDir)
                        .redirectOutput(ProcessBuilder.Redirect.PIPE)
                        .redirectError(ProcessBuilder.Redirect.PIPE)
                        .start()

                    inStr = proc.inputStream
                    errStr = proc.errorStream

                    val job = scope.launch { block(inStr!!, errStr!!) }
                    runBlocking { job.join() }

                    var errText: String? = null
                    // Reading stderr on its own thread keeps a full stderr pipe from stalling the
                    // process while stdout is still being read.
                    val errDrain = Thread { errText = errStr?.bufferedReader()?.readText() }
                    errDrain.start()
                    val outText = inStr?.bufferedReader()?.readText()
                    errDrain.join()

                    // The wait must come before exitValue, which throws if the process is still
                    // running.
                    proc.waitFor()

                    CommandOutput(
                        proc.exitValue(),
                        outText,
                        errText
                    )

                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } finally {
                    inStr?.close()
                    errStr?.close()
                }
                cont.resume(output)
            } catch (ex: Throwable) {
                // Failures other than IOException reach the caller, unless the continuation has
                // already completed.
                if (!cont.isCompleted) cont.resumeWithException(ex)
            }
        }
    }
}
