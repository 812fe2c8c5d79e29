/*
 * Declares the Koin module for the database layer. It registers no definitions.
 */
package de.cyvivan.db

import org.koin.dsl.module

val dbModule = module {
}
