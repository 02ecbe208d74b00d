/*
 * Describes, for the Apollo runtime, the field tree of a ranking lookup for one matchup: the root
 * field reads rows from matchup_participant_group_user_ranking_view, each row nests a participant,
 * and each participant nests its user. Only __root is public, and the private lists are attached
 * beneath it through selections(). Object properties initialise in declaration order, so each
 * nested list must stay above the list that references it, or the parent would capture a null.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Bigint
import com.vellazo.type.Citext
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup_participant_group_user
import com.vellazo.type.Matchup_participant_group_user_ranking_view
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid

public object RecreationalMatchupUserRankingQuerySelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build()
  )

  private val __participant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "group_id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = Users.type.notNull()
    ).selections(__user).build()
  )

  /**
   * Every column of a ranking row is nullable, so a row can lack a place, score or participant
   * even though the list that holds the rows is non-null.
   */
  private val __matchup_participant_group_user_ranking_view: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "matchup_participant_group_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "matchup_participant_group_user_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "place",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "finished_at",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "participant",
      type = Matchup_participant_group_user.type
    ).selections(__participant).build()
  )

  /**
   * Rows are sorted by place ascending, and the group-user id ascending breaks ties, so two rows
   * at place 1 come back in id order. The where filter compares matchup_id with the matchupId
   * variable; that column is filtered on but not selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup_participant_group_user_ranking_view",
      type =
          Matchup_participant_group_user_ranking_view.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "order_by",
        value = listOf(
          mapOf(
            "place" to "asc"
          ),
          mapOf(
            "matchup_participant_group_user_id" to "asc"
          )
        )
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf(
          "matchup_id" to mapOf(
            "_eq" to CompiledVariable("matchupId")
          )
        )
      ).build()
    )).selections(__matchup_participant_group_user_ranking_view).build()
  )
}
