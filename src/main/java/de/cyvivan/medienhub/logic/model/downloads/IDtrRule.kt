/*
 * Declares retention limits for downloaded media, given in hours.
 */
package de.cyvivan.medienhub.logic.model.downloads

import java.util.concurrent.TimeUnit

interface IDtrRule {
    /**
     * A positive value adds that many hours to now, e.g. 24 adds 86,400,000 ms; null or
     * non-positive values give Long.MAX_VALUE.
     */
    fun calculateDeleteAtFromNow(): Long? {
        return offlineVisibilityInHours?.takeIf { it > 0 }?.let {
            System.currentTimeMillis() + TimeUnit.HOURS.toMillis(it.toLong())
        } ?: Long.MAX_VALUE
    }

    val offlineVisibilityInHours: Int?
    val offlineUsageInHours: Int?
}
