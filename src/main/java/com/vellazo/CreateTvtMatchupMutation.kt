/*
 * Defines the GraphQL mutation that creates a professional team-stat matchup from a
 * CreateMatchupProfessionalTeamStatInput and returns only the new matchup_id. Apollo sends the
 * document or id with variables written by serializeVariables. It reads the reply through
 * adapter() into Data and uses rootField() with the generated selections when caching. The
 * constructor's params value is what gets bound to the $params variable.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CreateTvtMatchupMutation_ResponseAdapter
import com.vellazo.adapter.CreateTvtMatchupMutation_VariablesAdapter
import com.vellazo.selections.CreateTvtMatchupMutationSelections
import com.vellazo.type.CreateMatchupProfessionalTeamStatInput
import com.vellazo.type.Mutation_root

data class CreateTvtMatchupMutation(
  val params: CreateMatchupProfessionalTeamStatInput,
) : Mutation<CreateTvtMatchupMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreateTvtMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateTvtMatchupMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed Mutation_root, mirroring the top-level key of a GraphQL
   * response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(CreateTvtMatchupMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "74819cb77b3e3c053b08b31de3e220188e5110df79bbd0cab793ecc7f423dbba"

    // The server argument is named params and takes the whole input object as one variable.
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateTvtMatchup(\$params: CreateMatchupProfessionalTeamStatInput!) { create_matchup__professional_team_stat(params: \$params) { matchup_id } }"

    const val OPERATION_NAME: String = "CreateTvtMatchup"
  }

  data class Data(
    val create_matchup__professional_team_stat: Create_matchup__professional_team_stat,
  ) : Mutation.Data

  data class Create_matchup__professional_team_stat(
    val matchup_id: String,
  )
}
