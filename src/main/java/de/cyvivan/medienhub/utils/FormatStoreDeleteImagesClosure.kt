/*
 * Deletes stored images for a list of formats, one format at a time in list order. For each format
 * it launches four separate closures at once, each given the same formatStore and format. It then
 * joins all four jobs before starting the next format, so at most four of these jobs run at a
 * time.
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.ui.model.formats.Format
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class FormatStoreDeleteImagesClosure(
    private val formatsToDeleteFromDb: List<Format>,
    private val formatStore: FormatStore
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        formatsToDeleteFromDb.forEach {
            val swipeRightJobs = ArrayList<Job>()
            // These jobs are launched in CoroutineUtil.appScope, not in the receiver scope, so
            // they are not children of the caller. Cancelling the caller stops the joins below but
            // leaves the jobs running.
            swipeRightJobs.add(CoroutineUtil.appScope.launch(block = FormatStoreDeleteImagesClosure1x1(formatStore, it)))
            swipeRightJobs.add(CoroutineUtil.appScope.launch(block = FormatStoreDeleteImagesClosure1x2(formatStore, it)))
            swipeRightJobs.add(CoroutineUtil.appScope.launch(block = FormatStoreDeleteImagesClosure1x3(formatStore, it)))
            swipeRightJobs.add(CoroutineUtil.appScope.launch(block = FormatStoreDeleteImagesClosure1x4(formatStore, it)))
            // wait for all deletions of this format before moving on to the next one
            swipeRightJobs.forEach { job ->
                job.join()
            }
        }
    }
}
