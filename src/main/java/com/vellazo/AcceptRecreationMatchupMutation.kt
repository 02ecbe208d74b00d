/*
 * Defines one GraphQL mutation for the Apollo runtime: it sends accept_matchup__recreational_game
 * one input object and reads back a success flag. The operation's id, document and name come from
 * the companion constants. Variables go out through the generated variables adapter. The reply
 * comes back as Data through the response adapter, and rootField describes that shape from
 * Mutation_root down through the generated selections.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.AcceptRecreationMatchupMutation_ResponseAdapter
import com.vellazo.adapter.AcceptRecreationMatchupMutation_VariablesAdapter
import com.vellazo.selections.AcceptRecreationMatchupMutationSelections
import com.vellazo.type.AcceptMatchupRecreationalGameInput
import com.vellazo.type.Mutation_root

data class AcceptRecreationMatchupMutation(
  val input: AcceptMatchupRecreationalGameInput,
) : Mutation<AcceptRecreationMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptRecreationMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AcceptRecreationMatchupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(selections = AcceptRecreationMatchupMutationSelections.__root)
  .build()

  /**
   * The result field is non-null, so every Data value carries an
   * Accept_matchup__recreational_game.
   */
  data class Data(
    val accept_matchup__recreational_game: Accept_matchup__recreational_game,
  ) : Mutation.Data

  data class Accept_matchup__recreational_game(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "33e16aca7ee0303c2fee511f32d3d1bc8de075650b0b0640c38809a5c7ce6fdb"

    /**
     * The operation variable is named $input, after the Kotlin property, but it is passed to the
     * field's argument named params.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptRecreationMatchup(${'$'}input: AcceptMatchupRecreationalGameInput!) { accept_matchup__recreational_game(params: ${'$'}input) { success } }"

    const val OPERATION_NAME: String = "AcceptRecreationMatchup"
  }
}
