package dev.ixbelio.utils.coroutines.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A named [CoroutineScope] on [dispatcher] with a supervisor job, so one failing child does not
 * cancel the others. After a cancel, [reset] gives it a fresh job.
 */
open class CoroutineScopeEx(
    val scopeName: String,
    private val dispatcher: CoroutineDispatcher
) : CoroutineScope {

    @Volatile
    private var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + dispatcher + CoroutineName(scopeName)

    /**
     * Cancels all running children and starts over with a new job.
     */
    open fun reset() {
        job.cancel()
        job = SupervisorJob()
    }
}

class DefaultCoroutineScope(name: String = "DefaultCoroutineScope") :
    CoroutineScopeEx(name, Dispatchers.Default)

class MainCoroutineScope(name: String = "MainCoroutineScope") :
    CoroutineScopeEx(name, Dispatchers.Main)

class IoCoroutineScope(name: String = "IoCoroutineScope") :
    CoroutineScopeEx(name, Dispatchers.IO)
