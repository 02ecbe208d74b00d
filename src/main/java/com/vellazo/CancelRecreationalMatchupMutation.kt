/*
 * Defines the GraphQL mutation CancelRecreationalMatchup, which sends a required
 * CancelMatchupRecreationalGameInput to cancel_matchup__recreational_game and reads back a
 * non-null success flag. serializeVariables writes the single variable, and adapter() turns the
 * JSON reply into Data. rootField exposes the selection tree for walking the response.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CancelRecreationalMatchupMutation_ResponseAdapter
import com.vellazo.adapter.CancelRecreationalMatchupMutation_VariablesAdapter
import com.vellazo.selections.CancelRecreationalMatchupMutationSelections
import com.vellazo.type.CancelMatchupRecreationalGameInput
import com.vellazo.type.Mutation_root

/**
 * The document declares this variable as $input but passes it to the field argument named params,
 * so the variables JSON must use the key input and not params.
 */
data class CancelRecreationalMatchupMutation(
  val input: CancelMatchupRecreationalGameInput
) : Mutation<CancelRecreationalMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CancelRecreationalMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object for the
   * response.
   */
  override fun adapter(): Adapter<Data> =
      CancelRecreationalMatchupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = Mutation_root.type
      ).selections(CancelRecreationalMatchupMutationSelections.__root).build()

  data class Cancel_matchup__recreational_game(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "edc8bfe48ff475e154e761a078af9a34c8300b7aa04646d56786aeab8ddcbdfd"

    const val OPERATION_NAME: String = "CancelRecreationalMatchup"

    // The text maps $input to params, so renaming either side means changing only that part of the
    // document.
    val OPERATION_DOCUMENT: String
      get() = "mutation CancelRecreationalMatchup(${'$'}input: CancelMatchupRecreationalGameInput!) { cancel_matchup__recreational_game(params: ${'$'}input) { success } }"
  }

  data class Data(
    val cancel_matchup__recreational_game: Cancel_matchup__recreational_game
  ) : Mutation.Data
}
