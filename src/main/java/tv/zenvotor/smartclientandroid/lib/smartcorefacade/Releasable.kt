package tv.zenvotor.smartclientandroid.lib.smartcorefacade

/**
 * Something that holds resources (views, players, jobs, listeners) to be freed.
 */
interface Releasable {
    fun release()
}
