/*
 * Converts the GraphQL JSON for a matchup to and from the MatchupFragment model and its nested
 * types, using Apollo's Adapter, JsonReader and JsonWriter. The outer MatchupFragment adapter
 * reads keys by their index in RESPONSE_NAMES and hands each one to a scalar, enum or nested
 * adapter. Each nested wrapper with a fragment reads only its __typename, rewinds the reader, and
 * lets that fragment's own adapter read the same object again. This is why those wrappers are
 * always used through obj(true), which buffers the object so that rewind() works. Writing follows
 * the same key order and mirrors the reading path.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_subtype_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_visibility_level_enum_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

/**
 * Groups one Adapter object per selection level of the matchup fragment, so a nested field can
 * name its adapter directly, for example Creator or Aggregate, within this scope.
 */
public object MatchupFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment object itself; its fromJson and toJson work on the fields
   * of an object that the caller has already opened, with no beginObject or endObject of their
   * own.
   */
  public object MatchupFragment : Adapter<com.vellazo.fragment.MatchupFragment> {
    /**
     * The position of each name is the number that fromJson matches on, so the list and the when
     * branches must stay in the same order; "status" is at index 18, so a "status" key is sent to
     * the status enum adapter, and inserting a name earlier in the list would shift every later
     * branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("max_participants", "id", "updated_at",
        "created_at", "creator_id", "expires_at", "starts_at", "creator", "currentUserPlace",
        "pool_tournament_leaderboard", "pool_tournament_rewards", "participant_groups",
        "winning_group", "pool_tournament_details", "recreational_game_extension",
        "participant_groups_aggregate", "visibility_level", "reward_type", "status", "subtype",
        "type")

    /**
     * Gathers every field into a local variable while keys arrive in any order, then builds the
     * model once at the end, checking the fields the model requires.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment {
      // Every local starts as null, so a key that never appears leaves its field null; that is
      // accepted for nullable fields and fails at the !! checks for required ones.
      var max_participants: Any? = null
      var id: Any? = null
      var updated_at: Any? = null
      var created_at: Any? = null
      var creator_id: Any? = null
      var expires_at: Any? = null
      var starts_at: Any? = null
      var creator: com.vellazo.fragment.MatchupFragment.Creator? = null
      var currentUserPlace: List<com.vellazo.fragment.MatchupFragment.CurrentUserPlace>? = null
      var pool_tournament_leaderboard:
          List<com.vellazo.fragment.MatchupFragment.Pool_tournament_leaderboard>? = null
      var pool_tournament_rewards:
          List<com.vellazo.fragment.MatchupFragment.Pool_tournament_reward>? = null
      var participant_groups: List<com.vellazo.fragment.MatchupFragment.Participant_group>? =
          null
      var winning_group: com.vellazo.fragment.MatchupFragment.Winning_group? = null
      var pool_tournament_details: com.vellazo.fragment.MatchupFragment.Pool_tournament_details? =
          null
      var recreational_game_extension:
          com.vellazo.fragment.MatchupFragment.Recreational_game_extension? = null
      var participant_groups_aggregate:
          com.vellazo.fragment.MatchupFragment.Participant_groups_aggregate? = null
      var visibility_level: matchup_visibility_level_enum_enum? = null
      var reward_type: matchup_reward_type_enum? = null
      var status: matchup_status_enum? = null
      var subtype: matchup_subtype_enum? = null
      var type: matchup_type_enum? = null
      // Each pass reads one key; a selectName result that is not one of the listed indices falls
      // to the else branch and ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Untyped scalars are stored as whatever value NullableAnyAdapter reads from the JSON,
          // with no conversion to a date or number type here, and JSON null becomes a Kotlin null.
          0 -> max_participants = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // id uses the non-null AnyAdapter, unlike its neighbours, which matches the id!! check
          // when the model is built.
          1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> updated_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> creator_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> expires_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> starts_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object before Creator.fromJson runs; without it the
          // reader.rewind() inside Creator could not go back to the start of that object.
          7 -> creator = Creator.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element is a buffered object,
          // obj(true).list() reads a JSON array of those, and nullable() lets the whole field be
          // JSON null, which gives a null list rather than an empty one.
          8 -> currentUserPlace = CurrentUserPlace.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Without nullable() this list must be present as a JSON array; with no key at all the
          // local stays null and the pool_tournament_leaderboard!! check fails.
          9 -> pool_tournament_leaderboard = Pool_tournament_leaderboard.obj(true).list().fromJson(reader, customScalarAdapters)
          10 -> pool_tournament_rewards = Pool_tournament_reward.obj(true).list().fromJson(reader, customScalarAdapters)
          11 -> participant_groups = Participant_group.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> winning_group = Winning_group.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> pool_tournament_details = Pool_tournament_details.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          14 -> recreational_game_extension = Recreational_game_extension.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Participant_groups_aggregate never rewinds, so plain obj() with no buffering is
          // enough; the field is not wrapped in nullable() and the model requires it through the
          // !! check.
          15 -> participant_groups_aggregate = Participant_groups_aggregate.obj().fromJson(reader, customScalarAdapters)
          // visibility_level and reward_type are nullable enums, while status, subtype and type
          // below use the bare enum adapters and are required.
          16 -> visibility_level = matchup_visibility_level_enum_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> reward_type = matchup_reward_type_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // status, subtype and type each have a !! check when the model is built, so a response
          // without any one of them fails to parse.
          18 -> status = matchup_status_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          19 -> subtype = matchup_subtype_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          20 -> type = matchup_type_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw a NullPointerException for any required field that was missing, so a
      // partial object is never built; optional fields pass their null through.
      return com.vellazo.fragment.MatchupFragment(
        max_participants = max_participants,
        id = id!!,
        updated_at = updated_at,
        created_at = created_at,
        creator_id = creator_id,
        expires_at = expires_at,
        starts_at = starts_at,
        creator = creator,
        currentUserPlace = currentUserPlace,
        pool_tournament_leaderboard = pool_tournament_leaderboard!!,
        pool_tournament_rewards = pool_tournament_rewards!!,
        participant_groups = participant_groups,
        winning_group = winning_group,
        pool_tournament_details = pool_tournament_details,
        recreational_game_extension = recreational_game_extension,
        participant_groups_aggregate = participant_groups_aggregate!!,
        visibility_level = visibility_level,
        reward_type = reward_type,
        status = status!!,
        subtype = subtype!!,
        type = type!!
      )
    }

    /**
     * Writes the field names and values in the same order as RESPONSE_NAMES, into an object the
     * caller has already begun; the nested adapters are wrapped in the same way as in fromJson, so
     * the output can be read back by the method above.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment,
    ) {
      // Every key is always written, and a null value is written as JSON null rather than left
      // out, so a null written here reads back as null.
      writer.name("max_participants")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.max_participants)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("updated_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("creator_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.creator_id)
      writer.name("expires_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires_at)
      writer.name("starts_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.starts_at)
      writer.name("creator")
      // nullable() writes JSON null for a null creator; otherwise obj(true) opens the nested
      // object and Creator.toJson fills in its fields.
      Creator.obj(true).nullable().toJson(writer, customScalarAdapters, value.creator)
      writer.name("currentUserPlace")
      CurrentUserPlace.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.currentUserPlace)
      writer.name("pool_tournament_leaderboard")
      Pool_tournament_leaderboard.obj(true).list().toJson(writer, customScalarAdapters, value.pool_tournament_leaderboard)
      writer.name("pool_tournament_rewards")
      Pool_tournament_reward.obj(true).list().toJson(writer, customScalarAdapters, value.pool_tournament_rewards)
      writer.name("participant_groups")
      Participant_group.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.participant_groups)
      writer.name("winning_group")
      Winning_group.obj(true).nullable().toJson(writer, customScalarAdapters, value.winning_group)
      writer.name("pool_tournament_details")
      Pool_tournament_details.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pool_tournament_details)
      writer.name("recreational_game_extension")
      Recreational_game_extension.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.recreational_game_extension)
      writer.name("participant_groups_aggregate")
      // Written with plain obj(), matching how it is read; the value is non-null in the model, so
      // nullable() is not needed.
      Participant_groups_aggregate.obj().toJson(writer, customScalarAdapters, value.participant_groups_aggregate)
      writer.name("visibility_level")
      matchup_visibility_level_enum_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility_level)
      writer.name("reward_type")
      matchup_reward_type_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.reward_type)
      writer.name("status")
      // The required enums use the bare adapters, so they expect a non-null value, as fromJson
      // guarantees through its !! checks.
      matchup_status_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("subtype")
      matchup_subtype_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.subtype)
      writer.name("type")
      matchup_type_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads a creator object made of its __typename and the PublicUser fragment's fields, storing
   * the fragment's result as a separate value next to the type name.
   */
  public object Creator : Adapter<com.vellazo.fragment.MatchupFragment.Creator> {
    /**
     * Only __typename is read directly; every other key in the creator object belongs to the
     * PublicUser fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Creator {
      var __typename: String? = null
      // Keys other than __typename end the loop here, so the rest of the object is left for the
      // fragment adapter.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the start of the buffered object so that the PublicUser adapter sees
      // every key, including any that this loop had passed over; it depends on the caller having
      // used obj(true).
      reader.rewind()
      // The fragment adapter reads the same object a second time and picks out its own fields.
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      // The type name is required; a creator object without __typename fails here even when the
      // fragment parsed.
      return com.vellazo.fragment.MatchupFragment.Creator(
        __typename = __typename!!,
        publicUser = publicUser
      )
    }

    /**
     * Writes __typename and then lets the PublicUser adapter write its fields into the same
     * object, so the fragment's fields are flat with __typename, not nested under their own key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Creator,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No beginObject or endObject appears here; the obj(true) wrapper in the parent opens and
      // closes the object around both writes.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }

  /**
   * Same type-name-then-rewind pattern as Creator, with each leaderboard element handed to the
   * PoolTournamentLeaderboardFragment adapter.
   */
  public object Pool_tournament_leaderboard :
      Adapter<com.vellazo.fragment.MatchupFragment.Pool_tournament_leaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Pool_tournament_leaderboard {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list element was buffered by obj(true) in the parent, so this rewind only returns to
      // the start of the current element.
      reader.rewind()
      val poolTournamentLeaderboardFragment =
          PoolTournamentLeaderboardFragmentImpl_ResponseAdapter.PoolTournamentLeaderboardFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.MatchupFragment.Pool_tournament_leaderboard(
        __typename = __typename!!,
        poolTournamentLeaderboardFragment = poolTournamentLeaderboardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Pool_tournament_leaderboard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PoolTournamentLeaderboardFragmentImpl_ResponseAdapter.PoolTournamentLeaderboardFragment.toJson(writer,
          customScalarAdapters, value.poolTournamentLeaderboardFragment)
    }
  }

  /**
   * Uses the same PoolTournamentLeaderboardFragment adapter as Pool_tournament_leaderboard, so
   * currentUserPlace entries are parsed with the same fields as leaderboard rows.
   */
  public object CurrentUserPlace :
      Adapter<com.vellazo.fragment.MatchupFragment.CurrentUserPlace> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.CurrentUserPlace {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered element so the leaderboard fragment adapter can read all of its keys
      // from the start.
      reader.rewind()
      val poolTournamentLeaderboardFragment =
          PoolTournamentLeaderboardFragmentImpl_ResponseAdapter.PoolTournamentLeaderboardFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.MatchupFragment.CurrentUserPlace(
        __typename = __typename!!,
        poolTournamentLeaderboardFragment = poolTournamentLeaderboardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.CurrentUserPlace,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PoolTournamentLeaderboardFragmentImpl_ResponseAdapter.PoolTournamentLeaderboardFragment.toJson(writer,
          customScalarAdapters, value.poolTournamentLeaderboardFragment)
    }
  }

  /**
   * Applies the type-name-then-rewind pattern to each element of pool_tournament_rewards, passing
   * it to the PoolTournamentRewardsFragment adapter.
   */
  public object Pool_tournament_reward :
      Adapter<com.vellazo.fragment.MatchupFragment.Pool_tournament_reward> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Pool_tournament_reward {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the rewards fragment adapter reads the element from its first key.
      reader.rewind()
      val poolTournamentRewardsFragment =
          PoolTournamentRewardsFragmentImpl_ResponseAdapter.PoolTournamentRewardsFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.MatchupFragment.Pool_tournament_reward(
        __typename = __typename!!,
        poolTournamentRewardsFragment = poolTournamentRewardsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Pool_tournament_reward,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PoolTournamentRewardsFragmentImpl_ResponseAdapter.PoolTournamentRewardsFragment.toJson(writer,
          customScalarAdapters, value.poolTournamentRewardsFragment)
    }
  }

  /**
   * Parses each participant group through the MatchupParticipantGroupFragment adapter, after
   * reading its __typename.
   */
  public object Participant_group :
      Adapter<com.vellazo.fragment.MatchupFragment.Participant_group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Participant_group {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind needs the element to be buffered, which the obj(true).list() wrapper in the
      // parent provides.
      reader.rewind()
      val matchupParticipantGroupFragment =
          MatchupParticipantGroupFragmentImpl_ResponseAdapter.MatchupParticipantGroupFragment.fromJson(reader,
          customScalarAdapters)

      return com.vellazo.fragment.MatchupFragment.Participant_group(
        __typename = __typename!!,
        matchupParticipantGroupFragment = matchupParticipantGroupFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Participant_group,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchupParticipantGroupFragmentImpl_ResponseAdapter.MatchupParticipantGroupFragment.toJson(writer,
          customScalarAdapters, value.matchupParticipantGroupFragment)
    }
  }

  /**
   * Shares the MatchupParticipantGroupFragment adapter with Participant_group, so the winning
   * group has the same fields as any entry in participant_groups.
   */
  public object Winning_group : Adapter<com.vellazo.fragment.MatchupFragment.Winning_group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Winning_group {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object so the group fragment adapter sees every key.
      reader.rewind()
      val matchupParticipantGroupFragment =
          MatchupParticipantGroupFragmentImpl_ResponseAdapter.MatchupParticipantGroupFragment.fromJson(reader,
          customScalarAdapters)

      return com.vellazo.fragment.MatchupFragment.Winning_group(
        __typename = __typename!!,
        matchupParticipantGroupFragment = matchupParticipantGroupFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Winning_group,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchupParticipantGroupFragmentImpl_ResponseAdapter.MatchupParticipantGroupFragment.toJson(writer,
          customScalarAdapters, value.matchupParticipantGroupFragment)
    }
  }

  /**
   * Reads __typename and then hands the same buffered object to the PoolTournamentDetailsFragment
   * adapter.
   */
  public object Pool_tournament_details :
      Adapter<com.vellazo.fragment.MatchupFragment.Pool_tournament_details> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Pool_tournament_details {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the details fragment adapter starts at the first key of the object.
      reader.rewind()
      val poolTournamentDetailsFragment =
          PoolTournamentDetailsFragmentImpl_ResponseAdapter.PoolTournamentDetailsFragment.fromJson(reader,
          customScalarAdapters)

      return com.vellazo.fragment.MatchupFragment.Pool_tournament_details(
        __typename = __typename!!,
        poolTournamentDetailsFragment = poolTournamentDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Pool_tournament_details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PoolTournamentDetailsFragmentImpl_ResponseAdapter.PoolTournamentDetailsFragment.toJson(writer,
          customScalarAdapters, value.poolTournamentDetailsFragment)
    }
  }

  /**
   * Reads __typename and then hands the same buffered object to the
   * RecreationalGameExtensionFragment adapter.
   */
  public object Recreational_game_extension :
      Adapter<com.vellazo.fragment.MatchupFragment.Recreational_game_extension> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Recreational_game_extension {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the extension fragment adapter starts at the first key of the object.
      reader.rewind()
      val recreationalGameExtensionFragment =
          RecreationalGameExtensionFragmentImpl_ResponseAdapter.RecreationalGameExtensionFragment.fromJson(reader,
          customScalarAdapters)

      return com.vellazo.fragment.MatchupFragment.Recreational_game_extension(
        __typename = __typename!!,
        recreationalGameExtensionFragment = recreationalGameExtensionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Recreational_game_extension,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RecreationalGameExtensionFragmentImpl_ResponseAdapter.RecreationalGameExtensionFragment.toJson(writer,
          customScalarAdapters, value.recreationalGameExtensionFragment)
    }
  }

  /**
   * Plain nested object with one field and no fragment, so it needs no rewind and is read in a
   * single pass.
   */
  public object Participant_groups_aggregate :
      Adapter<com.vellazo.fragment.MatchupFragment.Participant_groups_aggregate> {
    public val RESPONSE_NAMES: List<String> = listOf("aggregate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Participant_groups_aggregate {
      var aggregate: com.vellazo.fragment.MatchupFragment.Aggregate? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Aggregate is read with unbuffered obj() and may be JSON null; for example
          // {"aggregate":{"count":3}} gives an Aggregate with count 3, while {"aggregate":null}
          // gives a null aggregate.
          0 -> aggregate = Aggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // aggregate has no !! check, so a missing or null "aggregate" key leaves it null in the
      // result.
      return com.vellazo.fragment.MatchupFragment.Participant_groups_aggregate(
        aggregate = aggregate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Participant_groups_aggregate,
    ) {
      writer.name("aggregate")
      Aggregate.obj().nullable().toJson(writer, customScalarAdapters, value.aggregate)
    }
  }

  /**
   * Reads the single count value of the aggregate as an Int.
   */
  public object Aggregate : Adapter<com.vellazo.fragment.MatchupFragment.Aggregate> {
    public val RESPONSE_NAMES: List<String> = listOf("count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupFragment.Aggregate {
      // count starts as null and must be set by the loop, or the !! check below throws.
      var count: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the value as an Int, so the count has to fit in an Int to be read
          // here.
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing count throws here, so an Aggregate always has a count.
      return com.vellazo.fragment.MatchupFragment.Aggregate(
        count = count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.MatchupFragment.Aggregate,
    ) {
      // Writes count as a bare key inside the object that the obj() wrapper in
      // Participant_groups_aggregate opened.
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
