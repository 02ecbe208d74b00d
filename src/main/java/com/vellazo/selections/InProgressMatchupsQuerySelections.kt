/*
 * Builds the matchup query for matchups the current user is still playing, as an Apollo selection
 * tree. __root builds the filtered matchup root field and nests the private matchup list, which
 * reads each row through MatchupFragmentSelections behind __typename. It takes limit and
 * currentUserId as variables.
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

public object InProgressMatchupsQuerySelections {
  /**
   * The fragment has matchup as its only possible type, so its fields apply to every row whose
   * __typename is matchup.
   */
  private val matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup",
      possibleTypes = listOf(
        "matchup"
      )
    ).selections(
      selections = MatchupFragmentSelections.__root
    ).build()
  )

  /**
   * The _and needs both parts. The inner _or accepts status LOCKED or PENDING_OUTCOMES, and a
   * participant in some participant group must have user_id equal to currentUserId. A LOCKED
   * matchup with that user passes, while an OPEN one does not. The list and its items are
   * non-null, so no match yields an empty list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup",
      type = Matchup.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "order_by",
        value = mapOf<String, Any?>(
          "updated_at" to "desc"
        )
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>(
          "_and" to listOf<Any?>(
            mapOf<String, Any?>(
              "_or" to listOf<Any?>(
                mapOf<String, Any?>(
                  "status" to mapOf<String, Any?>(
                    "_eq" to "LOCKED"
                  )
                ),
                mapOf<String, Any?>(
                  "status" to mapOf<String, Any?>(
                    "_eq" to "PENDING_OUTCOMES"
                  )
                )
              )
            ),
            mapOf<String, Any?>(
              "participant_groups" to mapOf<String, Any?>(
                "participants" to mapOf<String, Any?>(
                  "user_id" to mapOf<String, Any?>(
                    "_eq" to CompiledVariable("currentUserId")
                  )
                )
              )
            )
          )
        )
      ).build()
    )).selections(
      selections = matchup
    ).build()
  )
}
