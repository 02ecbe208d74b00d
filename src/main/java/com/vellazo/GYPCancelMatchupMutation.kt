/*
 * Models the GYPCancelMatchup GraphQL mutation as an Apollo Mutation carrying one
 * CancelGamesMatchupInput. The generated variables adapter writes that input under $params, and
 * the response adapter reads the reply into Data. Each instance returns the same companion
 * constants from id, document and name. Only the params field changes from one call to the next.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GYPCancelMatchupMutation_ResponseAdapter
import com.vellazo.adapter.GYPCancelMatchupMutation_VariablesAdapter
import com.vellazo.selections.GYPCancelMatchupMutationSelections
import com.vellazo.type.CancelGamesMatchupInput
import com.vellazo.type.Mutation_root

data class GYPCancelMatchupMutation(
  val params: CancelGamesMatchupInput,
) : Mutation<GYPCancelMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serializes the whole mutation object, so a new constructor field needs a matching change in
    // the variables adapter.
    GYPCancelMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GYPCancelMatchupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(GYPCancelMatchupMutationSelections.__root)
    .build()

  /**
   * Both cancel_games_matchup and its success flag are nullable. A reply can therefore carry data
   * with no outcome, and callers must treat null apart from false.
   */
  data class Data(
    val cancel_games_matchup: Cancel_games_matchup?,
  ) : Mutation.Data

  data class Cancel_games_matchup(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ffeeb89c04178e7e8ae2f32a4d9f2e1ac87f1a21cc519f0772a8ebae0b252294"
    const val OPERATION_NAME: String = "GYPCancelMatchup"
    /**
     * Uses a getter rather than const, but the value is the same fixed text on every read. The
     * escaped dollar signs keep the $params variable literal.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation GYPCancelMatchup(\$params: CancelGamesMatchupInput!) { cancel_games_matchup(params: \$params) { success } }"
  }
}
