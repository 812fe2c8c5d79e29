/*
 * Extends mutex locking to a nullable mutex, a per-key mutex table and a group of mutexes. Each
 * runs the block while holding the matching locks.
 */
package dev.ixbelio.utils.coroutines

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend inline fun <T> Mutex?.withLock(block: () -> T): T =
	if (this == null) block() else withLock { block() }

suspend inline fun <K, R> ConcurrentHashMap<K, Mutex>.withLock(
	key: K,
	bypass: Boolean = false,
	block: () -> R
): R {
	if (bypass) return block()
	// The first call with a key stores a new mutex, and later calls with an equal key share it.
	return getOrPut(key) { Mutex() }.withLock(block)
}

suspend inline fun Iterable<Mutex>.withLock(block: () -> Unit) {
	val locked = ArrayList<Mutex>()
	try {
		forEach { it.lock(); locked.add(it) }
		block()
	} finally {
		// Only the mutexes acquired so far are released.
		locked.forEach { it.unlock() }
	}
}
