/*
 * Describes one GraphQL query that looks up a matchup by uuid and selects only the game_id under
 * its pool tournament details. The Apollo runtime writes the variable with serializeVariables and
 * sends document() or id(). It then parses the reply into Data with adapter(), while rootField()
 * gives the same selection tree for the normalised cache.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.TournamentGameIdQuery_ResponseAdapter
import com.vellazo.adapter.TournamentGameIdQuery_VariablesAdapter
import com.vellazo.selections.TournamentGameIdQuerySelections
import com.vellazo.type.Query_root

/**
 * id fills the non-null uuid variable; it is typed Any and serialised by the generated variables
 * adapter.
 */
data class TournamentGameIdQuery(
  val id: Any,
) : Query<TournamentGameIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = TournamentGameIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = TournamentGameIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(TournamentGameIdQuerySelections.__root)
    .build()

  /**
   * Every level is nullable, so game_id is readable only when matchup_by_pk,
   * pool_tournament_details and game_id are all non-null.
   */
  data class Data(
    val matchup_by_pk: Matchup_by_pk?,
  ) : Query.Data

  data class Matchup_by_pk(
    val pool_tournament_details: Pool_tournament_details?,
  )

  data class Pool_tournament_details(
    val game_id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "cb5ad42de822891dd55832b218ec97b2717ea46a159e41ee96f5f06be4ead95d"

    val OPERATION_DOCUMENT: String = "query TournamentGameId(\$id: uuid!) { matchup_by_pk(id: \$id) { pool_tournament_details { game_id } } }"

    const val OPERATION_NAME: String = "TournamentGameId"
  }
}
