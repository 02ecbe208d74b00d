package com.vellazo.sdk.core.idfilter

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Manages a set of IDs used as a filter.
 * The filter is changed through [setIds], [addId], [removeId] and [clearIds], and exposed through [currentIdFilters].
 */
interface SdkIdFilter {
    /**
     * Replace the current filter with the given list of IDs.
     */
    fun setIds(ids: List<String>)

    /**
     * Add an ID to the currentIdFilters set.
     */
    fun addId(id: String)

    /**
     * Remove an ID from the currentIdFilters set.
     */
    fun removeId(id: String)

    /**
     * Removes all IDs from the currentIdFilters set.
     */
    fun clearIds()

    /**
     * A flow of the set of IDs currently used as the filter.
     */
    val currentIdFilters: MutableStateFlow<Set<String>>
}
