/*
 * Function that returns a PageMedia's id, typed as Any?.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.ui.model.media.page.PageMedia

internal object MainLogicGetOnlineStartPageDataSourceClosure2 : Function1<PageMedia, Any?> {
    override fun invoke(it: PageMedia): Any? {
        return it.id
    }
}
