/*
 * Describes a GraphQL query that fetches one matchup by its id, with its pool tournament's buy-in
 * amount and game settings. Apollo calls serializeVariables to write the id variable and sends
 * OPERATION_DOCUMENT. It then decodes the reply through adapter() into the nested Data classes,
 * following the selections that rootField returns.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.MatchupJoinInfoQuery_ResponseAdapter
import com.vellazo.adapter.MatchupJoinInfoQuery_VariablesAdapter
import com.vellazo.selections.MatchupJoinInfoQuerySelections
import com.vellazo.type.Query_root

/**
 * id is sent as the non-null uuid variable of the document, so how it is written depends on the
 * CustomScalarAdapters given to serializeVariables.
 */
data class MatchupJoinInfoQuery(
    val id: Any,
) : Query<MatchupJoinInfoQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MatchupJoinInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() lets the Data adapter read its fields from a JSON object.
     */
    override fun adapter(): Adapter<Data> = MatchupJoinInfoQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query_root.type
    )
    .selections(MatchupJoinInfoQuerySelections.__root)
    .build()

	/**
	 * matchup_by_pk is nullable, so callers must handle a reply without a matchup.
	 */
	data class Data(
		val matchup_by_pk: Matchup_by_pk?,
	) : Query.Data

	data class Matchup_by_pk(
		val id: Any,
		val pool_tournament_details: Pool_tournament_details?,
	)

	/**
	 * buy_in_amount is typed Any, so its runtime type depends on the scalar adapters.
	 */
	data class Pool_tournament_details(
		val buy_in_amount: Any,
		val game: Game?,
	)

	data class Game(
		val game_id: String,
		val minigame_enabled: Boolean,
	)

	companion object {
	    const val OPERATION_ID: String = "c9994f6cb66be11baf95ce03606be896ef196c82a98afeb8cebbb463ae6b481c"
	    const val OPERATION_NAME: String = "MatchupJoinInfo"

	    /**
	     * Each field selected here has a matching property above, and the escaped dollar signs
	     * keep Kotlin from reading $id as string interpolation.
	     */
	    val OPERATION_DOCUMENT: String get() = "query MatchupJoinInfo(\$id: uuid!) { matchup_by_pk(id: \$id) { id pool_tournament_details { buy_in_amount game { game_id minigame_enabled } } } }"
	}
}
