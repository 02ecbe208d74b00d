/*
 * Converts the featured-tournament GraphQL fragment between JSON and its Kotlin model in both
 * directions, through Apollo's Adapter interface. Each nested object adapts one sub-object. The
 * top-level FeaturedTournamentFragment adapter drives parsing and hands nested fields to the
 * others through obj(), nullable() and list() wrappers, which add the object braces, JSON null
 * handling and array handling. Every fromJson walks the reader with selectName against its
 * RESPONSE_NAMES, fills local nullable variables, then builds the model and forces required fields
 * with !!. Reward and leaderboard entries are read twice over a buffered object: first for
 * __typename, then again after rewind() by the matching fragment adapter.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_visibility_level_enum_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

/**
 * Holds one adapter object per model class, named after that class; the objects carry no mutable
 * state, only their fixed RESPONSE_NAMES lists.
 */
object FeaturedTournamentFragmentImpl_ResponseAdapter {
  object Aggregate : Adapter<com.vellazo.fragment.FeaturedTournamentFragment.Aggregate> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * dispatch on, so reordering this list without renumbering the branches would put values into
     * the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentFragment.Aggregate {
      var count: Int? = null
      // Loops until selectName yields a value outside the listed indexes, which ends this
      // adapter's fields; for {"count": 5} it returns 0 once, stores 5, then exits on the next
      // call.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count!! throws a NullPointerException when the JSON held no count key, so a missing count
      // fails the whole parse instead of producing a default.
      return com.vellazo.fragment.FeaturedTournamentFragment.Aggregate(
        count = count!!
      )
    }

    /**
     * Writes only the field name and value; the surrounding braces come from the obj() wrapper
     * that callers such as Participants_count apply.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentFragment.Aggregate
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Participants_count : Adapter<com.vellazo.fragment.FeaturedTournamentFragment.Participants_count> {
    val RESPONSE_NAMES: List<String> = listOf("aggregate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentFragment.Participants_count {
      var aggregate: com.vellazo.fragment.FeaturedTournamentFragment.Aggregate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // aggregate may be JSON null, and nullable() returns null for it; otherwise obj() opens
          // the object and passes its body to Aggregate.fromJson.
          0 -> aggregate = Aggregate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a response without aggregate still yields
      // Participants_count(aggregate = null).
      return com.vellazo.fragment.FeaturedTournamentFragment.Participants_count(
        aggregate = aggregate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentFragment.Participants_count
    ) {
      writer.name("aggregate")
      Aggregate.obj().nullable()
          .toJson(writer, customScalarAdapters, value.aggregate)
    }
  }

  object Game : Adapter<com.vellazo.fragment.FeaturedTournamentFragment.Game> {
    val RESPONSE_NAMES: List<String> = listOf("image_bg_url", "minigame_enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentFragment.Game {
      var image_bg_url: String? = null
      var minigame_enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // image_bg_url accepts null, while minigame_enabled is read with the non-null
          // BooleanAdapter and then forced with !! below.
          0 -> image_bg_url =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minigame_enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If minigame_enabled never appeared in the object, minigame_enabled!! throws and the
      // enclosing parse fails.
      return com.vellazo.fragment.FeaturedTournamentFragment.Game(
        image_bg_url = image_bg_url,
        minigame_enabled = minigame_enabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentFragment.Game
    ) {
      writer.name("image_bg_url")
      // The nullable adapter writes a JSON null when image_bg_url is null, so the key is emitted
      // either way.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_bg_url)
      writer.name("minigame_enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.minigame_enabled)
    }
  }

  object Pool_tournament_details : Adapter<com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_details> {
    val RESPONSE_NAMES: List<String> = listOf("buy_in_amount", "icon_url", "title", "game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_details {
      // buy_in_amount is typed Any because AnyAdapter reads it rather than a typed scalar adapter.
      // It and title are required; icon_url and game are optional.
      var buy_in_amount: Any? = null
      var icon_url: String? = null
      var title: String? = null
      var game: com.vellazo.fragment.FeaturedTournamentFragment.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buy_in_amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"buy_in_amount": 10, "title": "Cup"} with no icon_url or game builds details
      // with both optional fields null, while dropping title makes title!! throw.
      return com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_details(
        buy_in_amount = buy_in_amount!!,
        icon_url = icon_url,
        title = title!!,
        game = game
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_details
    ) {
      writer.name("buy_in_amount")
      // buy_in_amount goes through the non-null AnyAdapter, which matches the !! applied to it on
      // read.
      AnyAdapter.toJson(writer, customScalarAdapters, value.buy_in_amount)
      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("game")
      Game.obj().nullable()
          .toJson(writer, customScalarAdapters, value.game)
    }
  }

  object Pool_tournament_reward : Adapter<com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_reward> {
    /**
     * Only __typename is read directly; the remaining fields of a reward belong to
     * FeaturedTournamentRewardsFragment and are parsed by its adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_reward {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of this object, so the fragment adapter can
      // read every field again, including any that the loop above stopped at. This step is the
      // reason the caller wraps this adapter with obj(true), which buffers the object.
      reader.rewind()
      val featuredTournamentRewardsFragment =
          FeaturedTournamentRewardsFragmentImpl_ResponseAdapter.FeaturedTournamentRewardsFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_reward(
        __typename = __typename!!,
        featuredTournamentRewardsFragment = featuredTournamentRewardsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_reward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // so the output stays one flat object rather than a nested one.
      FeaturedTournamentRewardsFragmentImpl_ResponseAdapter.FeaturedTournamentRewardsFragment.toJson(writer, customScalarAdapters, value.featuredTournamentRewardsFragment)
    }
  }

  object User_leaderboard : Adapter<com.vellazo.fragment.FeaturedTournamentFragment.User_leaderboard> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentFragment.User_leaderboard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as Pool_tournament_reward, and it likewise depends on the
      // obj(true) wrapper used for user_leaderboard.
      reader.rewind()
      val featuredTournamentLeaderboardFragment =
          FeaturedTournamentLeaderboardFragmentImpl_ResponseAdapter.FeaturedTournamentLeaderboardFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.FeaturedTournamentFragment.User_leaderboard(
        __typename = __typename!!,
        featuredTournamentLeaderboardFragment = featuredTournamentLeaderboardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentFragment.User_leaderboard
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturedTournamentLeaderboardFragmentImpl_ResponseAdapter.FeaturedTournamentLeaderboardFragment.toJson(writer, customScalarAdapters, value.featuredTournamentLeaderboardFragment)
    }
  }

  object FeaturedTournamentFragment : Adapter<com.vellazo.fragment.FeaturedTournamentFragment> {
    /**
     * The twelve names map to branch indexes 0 to 11 below; the order here must match the order of
     * those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "expires_at", "starts_at", "reward_type",
        "status", "visibility_level", "type", "max_participants", "pool_tournament_details",
        "pool_tournament_rewards", "user_leaderboard", "participants_count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedTournamentFragment {
      // Scalar ids and timestamps arrive as Any. id is read with AnyAdapter and must be present,
      // while expires_at, starts_at and max_participants use NullableAnyAdapter and may be null.
      var id: Any? = null
      var expires_at: Any? = null
      var starts_at: Any? = null
      var reward_type: matchup_reward_type_enum? = null
      var status: matchup_status_enum? = null
      var visibility_level: matchup_visibility_level_enum_enum? = null
      var type: matchup_type_enum? = null
      var max_participants: Any? = null
      var pool_tournament_details: com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_details? = null
      var pool_tournament_rewards: List<com.vellazo.fragment.FeaturedTournamentFragment.Pool_tournament_reward>? = null
      var user_leaderboard: List<com.vellazo.fragment.FeaturedTournamentFragment.User_leaderboard>? = null
      var participants_count: com.vellazo.fragment.FeaturedTournamentFragment.Participants_count? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> expires_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> starts_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // reward_type and visibility_level go through nullable() and may stay null, whereas
          // status and type use the bare enum adapters and are forced with !! at construction.
          3 -> reward_type =
              matchup_reward_type_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> status = matchup_status_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> visibility_level =
              matchup_visibility_level_enum_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> type = matchup_type_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> max_participants = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> pool_tournament_details =
              Pool_tournament_details.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // pool_tournament_rewards is a required list of buffered objects, and obj(true) lets
          // each Pool_tournament_reward rewind within its own element. A JSON null is not accepted
          // here, unlike user_leaderboard, which adds nullable() after list().
          9 -> pool_tournament_rewards =
              Pool_tournament_reward.obj(true).list().fromJson(reader,
              customScalarAdapters)
          10 -> user_leaderboard =
              User_leaderboard.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
          // participants_count must be an object, since this wrapper has no nullable(); only its
          // inner aggregate may be null.
          11 -> participants_count =
              Participants_count.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five fields are forced with !!: id, status, type, pool_tournament_rewards and
      // participants_count. If any of them is absent from the JSON the parse throws, while the
      // other seven fall back to null.
      return com.vellazo.fragment.FeaturedTournamentFragment(
        id = id!!,
        expires_at = expires_at,
        starts_at = starts_at,
        reward_type = reward_type,
        status = status!!,
        visibility_level = visibility_level,
        type = type!!,
        max_participants = max_participants,
        pool_tournament_details = pool_tournament_details,
        pool_tournament_rewards = pool_tournament_rewards!!,
        user_leaderboard = user_leaderboard,
        participants_count = participants_count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedTournamentFragment
    ) {
      // Fields are written in RESPONSE_NAMES order with the same wrappers that fromJson uses, so
      // toJson output can be parsed again by fromJson. A change to a field's nullability has to be
      // made on both sides.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("expires_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires_at)
      writer.name("starts_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.starts_at)
      writer.name("reward_type")
      matchup_reward_type_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reward_type)
      writer.name("status")
      matchup_status_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("visibility_level")
      matchup_visibility_level_enum_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.visibility_level)
      writer.name("type")
      matchup_type_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("max_participants")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.max_participants)
      writer.name("pool_tournament_details")
      Pool_tournament_details.obj().nullable().toJson(writer,
          customScalarAdapters, value.pool_tournament_details)
      writer.name("pool_tournament_rewards")
      // Writing uses the same obj(true) wrapper as reading, and each element becomes an object
      // holding __typename followed by the fragment's fields.
      Pool_tournament_reward.obj(true).list().toJson(writer,
          customScalarAdapters, value.pool_tournament_rewards)
      writer.name("user_leaderboard")
      User_leaderboard.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.user_leaderboard)
      writer.name("participants_count")
      Participants_count.obj().toJson(writer, customScalarAdapters,
          value.participants_count)
    }
  }
}
