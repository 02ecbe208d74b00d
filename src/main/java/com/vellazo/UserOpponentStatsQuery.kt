/*
 * Describes one GraphQL query for the user's record against each opponent (username, avatar and
 * win, loss and tie counts) over an optional time period. Apollo reads the query text, name and id
 * from the companion constants, serializes the period through the variables adapter, and turns the
 * reply into Data with the response adapter, while rootField describes the selections under the
 * root data field.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserOpponentStatsQuery_ResponseAdapter
import com.vellazo.adapter.UserOpponentStatsQuery_VariablesAdapter
import com.vellazo.selections.UserOpponentStatsQuerySelections
import com.vellazo.type.AllowedTimePeriods
import com.vellazo.type.Query_root

data class UserOpponentStatsQuery(
  val period: Optional<AllowedTimePeriods?> = Optional.Absent
) : Query<UserOpponentStatsQuery.Data> {
  data class Data(
    val user_opponent_stats_v4: List<User_opponent_stats_v4?>?
  ) : Query.Data

  data class User_opponent_stats_v4(
    val avatarUrl: String?,
    val userLosses: Int?,
    val userTies: Int?,
    val userWins: Int?,
    val username: String?
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UserOpponentStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserOpponentStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(UserOpponentStatsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "d72dfdad5e4b86a8eb2798b2d808169ff8da5562fa3eb682664e11137fc792d1"

    // The escaped dollar signs keep the variable literal in the Kotlin string, and the field list
    // must match User_opponent_stats_v4 and its response adapter.
    val OPERATION_DOCUMENT: String = "query UserOpponentStats(\$period: AllowedTimePeriods) { user_opponent_stats_v4(period: \$period) { avatarUrl userLosses userTies userWins username } }"

    const val OPERATION_NAME: String = "UserOpponentStats"
  }
}
