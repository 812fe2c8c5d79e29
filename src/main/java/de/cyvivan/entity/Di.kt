/*
 * Koin named qualifiers that tell apart same-typed definitions for debug and media width.
 */
package de.cyvivan.entity

import org.koin.core.qualifier.named

val debugQualifier = named("DEBUG_QUALIFIER")
val mediaWidthQualifier = named("MEDIA_WIDTH_QUALIFIER")
