/*
 * Orders LastUsedMedia newest first: because the arguments to compareValues are swapped, a larger
 * timestamp sorts earlier and a null timestamp sorts last.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.ui.model.downloads.LastUsedMedia

import kotlin.comparisons.compareValues

class DbRepositoryClosure: Comparator<LastUsedMedia> {
    override fun compare(lastUsedMediaOne: LastUsedMedia, lastUsedMediaTwo: LastUsedMedia): Int {
        return compareValues(lastUsedMediaTwo.timestamp, lastUsedMediaOne.timestamp)
    }
}
