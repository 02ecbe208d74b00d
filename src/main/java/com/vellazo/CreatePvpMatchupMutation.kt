/*
 * Defines the CreatePvpMatchup GraphQL mutation, which sends one required params input and reads
 * back the matchup_id of the created matchup. The runtime writes params in serializeVariables,
 * sends the document or its id, and turns the response into Data through adapter(). rootField()
 * lists the same selections under the "data" root of Mutation_root. Because this is a data class,
 * two instances with equal params compare equal.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.CreatePvpMatchupMutation_ResponseAdapter
import com.vellazo.adapter.CreatePvpMatchupMutation_VariablesAdapter
import com.vellazo.selections.CreatePvpMatchupMutationSelections
import com.vellazo.type.CreateMatchupProfessionalPlayerStatInput
import com.vellazo.type.Mutation_root

data class CreatePvpMatchupMutation(
  val params: CreateMatchupProfessionalPlayerStatInput
) : Mutation<CreatePvpMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance and the custom scalar adapters to the generated variables adapter, which
   * writes params into the request variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePvpMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreatePvpMatchupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(CreatePvpMatchupMutationSelections.__root
  ).build()

  /**
   * The field is not nullable, so code that reads Data can use the created matchup's id without a
   * null check.
   */
  data class Data(
    val create_matchup__professional_player_stat: Create_matchup__professional_player_stat
  ) : Mutation.Data

  data class Create_matchup__professional_player_stat(
    val matchup_id: String
  )

  companion object {
    const val OPERATION_ID: String = "a3cbad4c165464652275347faa3ea772571123bce000efb3a67d6cf97b319a2a"
    const val OPERATION_NAME: String = "CreatePvpMatchup"
    /**
     * Each backslash before a dollar sign stops Kotlin string templating, so the sent text holds a
     * literal $params variable. The trailing ! marks that variable as required.
     */
    val OPERATION_DOCUMENT: String = "mutation CreatePvpMatchup(\$params: CreateMatchupProfessionalPlayerStatInput!) { create_matchup__professional_player_stat(params: \$params) { matchup_id } }"
  }
}
