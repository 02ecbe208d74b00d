/*
 * Describes one GraphQL query for per-sport win, loss and tie counts over an optional time period,
 * in the form the Apollo runtime expects of a Query. The runtime takes the query text, name and id
 * from the companion constants, writes the period through the variables adapter, and parses the
 * reply into Data through the response adapter, while rootField gives the selection tree for that
 * reply.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserGamesStatsQuery_ResponseAdapter
import com.vellazo.adapter.UserGamesStatsQuery_VariablesAdapter
import com.vellazo.selections.UserGamesStatsQuerySelections
import com.vellazo.type.AllowedTimePeriods
import com.vellazo.type.Query_root

data class UserGamesStatsQuery(
  val period: Optional<AllowedTimePeriods?> = Optional.Absent
) : Query<UserGamesStatsQuery.Data> {
  data class Data(
    val user_games_stats_v4: List<User_games_stats_v4?>?
  ) : Query.Data

  data class User_games_stats_v4(
    val sport: String?,
    val iconUrl: String?,
    val newIconUrl: String?,
    val userLosses: Int?,
    val userTies: Int?,
    val userWins: Int?
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UserGamesStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserGamesStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(UserGamesStatsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "0d5a3e0615caa806968b0731706e25d0d1dfa28a3975ddfb4b2695e4114f7146"

    // The dollar signs are escaped so Kotlin does not treat them as string templates, and the
    // selected fields must stay in step with User_games_stats_v4 and its response adapter.
    val OPERATION_DOCUMENT: String = "query UserGamesStats(\$period: AllowedTimePeriods) { user_games_stats_v4(period: \$period) { sport iconUrl newIconUrl userLosses userTies userWins } }"

    const val OPERATION_NAME: String = "UserGamesStats"
  }
}
