/*
 * Builds the request for a GraphQL mutation that asks the server to auto-join pool tournaments
 * from one input object, and that lists each tournament with a disposition string. The whole input
 * travels as a single params variable written by the variables adapter. The response adapter
 * decodes the reply into Data, and rootField gives the selections as a compiled tree under the
 * mutation type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.MatchupAutoJoinPoolTournamentsMutation_ResponseAdapter
import com.vellazo.adapter.MatchupAutoJoinPoolTournamentsMutation_VariablesAdapter
import com.vellazo.selections.MatchupAutoJoinPoolTournamentsMutationSelections
import com.vellazo.type.MatchupAutoJoinPoolTournamentsInput
import com.vellazo.type.Mutation_root

/**
 * params maps to the non-null MatchupAutoJoinPoolTournamentsInput! variable, so it cannot be null
 * here.
 */
data class MatchupAutoJoinPoolTournamentsMutation(
  val params: MatchupAutoJoinPoolTournamentsInput,
) : Mutation<MatchupAutoJoinPoolTournamentsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MatchupAutoJoinPoolTournamentsMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      MatchupAutoJoinPoolTournamentsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
        .selections(MatchupAutoJoinPoolTournamentsMutationSelections.__root)
        .build()
  }

  /**
   * The field is nullable, so a null reply yields Data with no result. A present result always
   * holds a non-null list, possibly empty.
   */
  data class Data(
    val matchup_auto_join_pool_tournaments: Matchup_auto_join_pool_tournaments?,
  ) : Mutation.Data

  data class Matchup_auto_join_pool_tournaments(
    val tournaments: List<Tournament>,
  )

  data class Tournament(
    val tournamentId: String,
    val disposition: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "b6df15703ffbd212b4c58176d5faaaa7454f60e290d6a6d340bbaa18938aac05"

    val OPERATION_DOCUMENT: String
      get() =
          """mutation MatchupAutoJoinPoolTournaments(${'$'}params: MatchupAutoJoinPoolTournamentsInput!) { matchup_auto_join_pool_tournaments(params: ${'$'}params) { tournaments { tournamentId disposition } } }"""

    const val OPERATION_NAME: String = "MatchupAutoJoinPoolTournaments"
  }
}
