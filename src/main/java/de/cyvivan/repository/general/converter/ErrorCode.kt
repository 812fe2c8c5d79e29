package de.cyvivan.repository.general.converter

import de.cyvivan.network.model.gigya.ErrorCodes

/**
 * Maps a gigya error code onto the error code of the same name of an entity,
 * or onto its `Unknown` code if the entity does not know that error
 */
inline fun <reified E : Enum<E>> ErrorCodes.toErrorCode(): E =
    enumValues<E>().firstOrNull { it.name == name }
        ?: enumValues<E>().first { it.name == ErrorCodes.Unknown.name }
