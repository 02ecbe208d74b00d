/*
 * Defines one GraphQL mutation for the Apollo runtime: it sends
 * accept_matchup__professional_team_stat a params input and reads back only a success flag. The
 * runtime uses the companion's id, document text and name to build the request. It serializes
 * params with the variables adapter, decodes the reply into Data with the response adapter, and
 * reads the selection tree from rootField.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.AcceptTVTMatchupMutation_ResponseAdapter
import com.vellazo.adapter.AcceptTVTMatchupMutation_VariablesAdapter
import com.vellazo.selections.AcceptTVTMatchupMutationSelections
import com.vellazo.type.AcceptMatchupProfessionalTeamStatInput
import com.vellazo.type.Mutation_root

data class AcceptTVTMatchupMutation(
  val params: AcceptMatchupProfessionalTeamStatInput,
) : Mutation<AcceptTVTMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptTVTMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AcceptTVTMatchupMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of type Mutation_root, with child selections
   * taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(selections = AcceptTVTMatchupMutationSelections.__root)
  .build()

  data class Data(
    val accept_matchup__professional_team_stat: Accept_matchup__professional_team_stat,
  ) : Mutation.Data

  data class Accept_matchup__professional_team_stat(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "41d7768e2a97457ca38d5178dbf0ba0fb6de157701510cff727d5478a5e681e3"

    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptTVTMatchup(${'$'}params: AcceptMatchupProfessionalTeamStatInput!) { accept_matchup__professional_team_stat(params: ${'$'}params) { success } }"

    const val OPERATION_NAME: String = "AcceptTVTMatchup"
  }
}
