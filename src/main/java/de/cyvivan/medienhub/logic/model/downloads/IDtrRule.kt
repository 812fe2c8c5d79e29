package de.cyvivan.medienhub.logic.model.downloads

import java.util.concurrent.TimeUnit

internal interface IDtrRule {
    fun calculateDeleteAtFromNow(): Long? {
        return getOfflineVisibilityInHours()?.takeIf { it > 0 }?.let {
            System.currentTimeMillis() + TimeUnit.HOURS.toMillis(it.toLong())
        } ?: Long.MAX_VALUE
    }

    fun getOfflineVisibilityInHours(): Int?
    fun getOfflineUsageInHours(): Int?
}
