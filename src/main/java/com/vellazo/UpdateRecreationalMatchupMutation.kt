/*
 * Wraps one GraphQL mutation that sends an UpdateMatchupRecreationalGameInput and reads back a
 * single success flag. Apollo calls serializeVariables to write the input through the generated
 * variables adapter and sends document() or id() with it. It then parses the reply into Data using
 * adapter(), while rootField gives the precomputed selection tree for the same response shape.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UpdateRecreationalMatchupMutation_ResponseAdapter
import com.vellazo.adapter.UpdateRecreationalMatchupMutation_VariablesAdapter
import com.vellazo.selections.UpdateRecreationalMatchupMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.UpdateMatchupRecreationalGameInput

data class UpdateRecreationalMatchupMutation(
  val input: UpdateMatchupRecreationalGameInput,
) : Mutation<UpdateRecreationalMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole instance, so the generated adapter reads input from it to fill the $input
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    UpdateRecreationalMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      UpdateRecreationalMatchupMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the mutation root, which matches the top-level key of a
   * GraphQL response.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", Mutation_root.type)
    val memoizedSelections = UpdateRecreationalMatchupMutationSelections.__root
    return builder
        .selections(memoizedSelections)
        .build()
  }

  data class Data(
    val update_matchup__recreational_game: Update_matchup__recreational_game,
  ) : Mutation.Data

  data class Update_matchup__recreational_game(
    /**
     * Whether updating matchup succeeded or not
     */
    val success: Boolean,
  )

  companion object {
    /**
     * Returned by id() as this operation's identifier.
     */
    const val OPERATION_ID: String =
        "ef4745882c088b450049c407cded909dc4e62049ab17d6882a45aa874c073261"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $input as a string template, and
     * the getter builds the text again on each read.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateRecreationalMatchup(${'$'}input: UpdateMatchupRecreationalGameInput!) { update_matchup__recreational_game(params: ${'$'}input) { success } }"

    const val OPERATION_NAME: String = "UpdateRecreationalMatchup"
  }
}
