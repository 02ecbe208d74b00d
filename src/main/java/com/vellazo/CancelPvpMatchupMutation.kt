/*
 * Defines the GraphQL mutation CancelPvpMatchup, which passes a required
 * CancelMatchupProfessionalPlayerStatInput as params to cancel_matchup__professional_player_stat
 * and selects only success. Variables are written by serializeVariables, and the reply is parsed
 * by adapter() into Data. Unlike the deposit mutation, the result field and its success flag are
 * both non-nullable.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CancelPvpMatchupMutation_ResponseAdapter
import com.vellazo.adapter.CancelPvpMatchupMutation_VariablesAdapter
import com.vellazo.selections.CancelPvpMatchupMutationSelections
import com.vellazo.type.CancelMatchupProfessionalPlayerStatInput
import com.vellazo.type.Mutation_root

data class CancelPvpMatchupMutation(
  val params: CancelMatchupProfessionalPlayerStatInput
) : Mutation<CancelPvpMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CancelPvpMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CancelPvpMatchupMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the mutation root type and attaches the generated selections, so
   * Apollo can walk the response by the same shape the document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = Mutation_root.type
      ).selections(CancelPvpMatchupMutationSelections.__root).build()

  /**
   * success is a non-null Boolean, so a reply carrying null here cannot be represented by this
   * type.
   */
  data class Cancel_matchup__professional_player_stat(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "2861df642406856a35709d4ec9f7196a8bbfffaeef5663e10a97e9c880c079a5"

    const val OPERATION_NAME: String = "CancelPvpMatchup"

    // The variable name, its non-null type marker and the selected fields must match the generated
    // adapters and selections, because both of them are built from this same text.
    val OPERATION_DOCUMENT: String
      get() = "mutation CancelPvpMatchup(${'$'}params: CancelMatchupProfessionalPlayerStatInput!) { cancel_matchup__professional_player_stat(params: ${'$'}params) { success } }"
  }

  /**
   * Non-nullable, so Data always holds a result object once decoding succeeds.
   */
  data class Data(
    val cancel_matchup__professional_player_stat: Cancel_matchup__professional_player_stat
  ) : Mutation.Data
}
