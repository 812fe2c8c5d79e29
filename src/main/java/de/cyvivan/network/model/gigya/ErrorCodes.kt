package de.cyvivan.network.model.gigya

/**
 * The list of all relevant gigya error codes for translating them into reasonable erros for the UI
 */
enum class ErrorCodes {

    /**
     * Renaming a constant changes its name() and reordering changes ordinal(), so code relying on
     * either would shift.
     */
    Unknown,

    GigyaUnknownUser,
    GigyaUserNotFound,
    GigyaInvalidEmail,
    GigyaInvalidPassword,
    GigyaUserDoesNotExist,
    ClientPlatformNotFound,
    GigyaAlreadyExistingEmail,
    GigyaInvalidParameterValue,
    ClientPlatformNotSupported,
    GigyaInvalidEmailOrPassword,
    GigyaMisMatchingNewPasswords,
    NotReadDataPrivacy,
    NotAcceptedTermsAndConditions,
    GigyaAccountUnregisteredOrUnverified,
    InvalidRequestParameter,
    OtherGigyaUserAlreadyConnectedToStoreId

}
