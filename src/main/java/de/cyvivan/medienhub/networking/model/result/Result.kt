package de.cyvivan.medienhub.networking.model.result

/**
 * Base type of every model the backend returns inside a response envelope
 */
open class Result
