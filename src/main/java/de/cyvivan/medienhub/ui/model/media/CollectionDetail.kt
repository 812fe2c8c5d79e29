/*
 * Builds a UI collection detail from its network counterpart, turning each network asset into a
 * CollectionAsset.
 */
package de.cyvivan.medienhub.ui.model.media

import de.cyvivan.medienhub.networking.model.result.media.NCollectionDetail
import de.cyvivan.medienhub.ui.model.media.search.CollectionAsset

class CollectionDetail(val assets: List<CollectionAsset> = listOf(), id: String = "") {

    /**
     * A null asset list becomes an empty list, and a null id becomes an empty string.
     */
    constructor(collectionDetail: NCollectionDetail) : this(
        collectionDetail.assets?.map { CollectionAsset(it) }.orEmpty(),
        collectionDetail.id ?: ""
    )
}
