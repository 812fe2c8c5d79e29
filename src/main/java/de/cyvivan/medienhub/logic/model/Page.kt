/*
 * Holds one page of results with a last-page flag and an optional response time and session.
 */
package de.cyvivan.medienhub.logic.model

import de.cyvivan.medienhub.networking.model.result.APagedResponse
import java.util.Date

open class Page<T>(
    val items: List<T>,
    val isLastPage: Boolean,
    val responseTime: Date? = null,
    val session: String? = null
) {
    /**
     * A null response is treated as the last page, so paging stops.
     */
    constructor(items: List<T>, response: APagedResponse?): this(
        items,
        response?.isLastPage ?: true,
        response?.responseTime,
        response?.session
    )
}
