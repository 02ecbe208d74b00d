/*
 * Describes what the tournament-attempt-completed query reads for one matchupId. It fetches flags
 * about the user and the tournament, plus an optional details object with position data, display
 * texts and a score list with one row per attempt. No fragments are used, so every field is listed
 * inline. The runtime walks __root down through __get_tournament_attempt_completed_data, __details
 * and __score_attempts. The innermost lists come first because object properties initialize top to
 * bottom.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.PoolTournamentAttemptCompletedDataDetails
import com.vellazo.type.PoolTournamentAttemptCompletedDataDetailsResponse
import com.vellazo.type.PoolTournamentAttemptCompletedDataDetailsScoreRow
import com.vellazo.type.TournamentPositionIconType
import com.vellazo.type.Uuid

object GetTournamentAttemptCompletedDataQuerySelections {
  /**
   * attempt and is_best are non-null, while closed_at and score may be null, so a row can exist
   * without a close time or a score; both of those are read as strings, not as numeric or time
   * types.
   */
  private val __score_attempts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attempt",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "closed_at",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_best",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLString.type
    ).build()
  )

  /**
   * position and attempts_remaining are the only non-null scalars here, while rank_variation,
   * icon_type and the three display texts may be null. score_attempts is a non-null list of
   * non-null rows, so an empty list is allowed but a null one is not.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rank_variation",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "attempts_remaining",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_type",
      type = TournamentPositionIconType.type
    ).build(),
    CompiledField.Builder(
      name = "modal_title_text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "play_again_recommendation_text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "play_again_recommendation_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score_attempts",
      type = PoolTournamentAttemptCompletedDataDetailsScoreRow.type.notNull().list().notNull()
    ).selections(
      selections = __score_attempts
    ).build()
  )

  /**
   * All five fields are nullable, so a response that carries only some of the flags, or no details
   * at all, still fits this shape. matchupId is read back typed as Uuid.
   */
  private val __get_tournament_attempt_completed_data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "can_join_tournament",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_user_present",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "matchupId",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "present_to_user",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = PoolTournamentAttemptCompletedDataDetails.type
    ).selections(
      selections = __details
    ).build()
  )

  /**
   * The argument and the variable share the name matchupId, and the value is bound from the
   * operation's variables when the query runs. The top-level result is nullable as well.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_tournament_attempt_completed_data",
      type = PoolTournamentAttemptCompletedDataDetailsResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "matchupId",
        value = CompiledVariable("matchupId")
      ).build()
    )).selections(
      selections = __get_tournament_attempt_completed_data
    ).build()
  )
}
