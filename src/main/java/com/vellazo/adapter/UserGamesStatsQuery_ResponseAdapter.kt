/*
 * Converts the JSON response of the user games stats query to and from its model classes. Data
 * reads the root field as a nullable array whose entries may each be null, and it hands each
 * non-null entry to User_games_stats_v4. That adapter reads six nullable fields per entry,
 * matching them by their position in its RESPONSE_NAMES list. Opening and closing each entry
 * object is left to the obj() wrapper.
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
import com.vellazo.UserGamesStatsQuery

public object UserGamesStatsQuery_ResponseAdapter {
  public object Data : Adapter<UserGamesStatsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user_games_stats_v4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserGamesStatsQuery.Data {
      // Stays null when the response omits the root field, so callers see null rather than an
      // error.
      var user_games_stats_v4: List<UserGamesStatsQuery.User_games_stats_v4?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters wrap from the inside out: obj() opens each entry, the first nullable()
          // allows a null entry, list() reads the array, and the outer nullable() allows the field
          // itself to be null.
          0 -> user_games_stats_v4 =
              UserGamesStatsQuery_ResponseAdapter.User_games_stats_v4.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserGamesStatsQuery.Data(
          user_games_stats_v4 = user_games_stats_v4)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserGamesStatsQuery.Data
    ) {
      writer.name("user_games_stats_v4")
      UserGamesStatsQuery_ResponseAdapter.User_games_stats_v4.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.user_games_stats_v4)
    }
  }

  public object User_games_stats_v4 : Adapter<UserGamesStatsQuery.User_games_stats_v4> {
    /**
     * The branches 0 to 5 in fromJson refer to these positions, so inserting a name here shifts
     * every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sport", "iconUrl", "newIconUrl", "userLosses",
        "userTies", "userWins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserGamesStatsQuery.User_games_stats_v4 {
      var sport: String? = null
      var iconUrl: String? = null
      var newIconUrl: String? = null
      var userLosses: Int? = null
      var userTies: Int? = null
      var userWins: Int? = null

      // Every field is optional. For example, an entry {"userWins": 3} gives selectName index 5
      // once, so userWins becomes 3 and the five other values stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> newIconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> userLosses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> userTies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> userWins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here: absent fields and JSON nulls both pass through as null.
      return UserGamesStatsQuery.User_games_stats_v4(
          sport = sport,
          iconUrl = iconUrl,
          newIconUrl = newIconUrl,
          userLosses = userLosses,
          userTies = userTies,
          userWins = userWins
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserGamesStatsQuery.User_games_stats_v4
    ) {
      // All six names are written even when their values are null, in the same order as
      // RESPONSE_NAMES.
      writer.name("sport")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sport)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("newIconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.newIconUrl)
      writer.name("userLosses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userLosses)
      writer.name("userTies")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userTies)
      writer.name("userWins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userWins)
    }
  }
}
