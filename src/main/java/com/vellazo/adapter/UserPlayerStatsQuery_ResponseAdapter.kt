/*
 * Decodes and encodes the UserPlayerStatsQuery response, where every level may be null. Data reads
 * user_player_stats as a nullable list of nullable objects and hands each element to
 * User_player_stat, which reads six scalar fields by their position in RESPONSE_NAMES. Neither
 * fromJson uses !!, so missing keys give null fields instead of exceptions. toJson writes the same
 * keys in the same order, nulls included.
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
import com.vellazo.UserPlayerStatsQuery

public object UserPlayerStatsQuery_ResponseAdapter {
  public object Data : Adapter<UserPlayerStatsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user_player_stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPlayerStatsQuery.Data {
      // Stays null when the key is absent or the value is JSON null.
      var user_player_stats: List<UserPlayerStatsQuery.User_player_stat?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj() parses one element, nullable() allows a null
          // element, list() reads the array, and the outer nullable() allows the whole field to be
          // null. For example, [null, {...}] yields a two-item list whose first item is null.
          0 -> user_player_stats =
              UserPlayerStatsQuery_ResponseAdapter.User_player_stat.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserPlayerStatsQuery.Data(
          user_player_stats = user_player_stats)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserPlayerStatsQuery.Data
    ) {
      writer.name("user_player_stats")
      UserPlayerStatsQuery_ResponseAdapter.User_player_stat.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.user_player_stats)
    }
  }

  public object User_player_stat : Adapter<UserPlayerStatsQuery.User_player_stat> {
    /**
     * Order matters: selectName returns a position, and the when branches below map 0 to
     * headshotUrl through 5 to userWins.
     */
    public val RESPONSE_NAMES: List<String> = listOf("headshotUrl", "playerName", "userLosses", "userPlayerId", "userTies", "userWins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPlayerStatsQuery.User_player_stat {
      // Every field starts null and keeps that value if its key never appears.
      var headshotUrl: String? = null
      var playerName: String? = null
      var userLosses: Int? = null
      var userPlayerId: String? = null
      var userTies: Int? = null
      var userWins: Int? = null

      while (true) {
        // Keys may come in any order. Unknown keys are skipped, a repeated key overwrites the
        // earlier value, and -1 at the end of the object breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headshotUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userLosses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> userPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> userTies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> userWins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built from whatever was found, so an empty object {} gives a stat with all
      // six fields null.
      return UserPlayerStatsQuery.User_player_stat(
          headshotUrl = headshotUrl,
          playerName = playerName,
          userLosses = userLosses,
          userPlayerId = userPlayerId,
          userTies = userTies,
          userWins = userWins
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserPlayerStatsQuery.User_player_stat
    ) {
      // Null fields are written as explicit JSON nulls rather than omitted, so every key appears
      // in the output.
      writer.name("headshotUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headshotUrl)
      writer.name("playerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerName)
      writer.name("userLosses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userLosses)
      writer.name("userPlayerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPlayerId)
      writer.name("userTies")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userTies)
      writer.name("userWins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userWins)
    }
  }
}
