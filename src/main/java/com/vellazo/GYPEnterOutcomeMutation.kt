package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GYPEnterOutcomeMutation_ResponseAdapter
import com.vellazo.adapter.GYPEnterOutcomeMutation_VariablesAdapter
import com.vellazo.selections.GYPEnterOutcomeMutationSelections
import com.vellazo.type.EnterResultsGamesMatchupInput
import com.vellazo.type.Mutation_root

data class GYPEnterOutcomeMutation(
  val params: EnterResultsGamesMatchupInput,
) : Mutation<GYPEnterOutcomeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GYPEnterOutcomeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GYPEnterOutcomeMutation_ResponseAdapter.Data.obj()

  /**
   * These selections are what the normalized cache reads and writes, so they must list the same
   * fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(GYPEnterOutcomeMutationSelections.__root)
    .build()

  data class Data(
    val enter_results__games_matchup: Enter_results__games_matchup?,
  ) : Mutation.Data

  /**
   * A null or empty errors list means the outcome was recorded.
   */
  data class Enter_results__games_matchup(
    val errors: List<String>?,
  )

  companion object {
    const val OPERATION_ID: String =
        "016508e8cb68c800c57b3e5dfc6cbe0393039403ac01912fa0a0b6bcea3f1816"
    /**
     * Must equal the operation name inside OPERATION_DOCUMENT, since the server selects the
     * operation by this name.
     */
    const val OPERATION_NAME: String = "GYPEnterOutcome"
    val OPERATION_DOCUMENT: String
      get() =
        "mutation GYPEnterOutcome(\$params: EnterResultsGamesMatchupInput!) { enter_results__games_matchup(params: \$params) { errors } }"
  }
}
