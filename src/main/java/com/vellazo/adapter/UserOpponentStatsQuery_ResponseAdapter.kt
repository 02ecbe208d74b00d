/*
 * Converts the JSON response of the user opponent stats query to and from its model classes. Data
 * reads the root field as a nullable array whose entries may each be null. User_opponent_stats_v4
 * reads one entry's five fields by their position in its RESPONSE_NAMES list. No field is
 * required, so a missing name leaves its value null instead of failing. Opening and closing each
 * entry object is left to the obj() wrapper.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UserOpponentStatsQuery

public object UserOpponentStatsQuery_ResponseAdapter {
  public object Data : Adapter<UserOpponentStatsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user_opponent_stats_v4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserOpponentStatsQuery.Data {
      // An absent field and a JSON null both leave this null, while an empty array gives an empty
      // list.
      var user_opponent_stats_v4: List<UserOpponentStatsQuery.User_opponent_stats_v4?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user_opponent_stats_v4 =
              UserOpponentStatsQuery_ResponseAdapter.User_opponent_stats_v4.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserOpponentStatsQuery.Data(
          user_opponent_stats_v4 = user_opponent_stats_v4)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserOpponentStatsQuery.Data
    ) {
      writer.name("user_opponent_stats_v4")
      UserOpponentStatsQuery_ResponseAdapter.User_opponent_stats_v4.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.user_opponent_stats_v4)
    }
  }

  public object User_opponent_stats_v4 : Adapter<UserOpponentStatsQuery.User_opponent_stats_v4> {
    /**
     * Index 0 is avatarUrl and index 4 is username, and fromJson's branches rely on exactly this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("avatarUrl", "userLosses", "userTies",
        "userWins", "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserOpponentStatsQuery.User_opponent_stats_v4 {
      var avatarUrl: String? = null
      var userLosses: Int? = null
      var userTies: Int? = null
      var userWins: Int? = null
      var username: String? = null

      // For an entry {"userWins": 2, "username": "b"}, selectName yields 3 and then 4, so userWins
      // becomes 2, username is set and the other three stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userLosses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> userTies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> userWins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserOpponentStatsQuery.User_opponent_stats_v4(
          avatarUrl = avatarUrl,
          userLosses = userLosses,
          userTies = userTies,
          userWins = userWins,
          username = username
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserOpponentStatsQuery.User_opponent_stats_v4
    ) {
      // Names are written in RESPONSE_NAMES order, each followed by a JSON null when its value is
      // null.
      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("userLosses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userLosses)
      writer.name("userTies")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userTies)
      writer.name("userWins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userWins)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
