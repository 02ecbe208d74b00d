/*
 * Keeps the current ids as a read-only set inside a state flow and replaces the whole set on each
 * change, so collectors see each new set as a new value.
 */
package com.vellazo.data.stateholders.feed_filters

import kotlinx.coroutines.flow.MutableStateFlow

class LeagueIdFilter : IdFilter {

    override val currentIdFilters = MutableStateFlow<Set<String>>(setOf())

    override fun setIds(ids: List<String>) {
        // Duplicates collapse, so listOf("a", "a") becomes {"a"}.
        currentIdFilters.value = ids.toSet()
    }

    override fun addId(id: String) {
        val mutableIds = currentIdFilters.value.toMutableSet()
        mutableIds.add(id)
        // Adding an id that is already present gives an equal set, which StateFlow does not emit
        // again.
        currentIdFilters.value = mutableIds
    }

    override fun removeId(id: String) {

        val mutableIds = currentIdFilters.value.toMutableSet()
        mutableIds.remove(id)
        // Removing an absent id likewise leaves an equal set and emits nothing.
        currentIdFilters.value = mutableIds
    }

    override fun clearIds() {
        currentIdFilters.value = setOf()
    }

}
