package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.UtilsSettings
import dev.ixbelio.utils.coroutines.logToFile
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.time.delay
import dev.ixbelio.utils.time.duration.IDurationEx
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex

/**
 * Führt einen `suspending` Block in einem Coroutine-Kontext aus und behandelt Timeout,
 * Retries, Locking sowie Fehlerbehandlung über zusätzliche Parameter.
 *
 * Diese Funktion ist eine erweiterte Version von [kotlinx.coroutines.withContext] und:
 *  - blockiert den aktuellen Thread **nicht**
 *  - erlaubt Retries mit Verzögerung (`maxExecutions`, `retryDelay`)
 *  - unterstützt ein Timeout (`timeout`)
 *  - nutzt optional einen [Mutex], um Parallelzugriffe zu koordinieren
 *  - ruft `onCatch`, `onFinally` und Logging/Fehlerausgabe (je nach Flags) auf
 *
 * Bei Fehlern wird je nach [printStackTrace] ein Stacktrace auf stderr ausgegeben und
 * je nach [logStackTrace] über [logToFile] gespeichert.
 *
 * Wenn ein Timeout konfiguriert ist ([timeout] != null), wird die Ausführung innerhalb
 * von `withTimeout` durchgeführt.
 *
 * Ohne Timeout führt die Funktion einen eigenen Retry-Loop aus, während dessen der
 * übergebene oder ein interner [Mutex] gesperrt ist.
 *
 * @param T
 *  Rückgabetyp des Blocks.
 *
 * @see kotlinx.coroutines.withContext
 *
 * @param resultOnCatch
 *  Anfangswert des Ergebnisses; wird zurückgegeben, wenn der Block nicht erfolgreich
 *  ausgeführt wird oder die Coroutine nicht mehr aktiv ist.
 * @param context
 *  Optionaler zusätzlicher [CoroutineContext] für den `withContext`-Aufruf; standardmäßig der
 *  `coroutineContext` des Aufrufers.
 * @param delayed
 *  Optionale Verzögerung vor dem ersten Ausführungsversuch.
 * @param maxExecutions
 *  Anzahl der max. Ausführungen (1 = keine Wiederholung). Default: 1.
 * @param retryDelay
 *  Optionale Verzögerung zwischen Wiederholungen.
 * @param timeout
 *  Optionales Timeout für die gesamte Ausführung.
 * @param mutex
 *  Optionaler [Mutex], der für die Ausführung genutzt wird. Wenn `null`, wird ein neuer
 *  interner Mutex erzeugt.
 * @param printStackTrace
 *  Ob ein Stacktrace bei Fehlern auf stderr ausgegeben werden soll.
 *  Default: [UtilsSettings.PRINT_EXCEPTIONS].
 * @param logStackTrace
 *  Ob ein Stacktrace bei Fehlern über [logToFile] geloggt werden soll.
 *  Default: [UtilsSettings.LOG_EXCEPTIONS].
 * @param name
 *  Optionaler Coroutine-Name, der über [buildContext] dem Context hinzugefügt wird.
 * @param isSuperVisionEnabled
 *  Aktiviert die Supervision-Variante des CoroutineContext. Default: `false`.
 * @param onCatch
 *  Callback, das bei einem Fehler im Block ausgeführt wird und den Fehler erhält.
 * @param onFinally
 *  Callback, das nach der Ausführung aufgerufen wird.
 * @param block
 *  Suspendierender Codeblock innerhalb eines [CoroutineScope].
 *  Der Parameter `isRetry` zeigt an, ob es sich um eine Wiederholung handelt.
 *
 * @return
 *  Ergebnis des Blocks oder [resultOnCatch] im Fehlerfall.
 */
suspend fun <T> withContextEx(
    resultOnCatch: T,
    context: CoroutineContext? = null,
    delayed: IDurationEx? = null,
    maxExecutions: Int = 1,
    retryDelay: IDurationEx? = null,
    timeout: IDurationEx? = null,
    mutex: Mutex? = null,
    printStackTrace: Boolean = UtilsSettings.PRINT_EXCEPTIONS,
    logStackTrace: Boolean = UtilsSettings.LOG_EXCEPTIONS,
    name: String? = null,
    isSuperVisionEnabled: Boolean = false,
    onCatch: suspend CoroutineScope.(Throwable) -> Unit = {},
    onFinally: suspend CoroutineScope.() -> Unit = {},
    block: suspend CoroutineScope.(isRetry: Boolean) -> T,
): T {
    // Without an explicit context, the caller's own coroutineContext is used as the base.
    val newContext = buildContext(
        coroutineContext = context ?: coroutineContext,
        name = name,
        isSuperVisionEnabled = isSuperVisionEnabled,
    )
    return withContext(newContext) {
        // 1. delayed
        delayed?.let { delay(it) }
        // 2. Coroutine active?
        if (!isActive) return@withContext resultOnCatch

        // 3. result
        val res = AtomicReference<T?>(resultOnCatch)

        // 4. timeout
        if (timeout != null) {

            // The delayed wait has already elapsed before this point, so it does not count against
            // the timeout.
            withTimeout(
                timeout.millis,
                WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1(
                    timeout,
                    mutex,
                    coroutineContext,
                    maxExecutions,
                    printStackTrace,
                    logStackTrace,
                    onCatch,
                    onFinally,
                    retryDelay,
                    res,
                    block,
                    null
                )
            )


        } else {
            val mutexFinal = mutex ?: Mutex()
            // The lock is held across every attempt and every retry delay. With no mutex passed
            // in, a fresh Mutex is created for each call, so concurrent calls do not exclude each
            // other.
            mutexFinal.lock()
            try {


                /** scope für potential asynchrone Coroutines */
                val scope = CoroutineScope(coroutineContext)
                // Counter runs 0 until maxExecutions. For example, 3 gives attempts 0, 1 and 2,
                // where 1 and 2 are retries. A value of 0 or less runs no attempt and returns
                // resultOnCatch.
                for (counter in 0..<maxExecutions) {
                    val isRetry = (counter > 0)
                    try {
                        if (isRetry) {
                            // The retry delay is applied only before retries, never before the
                            // first attempt.
                            retryDelay?.let { delay(it) }
                        }
                        // The result is stored only on success. A failed attempt leaves res
                        // unchanged, so after all attempts fail the value is still resultOnCatch.
                        res.set(block(scope, isRetry))
                    } catch (e: Throwable) {
                        try {
                            // Cancellations are never reported. They get no onCatch launch, no
                            // stderr output and no file log.
                            if (e !is CancellationException) {
                                scope.launch(
                                    block = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x3(
                                        e,
                                        scope,
                                        mutex,
                                        coroutineContext,
                                        maxExecutions,
                                        printStackTrace,
                                        logStackTrace,
                                        onCatch,
                                        onFinally,
                                        retryDelay,
                                        res,
                                        block,
                                        null
                                    )
                                )
                                if (printStackTrace) {
                                    System.err.println("${e.javaClass.simpleName}: ${e.message}")
                                    e.printStackTrace()
                                }
                                if (logStackTrace) {
                                    logToFile(DefaultCoroutineScope(), e)
                                }
                            }
                        } catch (t: Throwable) {
                            // If the error reporting itself throws, the final attempt still gets
                            // its launch before the throwable leaves the loop.
                            if (counter == maxExecutions - 1) {
                                scope.launch(
                                    block = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x5(
                                        scope,
                                        mutex,
                                        coroutineContext,
                                        maxExecutions,
                                        printStackTrace,
                                        logStackTrace,
                                        onCatch,
                                        onFinally,
                                        retryDelay,
                                        res,
                                        block,
                                        null
                                    )
                                )
                            }
                            // This ends all remaining attempts. The finally block still releases
                            // the mutex.
                            throw t
                        }
                        // A cancellation thrown while this coroutine is still active counts as a
                        // failed attempt and is retried. It is rethrown only once the coroutine
                        // itself has been cancelled.
                        if (e is CancellationException && !isActive) throw e
                        // This launch happens only after the last allowed attempt has failed.
                        if (counter == maxExecutions - 1) {
                            scope.launch(
                                block = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x4(
                                    scope,
                                    mutex,
                                    coroutineContext,
                                    maxExecutions,
                                    printStackTrace,
                                    logStackTrace,
                                    onCatch,
                                    onFinally,
                                    retryDelay,
                                    res,
                                    block,
                                    null
                                )
                            )
                        }
                        continue
                    }
                    // This is reached only after a successful attempt. Coroutines launched on
                    // scope share the withContext job, so withContext waits for them before
                    // returning.
                    scope.launch(
                        block = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x2(
                            scope,
                            mutex,
                            coroutineContext,
                            maxExecutions,
                            printStackTrace,
                            logStackTrace,
                            onCatch,
                            onFinally,
                            retryDelay,
                            res,
                            block,
                            null
                        )
                    )
                    // A success ends the loop, so no further attempts are made.
                    break
                }
            } finally {
                // Runs on success, on exhausted attempts and on rethrow, so the mutex is never
                // left locked by this call.
                mutexFinal.unlock()
            }
        }
        // res only ever holds resultOnCatch or a block result, both of type T, so the cast holds
        // even when T is nullable.
        @Suppress("UNCHECKED_CAST")
        return@withContext res.get() as T
    }
}
