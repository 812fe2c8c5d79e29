/*
 * Two error kinds, each paired with its name in backEndName.
 */
package de.cyvivan.medienhub.enums

enum class ErrorCodeEnum(val backEndName: String) {
    ServerManagedEvent("ServerManagedEvent"),
    Unknown("Unknown")
}
