package de.cyvivan.medienhub.utils.extensions

/**
 * Generic extension function to allow [Collection]s to add themselves to another [MutableCollection]
 */
fun <E> Collection<E>.addAllTo(target: MutableCollection<E>) {
  target.addAll(this)
}
