/*
 * Describes, as Apollo compiled selections, a subscription on matchup rows whose ids are in the
 * _in variable, returning each row through the matchup fragment.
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

object PublicMatchupsTriggerSubscriptionSelections {
    /**
     * __typename is selected so the matchup fragment, whose only possible type is "matchup",
     * applies to each row.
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
     * The _in variable supplies the whole id list for the where filter's _in operator. The result
     * type is a non-null list of non-null matchups, each read through __matchup.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "matchup",
            type = Matchup.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "id" to mapOf(
                            "_in" to CompiledVariable("_in")
                        )
                    )
                ).build()
            )
        ).selections(
            selections = __matchup
        ).build()
    )
}
