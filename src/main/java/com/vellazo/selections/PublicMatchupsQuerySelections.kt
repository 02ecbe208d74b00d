/*
 * Describes, as Apollo compiled selections, the public matchup feed query and the shape of each
 * feed item. __root calls matchup_public_feed with nine arguments, each taken straight from an
 * operation variable of the same name. It reads each item through __matchup_public_feed, which in
 * turn expands the matchup through __matchup and the matchup fragment. The lists are declared
 * innermost first so each is initialized before it is referenced.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.MatchupFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.MatchupPublicFeedOutput

object PublicMatchupsQuerySelections {
    /**
     * __typename lets the matchup fragment, limited to type "matchup", be matched to the returned
     * object.
     */
    private val __matchup: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "matchup",
            possibleTypes = listOf("matchup")
        ).selections(
            selections = MatchupFragmentSelections.__root
        ).build()
    )

    /**
     * Both matchup and cursor are nullable, so a feed item may carry either one alone or neither.
     */
    private val __matchup_public_feed: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "matchup",
            type = Matchup.type
        ).selections(
            selections = __matchup
        ).build(),
        CompiledField.Builder(
            name = "cursor",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The element type carries no notNull, so the feed is a non-null list whose entries may be
     * null. All filtering, paging and ordering are left to the variables cursor,
     * include_live_schedules, limit, order_by, player_ids, schedule_ids, search_text, sports and
     * team_ids; none of them is fixed in the selection.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "matchup_public_feed",
            type = MatchupPublicFeedOutput.type.list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "cursor",
                    value = CompiledVariable("cursor")
                ).build(),
                CompiledArgument.Builder(
                    name = "include_live_schedules",
                    value = CompiledVariable("include_live_schedules")
                ).build(),
                CompiledArgument.Builder(
                    name = "limit",
                    value = CompiledVariable("limit")
                ).build(),
                CompiledArgument.Builder(
                    name = "order_by",
                    value = CompiledVariable("order_by")
                ).build(),
                CompiledArgument.Builder(
                    name = "player_ids",
                    value = CompiledVariable("player_ids")
                ).build(),
                CompiledArgument.Builder(
                    name = "schedule_ids",
                    value = CompiledVariable("schedule_ids")
                ).build(),
                CompiledArgument.Builder(
                    name = "search_text",
                    value = CompiledVariable("search_text")
                ).build(),
                CompiledArgument.Builder(
                    name = "sports",
                    value = CompiledVariable("sports")
                ).build(),
                CompiledArgument.Builder(
                    name = "team_ids",
                    value = CompiledVariable("team_ids")
                ).build()
            )
        ).selections(
            selections = __matchup_public_feed
        ).build()
    )
}
