/*
 * Defines a set of string ids held in an observable flow, plus ways to change it.
 */
package com.vellazo.data.stateholders.feed_filters

import kotlinx.coroutines.flow.MutableStateFlow

interface IdFilter {
    val currentIdFilters: MutableStateFlow<Set<String>>

    fun setIds(ids: List<String>)
    fun addId(id: String)
    fun removeId(id: String)
    fun clearIds()
}
