/*
 * Describes a GraphQL mutation that joins a matchup's pool tournament using a
 * JoinMatchupPoolTournamentInput and returns only the id of the result. serializeVariables writes
 * params as the single variable, and the text in OPERATION_DOCUMENT is sent under OPERATION_NAME.
 * adapter() then reads the reply into Data, following the selections from rootField.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.MatchupJoinPoolTournamentMutation_ResponseAdapter
import com.vellazo.adapter.MatchupJoinPoolTournamentMutation_VariablesAdapter
import com.vellazo.selections.MatchupJoinPoolTournamentMutationSelections
import com.vellazo.type.JoinMatchupPoolTournamentInput
import com.vellazo.type.Mutation_root

/**
 * params is written as the non-null $params variable, so it must be a complete
 * JoinMatchupPoolTournamentInput.
 */
data class MatchupJoinPoolTournamentMutation(
    val params: JoinMatchupPoolTournamentInput,
) : Mutation<MatchupJoinPoolTournamentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MatchupJoinPoolTournamentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() lets the Data adapter read its fields from a JSON object.
     */
    override fun adapter(): Adapter<Data> = MatchupJoinPoolTournamentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Mutation_root.type
    )
    .selections(MatchupJoinPoolTournamentMutationSelections.__root)
    .build()

	/**
	 * The result field is nullable, so callers must handle a reply that carries no joined
	 * tournament.
	 */
	data class Data(
		val matchup_join_pool_tournament: Matchup_join_pool_tournament?,
	) : Mutation.Data

	data class Matchup_join_pool_tournament(
		val id: Any,
	)

	companion object {
	    const val OPERATION_ID: String = "b1caa7bba3876fe19305e04106f22f41fd4c28c2cb8e09d68b4b199b23f9f592"
	    const val OPERATION_NAME: String = "MatchupJoinPoolTournament"

	    /**
	     * The escaped dollar signs keep $params literal instead of interpolating a Kotlin value.
	     */
	    val OPERATION_DOCUMENT: String get() = "mutation MatchupJoinPoolTournament(\$params: JoinMatchupPoolTournamentInput!) { matchup_join_pool_tournament(params: \$params) { id } }"
	}
}
