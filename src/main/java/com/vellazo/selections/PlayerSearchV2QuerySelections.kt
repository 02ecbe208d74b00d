/*
 * Describes, as Apollo compiled selections, the players query behind this second search variant
 * and the shape of its result. __root asks for players with a _limit variable, ranking ascending
 * order and a where filter that mixes fixed availability rules with two caller-supplied condition
 * variables. Each returned player goes through __players, which must be declared first so __root
 * sees it initialized.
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

object PlayerSearchV2QuerySelections {
    /**
     * Same shape as in the metric search: __typename plus the player fragment, whose fields apply
     * only when __typename is "players".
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
     * The _player_condition variable is the only entry of the top-level _and list, so its whole
     * value is placed there as one condition on the player. Under schedule, _and pairs the fixed
     * availability _or (is_available or is_available_live equal to true) with the
     * _schedule_condition variable, so a caller can add schedule conditions while the availability
     * check stays in the filter. The result is a non-null list of non-null players.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "players",
            type = Players.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "limit",
                    value = CompiledVariable("_limit")
                ).build(),
                CompiledArgument.Builder(
                    name = "order_by",
                    value = mapOf(
                        "ranking" to "asc"
                    )
                ).build(),
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "_and" to listOf(
                            CompiledVariable("_player_condition")
                        ),
                        "schedule" to mapOf(
                            "_and" to listOf(
                                mapOf(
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
                                CompiledVariable("_schedule_condition")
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
