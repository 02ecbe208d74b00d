/*
 * Describes a GraphQL mutation that updates a matchup's professional team stat from one input
 * object and reads back a success flag. The runtime takes the operation text, name and id from the
 * companion constants. It writes params through the variables adapter and parses the reply with
 * the response adapter, starting from the root field built over the generated selections. Because
 * it is a data class, two instances with equal params are equal.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.SetMatchupPublicStatusMutation_ResponseAdapter
import com.vellazo.adapter.SetMatchupPublicStatusMutation_VariablesAdapter
import com.vellazo.selections.SetMatchupPublicStatusMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.UpdateMatchupProfessionalTeamStatInput
import java.io.IOException

data class SetMatchupPublicStatusMutation(
  val params: UpdateMatchupProfessionalTeamStatInput,
) : Mutation<SetMatchupPublicStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Delegates to the generated variables adapter, which writes params into the JSON variables;
    // an IOException from the writer propagates to the caller.
    SetMatchupPublicStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SetMatchupPublicStatusMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Mutation_root.type).selections(SetMatchupPublicStatusMutationSelections.__root).build()

  data class Data(
    /**
     * update a professional_team stat
     */
    val update_matchup__professional_team_stat: Update_matchup__professional_team_stat,
  ) : Mutation.Data

  /**
   * update a professional_team stat
   */
  data class Update_matchup__professional_team_stat(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "af286f958ba1ca3007104dd20bb944edd795c3fe1c5228573be7324c877ca445"

    const val OPERATION_NAME: String = "SetMatchupPublicStatus"

    /**
     * The getter rebuilds the string on each access; ${'$'} yields a literal dollar sign so the
     * GraphQL variable marker is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SetMatchupPublicStatus(${'$'}params: UpdateMatchupProfessionalTeamStatInput!) { update_matchup__professional_team_stat(params: ${'$'}params) { success } }"

  }
}
