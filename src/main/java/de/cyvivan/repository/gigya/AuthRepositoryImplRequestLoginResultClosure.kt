/*
 * Adapts a login response into a LoginResultModel as one shared function object, usable wherever a
 * function of that type is expected.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.network.model.gigya.AuthModel
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.repository.general.converter.toResult

/**
 * Converts the response of a login into a [LoginResultModel].
 */
internal object AuthRepositoryImplRequestLoginResultClosure : (BaseGigyaResponse<AuthModel>) -> LoginResultModel {

    /**
     * The whole conversion is left to the toResult extension, and no state is kept.
     */
    override fun invoke(p0: BaseGigyaResponse<AuthModel>): LoginResultModel = p0.toResult()
}
