package tv.zenvotor.smartclientandroid.lib.utils

import kotlin.reflect.KClass

/**
 * Simple name of the class, used in log messages.
 */
fun KClass<*>.getName(): String = getName(this)
