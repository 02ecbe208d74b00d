/*
 * Converts the JSON response of the recreational matchup user ranking query into
 * RecreationalMatchupUserRankingQuery models and writes those models back to JSON. Data reads a
 * list of ranking rows. Each row nests an optional participant, and each participant nests a
 * required user, so parsing goes from Data to the row, to Participant, to User through the obj()
 * and list() wrappers. Every fromJson collects fields into local variables inside a name-selection
 * loop and builds its model only after the loop ends, while every toJson writes the fields back in
 * a fixed order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.RecreationalMatchupUserRankingQuery

object RecreationalMatchupUserRankingQuery_ResponseAdapter {
  object Data : Adapter<RecreationalMatchupUserRankingQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the list must stay
     * aligned with the numbered branches of fromJson; adding or reordering a name means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchup_participant_group_user_ranking_view")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecreationalMatchupUserRankingQuery.Data {
      var matchup_participant_group_user_ranking_view: List<RecreationalMatchupUserRankingQuery.Matchup_participant_group_user_ranking_view>? = null

      // Keys may arrive in any order, since each selectName call reports which listed name comes
      // next, and the loop stops on any index that has no branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the surrounding array and obj() opens and closes each element object, so
          // the row adapter's fromJson only handles field names.
          0 -> matchup_participant_group_user_ranking_view = Matchup_participant_group_user_ranking_view.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The list is required: if the key never appeared, the variable is still null and the !!
      // throws NullPointerException instead of building a Data.
      return RecreationalMatchupUserRankingQuery.Data(
        matchup_participant_group_user_ranking_view = matchup_participant_group_user_ranking_view!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecreationalMatchupUserRankingQuery.Data) {
      writer.name("matchup_participant_group_user_ranking_view")
      Matchup_participant_group_user_ranking_view.obj().list().toJson(writer, customScalarAdapters, value.matchup_participant_group_user_ranking_view)
    }
  }

  object Matchup_participant_group_user_ranking_view : Adapter<RecreationalMatchupUserRankingQuery.Matchup_participant_group_user_ranking_view> {
    /**
     * Indexes 0 to 5 match the branches below; for example, the key score is at index 3, so it is
     * handled by branch 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchup_participant_group_id", "matchup_participant_group_user_id", "place", "score", "finished_at", "participant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecreationalMatchupUserRankingQuery.Matchup_participant_group_user_ranking_view {
      var matchup_participant_group_id: Any? = null
      var matchup_participant_group_user_id: Any? = null
      var place: Any? = null
      var score: Any? = null
      var finished_at: Any? = null
      var participant: RecreationalMatchupUserRankingQuery.Participant? = null

      // Every field of a row is nullable, so no key is required and an absent key leaves its
      // variable null. For input {place: 3, score: null}, place holds what the untyped adapter
      // reads from the number 3, and score and the other four fields are null. A repeated key
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchup_participant_group_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> matchup_participant_group_user_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> score = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> finished_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null participant into null here instead of passing it to
          // Participant.fromJson.
          5 -> participant = Participant.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return RecreationalMatchupUserRankingQuery.Matchup_participant_group_user_ranking_view(
        matchup_participant_group_id = matchup_participant_group_id,
        matchup_participant_group_user_id = matchup_participant_group_user_id,
        place = place,
        score = score,
        finished_at = finished_at,
        participant = participant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecreationalMatchupUserRankingQuery.Matchup_participant_group_user_ranking_view) {
      // Fields are written in RESPONSE_NAMES order whatever order they were read in, and null
      // values are written as JSON null rather than skipped.
      writer.name("matchup_participant_group_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.matchup_participant_group_id)

      writer.name("matchup_participant_group_user_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.matchup_participant_group_user_id)

      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("score")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("finished_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.finished_at)

      writer.name("participant")
      Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)
    }
  }

  object Participant : Adapter<RecreationalMatchupUserRankingQuery.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "group_id", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecreationalMatchupUserRankingQuery.Participant {
      var id: Any? = null
      var group_id: Any? = null
      var user: RecreationalMatchupUserRankingQuery.User? = null

      // All three participant fields are required, unlike the row's fields, so a participant
      // object missing id, group_id or user fails at the !! checks below.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> group_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // User.obj() has no nullable() wrapper, so the user key is expected to hold a JSON
          // object rather than null.
          2 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return RecreationalMatchupUserRankingQuery.Participant(
        id = id!!,
        group_id = group_id!!,
        user = user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecreationalMatchupUserRankingQuery.Participant) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("group_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.group_id)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<RecreationalMatchupUserRankingQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "avatar_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecreationalMatchupUserRankingQuery.User {
      var id: Any? = null
      var username: Any? = null
      var avatar_url: String? = null

      // Only id is required; username and avatar_url stay null when absent. avatar_url is read as
      // a string, while username keeps whatever value the untyped adapter produces.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return RecreationalMatchupUserRankingQuery.User(
        id = id!!,
        username = username,
        avatar_url = avatar_url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecreationalMatchupUserRankingQuery.User) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)
    }
  }
}
