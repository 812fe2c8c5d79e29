/*
 * Wraps a block in begin and commit on the receiver Realm, and use closes it afterwards, even on
 * an exception.
 */
package de.cyvivan.medienhub.utils.extensions

import io.realm.Realm

@Throws(Exception::class)
fun Realm.transact(transaction: (Realm) -> Unit) {
  use {
    beginTransaction()
    transaction(it)
    commitTransaction()
  }
}
