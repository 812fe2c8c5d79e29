package de.cyvivan.network.service.gigya

/**
 * marker interface to identify all gigya services
 */
interface GigyaApi
