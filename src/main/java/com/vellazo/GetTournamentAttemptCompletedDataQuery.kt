/*
 * Describes one GraphQL query for Apollo Kotlin that fetches the completed-attempt data of a
 * tournament matchup by its id. The client takes the operation text, name and id from the
 * companion constants and writes matchupId through the variables adapter. It then parses the JSON
 * reply through the response adapter into the nested Data, Get_tournament_attempt_completed_data,
 * Details and Score_attempt classes. rootField pairs the root type with the generated selection
 * set, which lists the same fields as the document string.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetTournamentAttemptCompletedDataQuery_ResponseAdapter
import com.vellazo.adapter.GetTournamentAttemptCompletedDataQuery_VariablesAdapter
import com.vellazo.selections.GetTournamentAttemptCompletedDataQuerySelections
import com.vellazo.type.Query_root
import com.vellazo.type.TournamentPositionIconType

data class GetTournamentAttemptCompletedDataQuery(
  val matchupId: Any
) : Query<GetTournamentAttemptCompletedDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's matchupId to the
   * JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetTournamentAttemptCompletedDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = GetTournamentAttemptCompletedDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query_root.type
    ).selections(
      selections = GetTournamentAttemptCompletedDataQuerySelections.__root
    ).build()
  }

  companion object {
    const val OPERATION_ID: String =
        "886dfa51fb80bc16554b6d13e6459a2c4d40471c92f9057848f3037d9292ff19"

    /**
     * ${'$'} yields a literal dollar sign, so $matchupId stays a GraphQL variable instead of
     * becoming a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTournamentAttemptCompletedData(${'$'}matchupId: uuid!) { get_tournament_attempt_completed_data(matchupId: ${'$'}matchupId) { can_join_tournament is_user_present matchupId present_to_user details { rank_variation attempts_remaining icon_type modal_title_text play_again_recommendation_text play_again_recommendation_title position score_attempts { attempt closed_at is_best score } } } }"

    const val OPERATION_NAME: String = "GetTournamentAttemptCompletedData"
  }

  data class Data(
    val get_tournament_attempt_completed_data: Get_tournament_attempt_completed_data?
  ) : Query.Data

  data class Get_tournament_attempt_completed_data(
    val can_join_tournament: Boolean?,
    val is_user_present: Boolean?,
    val matchupId: Any?,
    val present_to_user: Boolean?,
    val details: Details?
  )

  /**
   * Nullability follows the selection types: attempts_remaining, position and score_attempts are
   * non-null, while the other fields may be null.
   */
  data class Details(
    val rank_variation: Int?,
    val attempts_remaining: Int,
    val icon_type: TournamentPositionIconType?,
    val modal_title_text: String?,
    val play_again_recommendation_text: String?,
    val play_again_recommendation_title: String?,
    val position: Int,
    val score_attempts: List<Score_attempt>
  )

  data class Score_attempt(
    val attempt: Int,
    val closed_at: String?,
    val is_best: Boolean,
    val score: String?
  )
}
