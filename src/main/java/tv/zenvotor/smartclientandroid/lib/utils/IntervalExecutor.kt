/*
 * Concrete interval executor that passes interval, scope and the after-stop flag to
 * AbsIntervalExecutor and supplies its callback and state-change hook as constructor lambdas.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import dev.ixbelio.utils.coroutines.scope.CoroutineScopeEx
import dev.ixbelio.utils.time.duration.IDurationEx

open class IntervalExecutor(
    interval: IDurationEx,
    scope: CoroutineScopeEx,
    executeAtLeastOneTimeAfterStop: Boolean = false,
    override val onActiveStateChanged: () -> Unit = {},
    override val callback: suspend () -> Unit,
) : AbsIntervalExecutor(interval, scope, executeAtLeastOneTimeAfterStop)
