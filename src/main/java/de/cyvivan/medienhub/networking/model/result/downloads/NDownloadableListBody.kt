/*
 * Bundles a list of ids with a tile size and a page number, and gives the bundle value equality.
 */
package de.cyvivan.medienhub.networking.model.result.downloads

class NDownloadableListBody (
    private var ids:List<String>? = null,
    private var tileSize: Int? = null,
    private var page: Int? = null
) {



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also accepts subclasses, so a subclass instance can compare equal to a
        // plain instance.
        if (other !is NDownloadableListBody) return false

        // List inequality compares element by element, so the same ids in a different order make
        // the bodies unequal.
        if (ids != other.ids) return false
        if (tileSize != other.tileSize) return false
        if (page != other.page) return false

        return true
    }

    /**
     * Combines the three hashes with the usual multiply-by-31 scheme and counts null as 0; for
     * example ids null, tileSize 2 and page 3 give 0, then 2, then 31 times 2 plus 3, which is 65.
     */
    override fun hashCode(): Int {
        var result = ids?.hashCode() ?: 0
        result = 31 * result + (tileSize?.hashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NDownloadableListBody(ids=$ids, tileSize=$tileSize, page=$page)"
    }
}
