/*
 * Holds the two hour limits for offline use and visibility through IDtrRule; unlike the other
 * models here it does not extend Result.
 */
package de.cyvivan.medienhub.networking.model.result.downloads

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.downloads.IDtrRule

class NDtrRule: IDtrRule {

    /**
     * Both limits are nullable Ints in hours and stay null when their keys are absent.
     */
    @SerializedName("offlineVisibilityInHours")
    override val offlineVisibilityInHours: Int? = null


    @SerializedName("offlineUsageInHours")
    override val offlineUsageInHours: Int? = null

    override fun toString(): String {
        return "NDtrRule(offlineVisibilityInHours=$offlineVisibilityInHours, offlineUsageInHours=$offlineUsageInHours)"
    }

}
