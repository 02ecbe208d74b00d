/*
 * Holds a sport with its leagues and intervals, plus an "ALL" sentinel sport with blank icons and
 * acronym; intervals is the only field that can be reassigned after construction.
 */
package com.vellazo.sports_contests

import com.vellazo.matchup.sports_impl.SportsInterval

data class LucraSport(
    val id: String,
    val name: String,
    val iconUrl: String,
    val iconOutlineUrl: String,
    val acronym: String,
    val priority: Int,
    val leagues: List<LucraLeague> = emptyList(),
    var intervals: List<SportsInterval> = emptyList()
) {

    /**
     * Reports only the id, so the sentinel sport reports as "ALL".
     */
    fun getAnalyticsProperties(): Map<String, String> {
        return mapOf("sport" to this.id)
    }

    companion object {
        val allSports = LucraSport(
            id = "ALL",
            name = "All Sports",
            iconUrl = "",
            iconOutlineUrl = "",
            acronym = "",
            priority = 1
        )
    }
}
