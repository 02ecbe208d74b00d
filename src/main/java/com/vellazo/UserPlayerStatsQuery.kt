/*
 * Describes a GraphQL query that fetches a user's per-player win, loss and tie counts, optionally
 * limited to an AllowedTimePeriods value. The runtime reads id, name and query text from the
 * companion constants. It writes the period variable through UserPlayerStatsQuery_VariablesAdapter
 * and parses the response into Data through UserPlayerStatsQuery_ResponseAdapter. The query
 * selects plain fields with no fragments.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserPlayerStatsQuery_ResponseAdapter
import com.vellazo.adapter.UserPlayerStatsQuery_VariablesAdapter
import com.vellazo.selections.UserPlayerStatsQuerySelections
import com.vellazo.type.AllowedTimePeriods
import com.vellazo.type.Query_root

/**
 * period defaults to Optional.Absent. Present(null) sends an explicit null instead of leaving the
 * variable unset.
 */
data class UserPlayerStatsQuery(
  val period: Optional<AllowedTimePeriods?> = Optional.Absent
) : Query<UserPlayerStatsQuery.Data> {
  data class Data(
    val user_player_stats: List<User_player_stat?>?
  ) : Query.Data

  /**
   * Every field is nullable, so a row can lack a name, a headshot or any of the counts. Callers
   * must supply their own fallback, for example 0 for a missing userWins.
   */
  data class User_player_stat(
    val headshotUrl: String?,
    val playerName: String?,
    val userLosses: Int?,
    val userPlayerId: String?,
    val userTies: Int?,
    val userWins: Int?
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UserPlayerStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the parsed value is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UserPlayerStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(UserPlayerStatsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "06d8ede73f0d2ac9158524a76d4d56e7f4c20eed987083c254294eeb617ca34e"

    // A stored val, built once when the companion object is initialized. The document selects
    // plain fields with no fragments, so no __typename is requested.
    val OPERATION_DOCUMENT: String = "query UserPlayerStats(\$period: AllowedTimePeriods) { user_player_stats(period: \$period) { headshotUrl playerName userLosses userPlayerId userTies userWins } }"

    const val OPERATION_NAME: String = "UserPlayerStats"
  }
}
