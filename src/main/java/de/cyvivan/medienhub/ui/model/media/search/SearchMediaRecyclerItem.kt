/*
 * Shared by SearchMedia and SearchMediaHeader, which both expose a nullable id.
 */
package de.cyvivan.medienhub.ui.model.media.search

interface SearchMediaRecyclerItem {
    val id: String?
}
