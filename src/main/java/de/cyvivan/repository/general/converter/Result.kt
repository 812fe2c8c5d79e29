/*
 * Runs a Retrofit call and wraps the converted body in a Result.
 */
package de.cyvivan.repository.general.converter

import de.cyvivan.entity.general.Result
import de.cyvivan.network.model.general.BaseResponse
import retrofit2.Response

suspend fun <K : BaseResponse<*>, R> asResult(
	convert: K.() -> R,
	call: suspend () -> Response<K>
): Result<R> =
	try {
		// Retrofit returns a null body for non-2xx responses, which gives Empty without calling
		// convert. Otherwise convert always runs, and didError only picks Error or Success around
		// its output.
		call().body().let { data ->
			if (data == null) {
				Result.Empty()
			} else {
				data.convert().let { mappedData ->
					if (data.didError) {
						Result.Error(mappedData)
					} else {
						Result.Success(mappedData)
					}
				}
			}
		}
	} catch (exception: Throwable) {
		Result.Error(error = exception)
	}

/**
 * Same as [asResult], with the converter as receiver
 */
@JvmName("asResultOf")
suspend fun <K : BaseResponse<*>, R> ((K) -> R).asResult(
	call: suspend () -> Response<K>
): Result<R> = asResult(this, call)
