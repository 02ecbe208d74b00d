/*
 * Converts the JSON response of the friend-stats query into FriendStatsV3Query model objects and
 * writes those objects back to JSON. Three nested adapters mirror the response shape: Data holds
 * one optional friend_stats_v3 object, which holds scalar totals plus an optional list of
 * LastFiveSport entries. Each fromJson walks the keys of one JSON object, stores every recognised
 * value in a local var, and builds the model once the reader yields no further matching index.
 * Each toJson emits the same keys in RESPONSE_NAMES order and hands nested values to the child
 * adapter wrapped by obj(), nullable() and list().
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.FriendStatsV3Query

object FriendStatsV3Query_ResponseAdapter {
  object Data : Adapter<FriendStatsV3Query.Data> {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("friend_stats_v3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendStatsV3Query.Data {
      var _friend_stats_v3: FriendStatsV3Query.Friend_stats_v3? = null
      // Loops until selectName yields an index outside the when branches; a key that appears twice
      // is read twice, and the later value wins.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding braces, and nullable() turns a JSON null into a Kotlin
          // null before Friend_stats_v3.fromJson runs.
          0 -> _friend_stats_v3 =
              Friend_stats_v3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If friend_stats_v3 is absent from the JSON, the local stays null and Data is built with a
      // null field rather than failing.
      return FriendStatsV3Query.Data(friend_stats_v3 = _friend_stats_v3)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendStatsV3Query.Data,
    ) {
      // This method writes no braces itself, so the enclosing object must already be open on the
      // writer.
      writer.name("friend_stats_v3")
      Friend_stats_v3.obj().nullable().toJson(writer, customScalarAdapters, value.friend_stats_v3)
    }
  }

  object Friend_stats_v3 : Adapter<FriendStatsV3Query.Friend_stats_v3> {
    /**
     * For example, "userLosses" is index 3 and lands in _userLosses through branch 3; reordering
     * this list without renumbering the branches would route values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "earnings",
      "friendId",
      "userId",
      "userLosses",
      "userTies",
      "userWins",
      "winPercentage",
      "lastFiveSports"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendStatsV3Query.Friend_stats_v3 {
      // Every field starts null and the model accepts null for each of them, so any key missing
      // from the JSON simply leaves that field null.
      var _earnings: Double? = null
      // friendId and userId go through NullableAnyAdapter, so they hold whatever JSON value
      // arrives, such as a number or a string, without a fixed Kotlin type.
      var _friendId: Any? = null
      var _userId: Any? = null
      var _userLosses: Int? = null
      var _userTies: Int? = null
      var _userWins: Int? = null
      var _winPercentage: Double? = null
      var _lastFiveSports: List<FriendStatsV3Query.LastFiveSport?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _earnings = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _friendId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userLosses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _userTies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userWins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _winPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Two nullable layers apply: the whole list may be JSON null, and each element may also
          // be null, so [null, {"sport": ...}] yields a two-item list whose first entry is null.
          7 -> _lastFiveSports =
              LastFiveSport.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by name, so their order here need not match RESPONSE_NAMES.
      return FriendStatsV3Query.Friend_stats_v3(earnings = _earnings, friendId = _friendId,
          userId = _userId, userLosses = _userLosses, userTies = _userTies, userWins =
          _userWins, winPercentage = _winPercentage, lastFiveSports = _lastFiveSports)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendStatsV3Query.Friend_stats_v3,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and null values are written as JSON
      // null rather than being left out.
      writer.name("earnings")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.earnings)
      writer.name("friendId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.friendId)
      writer.name("userId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("userLosses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userLosses)
      writer.name("userTies")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userTies)
      writer.name("userWins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userWins)
      writer.name("winPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.winPercentage)
      writer.name("lastFiveSports")
      // Mirrors the read path: a null list is written as null, and each null element inside the
      // list is also written as null.
      LastFiveSport.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.lastFiveSports)
    }
  }

  /**
   * Each instance is one object from the lastFiveSports array; all of its fields are nullable and
   * are read the same way as in Friend_stats_v3.
   */
  object LastFiveSport : Adapter<FriendStatsV3Query.LastFiveSport> {
    /**
     * Shares names such as "userWins" and "earnings" with Friend_stats_v3 but at different indices
     * (userWins is 1 here and 5 there), so the branch numbers below apply only to this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "sport",
      "userWins",
      "userLosses",
      "userTies",
      "earnings",
      "type",
      "iconUrl",
      "newIconUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendStatsV3Query.LastFiveSport {
      var _sport: String? = null
      var _userWins: Int? = null
      var _userLosses: Int? = null
      var _userTies: Int? = null
      var _earnings: Double? = null
      var _type: String? = null
      var _iconUrl: String? = null
      var _newIconUrl: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _sport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userWins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userLosses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userTies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _earnings = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _newIconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built from whichever keys were found; any absent key, sport included, leaves its field
      // null.
      return FriendStatsV3Query.LastFiveSport(sport = _sport, userWins = _userWins, userLosses =
          _userLosses, userTies = _userTies, earnings = _earnings, type = _type, iconUrl =
          _iconUrl, newIconUrl = _newIconUrl)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendStatsV3Query.LastFiveSport,
    ) {
      // Writes all eight keys, including those whose values are null.
      writer.name("sport")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sport)
      writer.name("userWins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userWins)
      writer.name("userLosses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userLosses)
      writer.name("userTies")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userTies)
      writer.name("earnings")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.earnings)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("newIconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.newIconUrl)
    }
  }
}
