/*
 * Holds the selection tree for the confirmed-matchups query: a root matchup list restricted to
 * CONFIRMED matchups of one user, where each element is read through the matchup fragment. __root
 * nests __matchup, which hands off to MatchupFragmentSelections.__root. The declaration order
 * matters because object properties initialize top to bottom.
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

public object ConfirmedMatchupsQuerySelections {
  /**
   * __typename is requested so the fragment, whose only possible type is "matchup", can be matched
   * against each element.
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
   * Only one status value passes here, using _eq rather than an _in list. The user is matched
   * through participant_groups.participants.user_id against the currentUserId variable. Newest
   * updated_at comes first, up to limit rows.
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
                "_eq" to "CONFIRMED"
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
