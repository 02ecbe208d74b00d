/*
 * Converts the matchup-by-id query response to and from its Kotlin model. Data holds an optional
 * matchup and a required list of ranking rows. Each ranking row may carry a Participant, and a
 * Participant must carry a User. The matchup is read in two passes: Matchup_by_pk first takes
 * __typename, then rewinds the buffered object so the fragment adapter can read the same fields
 * again. Fields typed Any go through AnyAdapter or NullableAnyAdapter, so the model keeps whatever
 * value those adapters produce from the JSON.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.MatchupByIdQuery
import com.vellazo.fragment.MatchupByIdFragmentImpl_ResponseAdapter

object MatchupByIdQuery_ResponseAdapter {
  object Data : Adapter<MatchupByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "matchup_by_pk",
        "participant_group_user_ranking"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdQuery.Data {
      var _matchup_by_pk: MatchupByIdQuery.Matchup_by_pk? = null
      var _participant_group_user_ranking: List<MatchupByIdQuery.Participant_group_user_ranking>? =
          null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole matchup object, and the rewind inside Matchup_by_pk
          // depends on this buffering; toJson uses the same wrapper.
          0 -> _matchup_by_pk =
              com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter.Matchup_by_pk.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike the matchup, the ranking list is not nullable. A missing key leaves it null,
          // and the !! in the constructor then throws.
          1 -> _participant_group_user_ranking =
              com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter.Participant_group_user_ranking.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdQuery.Data(
          matchup_by_pk = _matchup_by_pk,
          participant_group_user_ranking = _participant_group_user_ranking!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdQuery.Data
    ) {
      writer.name("matchup_by_pk")
      com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter.Matchup_by_pk.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchup_by_pk)
      writer.name("participant_group_user_ranking")
      com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter.Participant_group_user_ranking.obj().list().toJson(writer, customScalarAdapters, value.participant_group_user_ranking)
    }
  }

  object Matchup_by_pk : Adapter<MatchupByIdQuery.Matchup_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdQuery.Matchup_by_pk {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of the buffered matchup object. The fragment
      // adapter then reads the object from its first key, not from where the __typename loop
      // stopped.
      reader.rewind()
      val __MatchupByIdFragment =
          MatchupByIdFragmentImpl_ResponseAdapter.MatchupByIdFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required; the fragment result is stored alongside it as a separate property
      // rather than merged into this class.
      return MatchupByIdQuery.Matchup_by_pk(
          __typename = __typename!!,
          matchupByIdFragment = __MatchupByIdFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdQuery.Matchup_by_pk
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // without a nested key of its own.
      MatchupByIdFragmentImpl_ResponseAdapter.MatchupByIdFragment.toJson(writer, customScalarAdapters, value.matchupByIdFragment)
    }
  }

  object Participant : Adapter<MatchupByIdQuery.Participant> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "group_id",
        "user_id",
        "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdQuery.Participant {
      // The id fields go through AnyAdapter, so any JSON value is kept as read. All four fields
      // are required, and the !! checks below throw if any key is absent.
      var _id: Any? = null
      var _group_id: Any? = null
      var _user_id: Any? = null
      var _user: MatchupByIdQuery.User? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _group_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The user field has no nullable() wrapper, unlike the ranking's participant field, so
          // the user must arrive as a JSON object.
          3 -> _user = com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter.User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdQuery.Participant(
          id = _id!!,
          group_id = _group_id!!,
          user_id = _user_id!!,
          user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdQuery.Participant
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("group_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.group_id)
      writer.name("user_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("user")
      com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter.User.obj().toJson(writer,
          customScalarAdapters, value.user)
    }
  }

  object Participant_group_user_ranking :
      Adapter<MatchupByIdQuery.Participant_group_user_ranking> {
    val RESPONSE_NAMES: List<String> = listOf(
        "matchup_participant_group_id",
        "matchup_participant_group_user_id",
        "place",
        "score",
        "finished_at",
        "participant"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdQuery.Participant_group_user_ranking {
      // Every field of a ranking row is nullable, so a row with none of these keys still parses
      // into an object of nulls; nothing here throws on a missing key.
      var _matchup_participant_group_id: Any? = null
      var _matchup_participant_group_user_id: Any? = null
      var _place: Any? = null
      var _score: Any? = null
      var _finished_at: Any? = null
      var _participant: MatchupByIdQuery.Participant? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchup_participant_group_id = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _matchup_participant_group_user_id =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _score = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _finished_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The participant itself may be null. Once it is present, however, its Participant must
          // have all of id, group_id, user_id and user.
          5 -> _participant =
              com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter.Participant.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdQuery.Participant_group_user_ranking(
          matchup_participant_group_id = _matchup_participant_group_id,
          matchup_participant_group_user_id = _matchup_participant_group_user_id,
          place = _place,
          score = _score,
          finished_at = _finished_at,
          participant = _participant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdQuery.Participant_group_user_ranking
    ) {
      // Null values are written as JSON null rather than omitted, so every key appears in the
      // output.
      writer.name("matchup_participant_group_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.matchup_participant_group_id)
      writer.name("matchup_participant_group_user_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.matchup_participant_group_user_id)
      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("score")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("finished_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.finished_at)
      writer.name("participant")
      com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter.Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)
    }
  }

  object User : Adapter<MatchupByIdQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "username",
        "avatar_url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdQuery.User {
      // Only id is required. username goes through NullableAnyAdapter and avatar_url through
      // NullableStringAdapter, so either may be missing or null.
      var _id: Any? = null
      var _username: Any? = null
      var _avatar_url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdQuery.User(
          id = _id!!,
          username = _username,
          avatar_url = _avatar_url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdQuery.User
    ) {
      // All three keys are written even when username or avatar_url is null.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)
    }
  }
}
