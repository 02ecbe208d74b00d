/*
 * Describes a query that fetches a matchup by id and counts how many of its participant groups
 * contain a participant whose user_id equals the userId variable. That count is the only data
 * read. Selections nest __root → __matchup_by_pk → __participant_groups_aggregate → __aggregate,
 * and each list is declared before the one that embeds it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLInt
import com.vellazo.type.Matchup
import com.vellazo.type.Matchup_participant_group_aggregate
import com.vellazo.type.Matchup_participant_group_aggregate_fields

public object IsUserInvolvedInMatchupQuerySelections {
  /**
   * count is a non-null Int. It is 0 when no group passes the where filter.
   */
  private val __aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * aggregate is nullable, so a caller must handle a missing count even when the matchup exists.
   */
  private val __participant_groups_aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aggregate",
      type = Matchup_participant_group_aggregate_fields.type
    ).selections(__aggregate)
    .build()
  )

  /**
   * The where filter nests participants → user_id → _eq, so groups with no participant matching
   * userId are dropped before counting. The aggregate wrapper itself is non-null.
   */
  private val __matchup_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participant_groups_aggregate",
      type = Matchup_participant_group_aggregate.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "where",
          value = mapOf<String, Any>(
            "participants" to mapOf<String, Any>(
                "user_id" to mapOf<String, Any>(
                    "_eq" to CompiledVariable("userId")
                  )
              )
          )
        ).build()))
    .selections(__participant_groups_aggregate)
    .build()
  )

  /**
   * matchup_by_pk is nullable, so an unknown id gives null and no count at all. The operation
   * needs two variables, id and userId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup_by_pk",
      type = Matchup.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()))
    .selections(__matchup_by_pk)
    .build()
  )
}
