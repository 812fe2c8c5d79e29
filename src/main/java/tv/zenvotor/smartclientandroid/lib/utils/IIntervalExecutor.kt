package tv.zenvotor.smartclientandroid.lib.utils

import dev.ixbelio.utils.time.duration.IDurationEx
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.Releasable

interface IIntervalExecutor : Releasable {

    /**
     * interval of execution
     */
    val interval: IDurationEx

    /**
     * callback which is invoked for each execution
     */
    val callback: suspend () -> Unit

    /**
     * callback which is invoked if active state is changed
     */
    val onActiveStateChanged: () -> Unit

    /**
     * whether the interval execution is active
     */
    var active: Boolean
}
