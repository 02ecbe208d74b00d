/*
 * Holds the selection tree Apollo Kotlin uses at runtime for the completed-matchups query: one
 * root matchup list with fixed filter and order arguments, where each element is read through the
 * matchup fragment. __root is the entry point and nests __matchup, which hands off to
 * MatchupFragmentSelections.__root. Object properties initialize top to bottom, so __matchup must
 * stay declared above __root.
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

public object CompletedMatchupsQuerySelections {
  /**
   * __typename is selected beside the fragment so each element can be matched to the fragment's
   * type condition. "matchup" is the only possible type listed, so the fragment applies to every
   * element whose __typename is matchup.
   */
  private val __matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "matchup",
      possibleTypes = listOf("matchup")
    ).selections(MatchupFragmentSelections.__root)
    .build()
  )

  /**
   * Keeps matchups whose status is one of the seven closed or canceled values and where a
   * participant's user_id equals the currentUserId variable. Results are sorted newest updated_at
   * first and capped by the limit variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup", 
      type = Matchup.type.notNull().list().notNull()
    )
    .arguments(listOf(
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
              "status" to mapOf<String, Any?>(
                "_in" to listOf<Any?>("CLOSED", "CLOSED_TIE", "CANCELED_PLAYER_INACTIVE", "CANCELED_GAME_CANCELED", "CANCELED_NOT_ACCEPTED", "CANCELED_BY_OWNER", "CANCELED_THROUGH_API")
              )
            ), mapOf<String, Any?>(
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
    ))
    .selections(__matchup)
    .build()
  )
}
