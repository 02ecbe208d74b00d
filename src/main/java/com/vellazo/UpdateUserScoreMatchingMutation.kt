/*
 * Describes a GraphQL mutation that sends one TournamentUpdateUserScoreMatchingInputParams as the
 * required $params variable and reads back a status with optional lists of affected and failed
 * matchup ids. Apollo writes the request through serializeVariables, then parses the response
 * through adapter() and rootField() into the nested Data classes.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UpdateUserScoreMatchingMutation_ResponseAdapter
import com.vellazo.adapter.UpdateUserScoreMatchingMutation_VariablesAdapter
import com.vellazo.selections.UpdateUserScoreMatchingMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.TournamentUpdateUserScoreMatchingInputParams

data class UpdateUserScoreMatchingMutation(
  val params: TournamentUpdateUserScoreMatchingInputParams,
) : Mutation<UpdateUserScoreMatchingMutation.Data> {
  data class Data(
    val tournaments_update_user_score_matching: Tournaments_update_user_score_matching?,
  ) : Mutation.Data

  data class Tournaments_update_user_score_matching(
    val status: String,
    val data: Data1?,
  )

  /**
   * Elements are typed Any?, so callers must cast each id themselves.
   */
  data class Data1(
    val affectedMatchupIds: List<Any?>,
    val failedMatchupIds: List<Any?>,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateUserScoreMatching"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes params under the $params name that OPERATION_DOCUMENT declares.
    UpdateUserScoreMatchingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateUserScoreMatchingMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the mutation root, with its selections mirroring
   * the document's field tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
      .selections(UpdateUserScoreMatchingMutationSelections.__root)
      .build()
  companion object {
    const val OPERATION_ID: String =
        "85020ea1a6da4257e96ce09be7c3155331e5d5f84228f30439d57e55ae8d9f70"

    // Inside the string template, ${'$'} yields a literal dollar sign, giving the $params variable
    // in the query text.
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateUserScoreMatching(${'$'}params: TournamentUpdateUserScoreMatchingInputParams!) { tournaments_update_user_score_matching(params: ${'$'}params) { status data { affectedMatchupIds failedMatchupIds } } }"

    const val OPERATION_NAME: String = "UpdateUserScoreMatching"
  }
}
