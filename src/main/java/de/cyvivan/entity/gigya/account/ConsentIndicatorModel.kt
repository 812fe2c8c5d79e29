package de.cyvivan.entity.gigya.account

data class ConsentIndicatorModel(
    /**
     * Nutzer hat die neueste Version der Datenschutzregelungen akzeptiert
     */
    var hasConsentedLatestPrivacyPolicy: Boolean = false,

    /**
     * Nutzer hat die neueste Version der Nutzungsbedingungen akzeptiert
     */
    var hasConsentedLatestTermsOfService: Boolean = false,

    /**
     * Indikator zum Prüfen, ob der Nutzer den letzten Stand der Datenschutzerklärung oder Nutzungsbedingungen akzeptiert
     * hat.
     */
    val hasNotAcceptedLatestConsentVersion: Boolean = false
)
