package de.cyvivan.network.model.gigya

/**
 * Datentyp der Abonnement-Status Information
 */
enum class SubscriptionStatus
