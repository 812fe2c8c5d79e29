/*
 * Holds a mutable filter list; plus adds a filter in place and returns the same instance.
 */
package dev.ixbelio.utils.log

interface ILogFilters {

    val filters: MutableList<ILogFilter>

    operator fun plus(filter: ILogFilter): ILogFilters {
        filters.add(filter)
        return this
    }

    fun ILogFilters.copy(
        filters: List<ILogFilter> = this.filters
    ): ILogFilters

}
