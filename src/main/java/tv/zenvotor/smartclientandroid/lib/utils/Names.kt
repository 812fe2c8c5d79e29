package tv.zenvotor.smartclientandroid.lib.utils

import kotlin.reflect.KClass

/**
 * Simple name of [kClass], used to name coroutine scopes and in log messages.
 */
fun getName(kClass: KClass<*>): String = kClass.java.simpleName
