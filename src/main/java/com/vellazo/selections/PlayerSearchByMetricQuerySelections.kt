/*
 * Describes, as Apollo compiled selections, what the player search by metric operation asks for
 * and the shape of its response. The public __root holds a single players field, sorted by ranking
 * ascending and filtered through the _ilike and _metric variables, whose sub-selection is the
 * private __players list. __players must be declared above __root, because object properties
 * initialize in order and __root reads it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.PlayerFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Players

object PlayerSearchByMetricQuerySelections {
    /**
     * Requests __typename next to the player fragment; the fragment's type condition and
     * possibleTypes are both "players", so its fields apply only to objects whose __typename is
     * players.
     */
    private val __players: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "players",
            possibleTypes = listOf("players")
        ).selections(
            selections = PlayerFragmentSelections.__root
        ).build()
    )

    /**
     * The type wrapping reads as a non-null list of non-null players, so neither the list nor any
     * entry may be null. The where object puts three keys side by side: full_name compared through
     * _ilike with the _ilike variable, a schedule _or of is_available or is_available_live equal
     * to true, and player_stats.metric_id equal to the _metric variable. Both variables are filled
     * from the operation's variables when the selection is used.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "players",
            type = Players.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "order_by",
                    value = mapOf(
                        "ranking" to "asc"
                    )
                ).build(),
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "full_name" to mapOf(
                            "_ilike" to CompiledVariable("_ilike")
                        ),
                        "schedule" to mapOf(
                            "_or" to listOf(
                                mapOf(
                                    "is_available" to mapOf(
                                        "_eq" to true
                                    )
                                ),
                                mapOf(
                                    "is_available_live" to mapOf(
                                        "_eq" to true
                                    )
                                )
                            )
                        ),
                        "player_stats" to mapOf(
                            "metric_id" to mapOf(
                                "_eq" to CompiledVariable("_metric")
                            )
                        )
                    )
                ).build()
            )
        ).selections(
            selections = __players
        ).build()
    )
}
