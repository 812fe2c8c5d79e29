/*
 * Declares four connection states, in the order shown.
 */
package de.af.hh.google.payment

enum class NewConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    NOT_AVAILABLE
}
