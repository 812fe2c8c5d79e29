/*
 * Concrete IDtrRule with offline visibility and usage hours. The copy constructor turns a null
 * source or null hours into 0.
 */
package de.cyvivan.medienhub.ui.model.downloads

import de.cyvivan.medienhub.logic.model.downloads.IDtrRule

data class DtrRule(override val offlineVisibilityInHours: Int? = 0,
                   override val offlineUsageInHours: Int? = 0
) : IDtrRule {

    constructor(dtrRule: IDtrRule?) : this(
            dtrRule?.offlineVisibilityInHours ?: 0,
            dtrRule?.offlineUsageInHours ?: 0
    )
}
