/*
 * The result of an account profile lookup, pairing a model with an optional error code. With both
 * defaults, it holds blank strings and no error.
 */
package de.cyvivan.entity.gigya.account

data class AccountInfoResult(val accountInfoModel: AccountInfoModel = AccountInfoModel(), val errorCode: ErrorCode? = null) {

    enum class Field {
        Email, FirstName, LastName, EmailSubscription
    }

    enum class ErrorCode {
        GigyaUnknownUser,
        Unknown, InternetError
    }

    /**
     * Its properties are var, so the model can be changed in place inside the otherwise immutable
     * result.
     */
    data class AccountInfoModel(var email: String = "",
                                var firstName: String = "",
                                var lastName: String = "",
                                var isNewsSubscribed: Boolean = false)
}
