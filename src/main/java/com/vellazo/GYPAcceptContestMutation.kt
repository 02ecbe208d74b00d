/*
 * Models the GYPAcceptContest GraphQL mutation as an Apollo Mutation value. The only per-instance
 * state is params. serializeVariables hands the whole instance to the generated variables adapter,
 * and adapter() parses the reply into Data. The operation text, name and id are fixed in the
 * companion object, so instances differ only by their params.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GYPAcceptContestMutation_ResponseAdapter
import com.vellazo.adapter.GYPAcceptContestMutation_VariablesAdapter
import com.vellazo.selections.GYPAcceptContestMutationSelections
import com.vellazo.type.AcceptGamesMatchupInput
import com.vellazo.type.Mutation_root

data class GYPAcceptContestMutation(
  val params: AcceptGamesMatchupInput,
) : Mutation<GYPAcceptContestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this rather than params, so the variables adapter can write params under the $params
    // name the document declares.
    GYPAcceptContestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GYPAcceptContestMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree below the reply's data object, built from the generated
   * selections for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(GYPAcceptContestMutationSelections.__root)
    .build()

  data class Data(
    val accept_games_matchup: Accept_games_matchup?,
  ) : Mutation.Data

  data class Accept_games_matchup(
    val id: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "eb9882e08709cbdb0944ef9d9dfccc8902c4a2c856f953eafdd78a5a340353e1"
    const val OPERATION_NAME: String = "GYPAcceptContest"
    /**
     * Each backslash before a dollar sign turns off Kotlin string templating, so the text sent
     * keeps the literal $params variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation GYPAcceptContest(\$params: AcceptGamesMatchupInput!) { accept_games_matchup(params: \$params) { id } }"
  }
}
