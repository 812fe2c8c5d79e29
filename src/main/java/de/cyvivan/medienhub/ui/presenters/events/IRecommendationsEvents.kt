/*
 * Repeats the recommendation item methods without extending MVPEvents, and adds callbacks for
 * failed recommendation loading and for animating controls.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.cyvivan.medienhub.ui.model.media.page.PageMedia

interface IRecommendationsEvents {

    fun isUserSubscribed(): Boolean

    fun onRecommendationItemClicked(mediaItem: PageMedia)

    fun onPremiumClicked()

    fun onLoadRecommendationsFailed()

    fun animateControls()
}
