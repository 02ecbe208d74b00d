/*
 * Content-type lookup for lazy leaderboard items that yields null for every index, so all rows
 * share one type.
 */
package com.vellazo.tournament_details.presentation.screens

import com.vellazo.tournament_details.presentation.components.LeaderBoardRow

class ItemsIndexedContentType(
    private val items: List<LeaderBoardRow>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val row = items[index]
        return null
    }
}
