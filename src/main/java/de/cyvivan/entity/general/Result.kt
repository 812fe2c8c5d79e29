/*
 * A three-way outcome type. Error may carry a partial value, a cause, both, or neither.
 */
package de.cyvivan.entity.general

sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()
    data class Error<out T>(val value: T? = null, val error: Throwable? = null) : Result<T>()
    class Empty<out T> : Result<T>()

}
