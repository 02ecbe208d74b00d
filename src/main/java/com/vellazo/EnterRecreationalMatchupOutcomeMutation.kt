/*
 * Describes one GraphQL mutation that sends a single params input object to
 * enter_outcome_matchup__recreational_game and reads back only a success flag. At run time Apollo
 * calls serializeVariables to write params through the generated variables adapter. It sends the
 * document or its id, and parses the reply with adapter() into Data, following the selection tree
 * from rootField(). The companion object holds the operation text, id and name shared by every
 * instance.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.EnterRecreationalMatchupOutcomeMutation_ResponseAdapter
import com.vellazo.adapter.EnterRecreationalMatchupOutcomeMutation_VariablesAdapter
import com.vellazo.selections.EnterRecreationalMatchupOutcomeMutationSelections
import com.vellazo.type.EnterOutcomeMatchupRecreationalGameInput
import com.vellazo.type.Mutation_root

/**
 * params is the only variable and cannot be null, matching the "!" on its declared type in the
 * document.
 */
data class EnterRecreationalMatchupOutcomeMutation(
  val params: EnterOutcomeMatchupRecreationalGameInput
) : Mutation<EnterRecreationalMatchupOutcomeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's params into the
   * writer; the custom scalar adapters are passed on for any custom-typed fields inside the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = EnterRecreationalMatchupOutcomeMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      EnterRecreationalMatchupOutcomeMutation_ResponseAdapter.Data.obj()

  /**
   * Starts the selection tree at a field named "data" of Mutation_root type, so parsing and
   * caching follow the fields listed in the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation_root.type)
      .selections(EnterRecreationalMatchupOutcomeMutationSelections.__root).build()

  data class Data(
    val enter_outcome_matchup__recreational_game: Enter_outcome_matchup__recreational_game
  ) : Mutation.Data

  data class Enter_outcome_matchup__recreational_game(
    val success: Boolean
  )

  companion object {
    /**
     * Fixed id string that Apollo can send in place of the full document when persisted queries
     * are used.
     */
    const val OPERATION_ID: String =
        "da6c3e5f97611d721241486db20b506d0cfeb3e26ab03c8789ba72001ac2ee80"

    val OPERATION_DOCUMENT: String
      get() = "mutation EnterRecreationalMatchupOutcome"+
          "(${'$'}params: EnterOutcomeMatchupRecreationalGameInput!) "+
          "{ enter_outcome_matchup__recreational_game(params: ${'$'}params) "+"{ success } }"

    const val OPERATION_NAME: String = "EnterRecreationalMatchupOutcome"
  }
}
