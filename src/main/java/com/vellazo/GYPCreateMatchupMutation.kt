/*
 * Models the GYPCreateMatchup GraphQL mutation. One CreateGamesMatchupInput is sent as the
 * $matchup_inputs variable. The reply is parsed into Data, which holds the new matchup's id and
 * the ids of its teams. Serialization and parsing go through generated adapters, and the operation
 * text and id are fixed constants.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GYPCreateMatchupMutation_ResponseAdapter
import com.vellazo.adapter.GYPCreateMatchupMutation_VariablesAdapter
import com.vellazo.selections.GYPCreateMatchupMutationSelections
import com.vellazo.type.CreateGamesMatchupInput
import com.vellazo.type.Mutation_root

/**
 * The variable is named matchup_inputs, but the document passes it to the field argument params.
 * Renaming this property means renaming $matchup_inputs in OPERATION_DOCUMENT and in the variables
 * adapter.
 */
data class GYPCreateMatchupMutation(
  val matchup_inputs: CreateGamesMatchupInput,
) : Mutation<GYPCreateMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GYPCreateMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GYPCreateMatchupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(GYPCreateMatchupMutationSelections.__root)
    .build()

  data class Data(
    val create_games_matchup: Create_games_matchup?,
  ) : Mutation.Data

  /**
   * Only the outer create_games_matchup is nullable. When it is present, id and the teams list,
   * along with each team's id, are declared non-null.
   */
  data class Create_games_matchup(
    val id: Any,
    val teams: List<Team>,
  )

  data class Team(
    val id: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "2a2b0037a6814192ffdd3a365d09e38fe989d0c7add30f846f5bdede5ec391ee"
    const val OPERATION_NAME: String = "GYPCreateMatchup"
    /**
     * Escaped dollar signs keep $matchup_inputs literal instead of being read as a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation GYPCreateMatchup(\$matchup_inputs: CreateGamesMatchupInput!) { create_games_matchup(params: \$matchup_inputs) { id teams { id } } }"
  }
}
