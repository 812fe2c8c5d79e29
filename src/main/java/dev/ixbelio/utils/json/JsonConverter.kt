/*
 * Wraps one Moshi instance behind four extension functions that turn JSON text into objects or
 * lists and back, given a runtime Type. Each function catches any Throwable and returns null, so a
 * null result can mean either a JSON null or a failure. Failures other than cancellation are
 * reported according to the UtilsSettings flags.
 */
package dev.ixbelio.utils.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dev.ixbelio.utils.UtilsSettings
import dev.ixbelio.utils.coroutines.logToFile
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

open class JsonConverter(vararg adapter: Any) {

	val moshi: Moshi = Moshi.Builder().apply {
		add(KotlinJsonAdapterFactory())
		adapter.forEach {
			add(it)
		}
	}.build()

	@Suppress("TooGenericExceptionCaught")
	fun <T : Any> String.fromJson(type: Type): T? {
		try {
			return moshi.adapter<T>(type).fromJson(this)
		} catch (e: Throwable) {
			// On cancellation, return null at once and skip printing and file logging.
			if (e is CancellationException) return null
			print(e)
			if (UtilsSettings.PRINT_EXCEPTIONS) {
				System.err.println("${e.javaClass.simpleName}: ${e.message}")
				e.printStackTrace()
			}
			// Every logged failure creates a new DefaultCoroutineScope.
			if (UtilsSettings.LOG_EXCEPTIONS) {
				DefaultCoroutineScope().logToFile(e)
			}
		}
		return null
	}

	@Suppress("TooGenericExceptionCaught")
	fun <T : Any> String.fromJsonList(type: Type): List<T>? {
		try {
			// Wraps the element type as List<type>, so User becomes List<User> and Moshi resolves
			// a list adapter for it.
			val parameterized: ParameterizedType = Types.newParameterizedType(
				List::class.java,
				type
			)
			return moshi.adapter<List<T>>(parameterized).fromJson(this)
		} catch (e: Throwable) {
			if (e is CancellationException) return null
			print(e)
			if (UtilsSettings.PRINT_EXCEPTIONS) {
				System.err.println("${e.javaClass.simpleName}: ${e.message}")
				e.printStackTrace()
			}
			if (UtilsSettings.LOG_EXCEPTIONS) {
				DefaultCoroutineScope().logToFile(e)
			}
		}
		return null
	}

	@Suppress("TooGenericExceptionCaught")
	fun <T : Any> T.toJson(type: Type): String? {
		try {
			return moshi.adapter<T>(type).toJson(this)
		} catch (e: Throwable) {
			if (e is CancellationException) return null
			print(e)
			if (UtilsSettings.PRINT_EXCEPTIONS) {
				System.err.println("${e.javaClass.simpleName}: ${e.message}")
				e.printStackTrace()
			}
			if (UtilsSettings.LOG_EXCEPTIONS) {
				DefaultCoroutineScope().logToFile(e)
			}
		}
		return null
	}

	@Suppress("TooGenericExceptionCaught")
	fun <T : Any> List<T>.toJson(type: Type): String? {
		try {
			val parameterized: ParameterizedType = Types.newParameterizedType(
				List::class.java,
				type
			)
			return moshi.adapter<List<T>>(parameterized).toJson(this)
		} catch (e: Throwable) {
			if (e is CancellationException) return null
			print(e)
			if (UtilsSettings.PRINT_EXCEPTIONS) {
				System.err.println("${e.javaClass.simpleName}: ${e.message}")
				e.printStackTrace()
			}
			if (UtilsSettings.LOG_EXCEPTIONS) {
				DefaultCoroutineScope().logToFile(e)
			}
		}
		return null
	}
}
