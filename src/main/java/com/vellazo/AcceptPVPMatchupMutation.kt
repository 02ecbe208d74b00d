/*
 * Defines one GraphQL mutation for the Apollo runtime: it sends
 * accept_matchup__professional_player_stat a single params input and reads back a success flag.
 * The runtime takes the document, name and id from the companion constants, writes params through
 * the generated variables adapter, and parses the reply into Data with the response adapter.
 * rootField gives the runtime the same response shape, rooted at Mutation_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.AcceptPVPMatchupMutation_ResponseAdapter
import com.vellazo.adapter.AcceptPVPMatchupMutation_VariablesAdapter
import com.vellazo.selections.AcceptPVPMatchupMutationSelections
import com.vellazo.type.AcceptMatchupProfessionalPlayerStatInput
import com.vellazo.type.Mutation_root

data class AcceptPVPMatchupMutation(
  val params: AcceptMatchupProfessionalPlayerStatInput,
) : Mutation<AcceptPVPMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the generated variables adapter, which reads the params property
   * from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptPVPMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AcceptPVPMatchupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(selections = AcceptPVPMatchupMutationSelections.__root)
  .build()

  data class Data(
    val accept_matchup__professional_player_stat: Accept_matchup__professional_player_stat,
  ) : Mutation.Data

  data class Accept_matchup__professional_player_stat(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "c6358f715e4f027c7e4117e03a948cd2f5dfbce16899b444cea618980480697f"

    /**
     * The ${'$'} template puts a literal dollar sign into the text, because a bare $ would start a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptPVPMatchup(${'$'}params: AcceptMatchupProfessionalPlayerStatInput!) { accept_matchup__professional_player_stat(params: ${'$'}params) { success } }"

    const val OPERATION_NAME: String = "AcceptPVPMatchup"
  }
}
