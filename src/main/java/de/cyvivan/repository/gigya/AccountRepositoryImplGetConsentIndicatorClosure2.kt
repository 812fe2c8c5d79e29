/*
 * Converts a BaseGigyaResponse carrying a ConsentIndicator payload into a
 * GetConsentIndicatorResult through the toConsentIndicatorResult converter extension.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.ConsentIndicator
import de.cyvivan.repository.general.converter.toConsentIndicatorResult

internal object AccountRepositoryImplGetConsentIndicatorClosure2 :
    (BaseGigyaResponse<ConsentIndicator>) -> GetConsentIndicatorResult {
    /**
     * Unlike the star-projected neighbours, the payload type here is fixed, so only
     * ConsentIndicator responses can be passed in.
     */
    override operator fun invoke(response: BaseGigyaResponse<ConsentIndicator>): GetConsentIndicatorResult =
        response.toConsentIndicatorResult()
}
