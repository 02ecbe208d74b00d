/*
 * Converts the leaderboard fragment between JSON and its Kotlin data classes, with one adapter
 * object per nested type. The top adapter reads six keys and passes participant_group to
 * Participant_group, which reads its list through Participant, which in turn passes each user to
 * User. User reads __typename, rewinds the reader and lets the public user fragment adapter read
 * the same JSON object, so both parts come from one object. The toJson methods walk the same chain
 * in the same order and write only names and values, while the obj() wrappers open and close each
 * nested object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeaturedTournamentLeaderboardFragmentImpl_ResponseAdapter {
  object FeaturedTournamentLeaderboardFragment :
      Adapter<com.vellazo.fragment.FeaturedTournamentLeaderboardFragment> {
    /**
     * The position of each name in this list is the value selectName returns, so this order must
     * match the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "place_override",
      "place",
      "is_tie_result",
      "user_score",
      "reward_value",
      "participant_group"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentLeaderboardFragment {
      // Each local starts as null and stays null if its key never appears; for example, input
      // {"is_tie_result": true, "participant_group": null} yields is_tie_result = true and null
      // for the other five fields.
      var place_override: Any? = null
      var place: Any? = null
      var is_tie_result: Boolean? = null
      var user_score: String? = null
      var reward_value: Any? = null
      var participant_group: com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant_group? = null
      // Loops until selectName gives no listed index, so keys may arrive in any order, and a
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place_override = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_tie_result = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> user_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> reward_value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass through as null, and obj() reads the nested object
          // through the Participant_group adapter below.
          5 -> participant_group =
              Participant_group.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.FeaturedTournamentLeaderboardFragment(
        place_override = place_override,
        place = place,
        is_tie_result = is_tie_result,
        user_score = user_score,
        reward_value = reward_value,
        participant_group = participant_group
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentLeaderboardFragment
    ) {
      // Every name is written even when its value is null, so a key that was absent on input comes
      // back as an explicit null.
      writer.name("place_override")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place_override)

      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("is_tie_result")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_tie_result)

      writer.name("user_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_score)

      writer.name("reward_value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_value)

      writer.name("participant_group")
      Participant_group.obj().nullable().toJson(writer, customScalarAdapters,
          value.participant_group)
    }
  }

  object Participant_group :
      Adapter<com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant_group> {
    val RESPONSE_NAMES: List<String> = listOf(
      "participants"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant_group {
      // The participants property is non-null, so the !! below throws a NullPointerException when
      // the key is missing, while an empty JSON array gives an empty list.
      var participants: List<com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads each array element with the Participant adapter, and because the elements
          // have no nullable() wrapper, every element must be a JSON object.
          0 -> participants = Participant.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant_group(
        participants = participants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant_group
    ) {
      writer.name("participants")
      Participant.obj().list().toJson(writer, customScalarAdapters,
          value.participants)
    }
  }

  object Participant :
      Adapter<com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant> {
    val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant {
      var user: com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests a buffered object, which the rewind in User.fromJson needs so it
          // can read the same object twice.
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user!! throws when the participant object carries no user key.
      return com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant(
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.Participant
    ) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.User> {
    /**
     * Only __typename is listed here, and the rest of the user object is left for the public user
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fields of the nested fragment
      reader.rewind()

      // This second pass starts again at the first key of the user object, so publicUserFragment
      // is built from the same JSON as __typename.
      val publicUserFragment = PublicUserFragmentImpl_ResponseAdapter.PublicUserFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.User(
        __typename = __typename!!,
        publicUserFragment = publicUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentLeaderboardFragment.User
    ) {
      // __typename is written first, and then the fragment's fields go into the same object with
      // no wrapper, so the output is one flat user object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PublicUserFragmentImpl_ResponseAdapter.PublicUserFragment.toJson(writer, customScalarAdapters, value.publicUserFragment)
    }
  }
}
