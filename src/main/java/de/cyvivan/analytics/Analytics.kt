/*
 * Declares one navigation-tracking call where only pageName is required; other arguments default
 * to null.
 */
package de.cyvivan.analytics

interface Analytics {

    fun trackNavigationChange(
        pageName: String,
        menuLink: String? = null,
        contentFindingMethod: String? = null,
        contentPosition: Pair<Int, Int>? = null,
        contentWorld: String? = null
    )
}
