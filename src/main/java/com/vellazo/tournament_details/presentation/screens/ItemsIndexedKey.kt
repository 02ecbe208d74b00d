/*
 * Key lookup for lazy leaderboard items: maps a list index to the caller's key for that index and
 * row.
 */
package com.vellazo.tournament_details.presentation.screens

import com.vellazo.tournament_details.presentation.components.LeaderBoardRow

class ItemsIndexedKey(
    private val key: (Int, LeaderBoardRow) -> Any,
    private val items: List<LeaderBoardRow>,
) : Function1<Int, Any> {
    /**
     * An index outside items makes the lookup throw before key is called.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
