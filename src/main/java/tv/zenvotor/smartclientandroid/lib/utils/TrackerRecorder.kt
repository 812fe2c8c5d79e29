/*
 * Keeps the tracker event for the latest URL in an observable that stores recent values, so
 * subscribers can follow each change.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import dev.ixbelio.utils.log.log
import dev.ixbelio.utils.observable.Observable
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.ZenvotorTrackerEvent

class TrackerRecorder {

    val tagObservable: Observable<ZenvotorTrackerEvent> =
        Observable(ZenvotorTrackerEvent.Companion.UNKNOWN, storeRecentValues = true)
    var tag: ZenvotorTrackerEvent by tagObservable
        private set

    fun onNewUrl(url: String) {
        // Set through the delegate, so observers are notified before the log line.
        tag = ZenvotorTrackerEvent.tagForUrl(url)
        log.i("tracker event: $tag")
    }
}
