/*
 * Describes, as Apollo compiled selections, the field tree of a query that loads one matchup by id
 * together with that matchup's participant ranking rows in the same request. The public __root
 * list is the entry point. Each private list is the child selection set of one object field, so
 * the nesting of the lists mirrors the nesting of the response. Nested lists are declared above
 * the lists that use them because the object's property initializers run top to bottom. The Apollo
 * runtime walks this tree when it needs the operation's shape, for example to read or write its
 * normalized cache.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.MatchupByIdFragmentSelections
import com.vellazo.type.Bigint
import com.vellazo.type.Citext
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.Matchup_participant_group_user
import com.vellazo.type.Matchup_participant_group_user_ranking_view
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid

public object MatchupByIdQuerySelections {
  /**
   * The matchup's own fields are not listed here; they come from the shared matchup fragment.
   * __typename is selected beside it so the runtime can check the returned type against the
   * fragment's possibleTypes, which admit only "matchup".
   */
  private val matchupByPk: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "matchup",
          possibleTypes = listOf("matchup")
      ).selections(MatchupByIdFragmentSelections.__root).build()
  )

  /**
   * Fields of the user behind a ranked participant; only id is non-null, so username and
   * avatar_url may come back null.
   */
  private val user: List<CompiledSelection> = listOf(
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

  /**
   * group_id, user_id and the user object are all non-null, so a participant that is present
   * always carries its user.
   */
  private val participant: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "group_id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "user_id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "user",
          type = Users.type.notNull()
      ).selections(user).build()
  )

  /**
   * Every field of a ranking row is nullable, including the participant link, so a row may arrive
   * without a place, a score, a finish time or a participant.
   */
  private val matchupParticipantGroupUserRankingView: List<CompiledSelection> = listOf(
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
      ).selections(participant).build()
  )

  /**
   * Both root fields read the same $id variable: matchup_by_pk takes it as its key, and the
   * ranking view filters on matchup_id _eq $id, so both halves describe the same matchup. The
   * ranking field is returned under the alias participant_group_user_ranking and is sorted by
   * place, then by matchup_participant_group_user_id as a tie-break. For example, two rows that
   * are both at place 1 come back in ascending user id order. Its type is a non-null list of
   * non-null rows, so neither the list nor any row is null, though the list may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "matchup_by_pk",
          type = Matchup.type
      ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build()
      )).selections(matchupByPk).build(),
      CompiledField.Builder(
          name = "matchup_participant_group_user_ranking_view",
          type = Matchup_participant_group_user_ranking_view.type.notNull().list().notNull()
      ).alias("participant_group_user_ranking").arguments(listOf(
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
                  "_eq" to CompiledVariable("id")
                )
            )
        ).build()
      )).selections(matchupParticipantGroupUserRankingView).build()
  )
}
