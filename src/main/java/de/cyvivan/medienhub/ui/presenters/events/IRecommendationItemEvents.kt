/*
 * Extends MVPEvents for recommendation items, with a subscription query alongside click callbacks
 * for a PageMedia item and for premium.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.ui.model.media.page.PageMedia

interface IRecommendationItemEvents : MVPEvents {

    fun isUserSubscribed(): Boolean

    fun onRecommendationItemClicked(mediaItem: PageMedia)

    fun onPremiumClicked()
}
