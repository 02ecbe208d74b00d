/*
 * Defines an Apollo GraphQL query that fetches a friend's head-to-head stats, given a required
 * friendId and an optional period. The query's own fields are turned into JSON variables by
 * FriendStatsV3Query_VariablesAdapter. The server's JSON reply is parsed by
 * FriendStatsV3Query_ResponseAdapter into Data, which holds Friend_stats_v3, which holds a list of
 * LastFiveSport entries. rootField supplies the compiled selection tree that Apollo uses to read
 * and write this response in its cache.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.FriendStatsV3Query_ResponseAdapter
import com.vellazo.adapter.FriendStatsV3Query_VariablesAdapter
import com.vellazo.selections.FriendStatsV3QuerySelections
import com.vellazo.type.AllowedTimePeriods
import com.vellazo.type.Query_root

/**
 * With period left as Optional.Absent, the variable is omitted from the request instead of being
 * sent as null. friendId is typed Any because the document declares it as the uuid! custom scalar.
 */
data class FriendStatsV3Query(
  val period: Optional<AllowedTimePeriods?> = Optional.Absent,
  val friendId: Any,
) : Query<FriendStatsV3Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FriendStatsV3Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FriendStatsV3Query_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
    )
      .selections(FriendStatsV3QuerySelections.__root)
      .build()

  data class Data(
    val friend_stats_v3: Friend_stats_v3?,
  ) : Query.Data

  /**
   * Every field is nullable, so a missing value arrives as null. lastFiveSports can be null itself
   * and can also hold null entries.
   */
  data class Friend_stats_v3(
    val earnings: Double?,
    val friendId: Any?,
    val userId: Any?,
    val userLosses: Int?,
    val userTies: Int?,
    val userWins: Int?,
    val winPercentage: Double?,
    val lastFiveSports: List<LastFiveSport?>?,
  )

  data class LastFiveSport(
    val sport: String?,
    val userWins: Int?,
    val userLosses: Int?,
    val userTies: Int?,
    val earnings: Double?,
    val type: String?,
    val iconUrl: String?,
    val newIconUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a1a99a9c61689496de7a7f0ef6d4214fcb03f4fa3ef19776304f330c3393a843"

    const val OPERATION_NAME: String = "FriendStatsV3"

    /**
     * ${'$'} writes a literal dollar sign for the GraphQL variable names, since a bare $ would
     * start a Kotlin string template. The selected fields must stay in step with the properties of
     * Friend_stats_v3 and LastFiveSport.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FriendStatsV3(${'$'}period: AllowedTimePeriods, ${'$'}friendId: uuid!) { friend_stats_v3(period: ${'$'}period, friendId: ${'$'}friendId) { earnings friendId userId userLosses userTies userWins winPercentage lastFiveSports { sport userWins userLosses userTies earnings type iconUrl newIconUrl } } }"
  }
}
