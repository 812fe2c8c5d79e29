/*
 * Logout reply: a BaseGigyaResponse typed with Any, adding no fields of its own.
 */
package de.cyvivan.network.model.gigya

class LogoutResponse : BaseGigyaResponse<Any>()
