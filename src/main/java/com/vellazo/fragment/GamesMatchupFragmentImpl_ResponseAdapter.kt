/*
 * Converts GamesMatchupFragment and its nested parts to and from JSON, with one adapter object per
 * type. Each fromJson loops over selectName, which maps a key to its index in RESPONSE_NAMES,
 * stores the value and then builds the instance, using !! for required fields. Game, Share and
 * User each contain another fragment: they read __typename, rewind, and let that fragment's
 * adapter read the same object. Each of them is reached through obj(true), the buffered wrapper
 * that allows the rewind. Games_matchup_team and Games_matchup_team_user read only their own keys
 * and use plain obj().
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.type.adapter.contest_status_types_irl_enum_ResponseAdapter
import com.vellazo.type.contest_status_types_irl_enum

object GamesMatchupFragmentImpl_ResponseAdapter {
  object GamesMatchupFragment : Adapter<com.vellazo.fragment.GamesMatchupFragment> {
    /**
     * The when branches in fromJson match these positions; for example, status at index 3 goes to
     * the enum adapter. A key added or moved here needs its branch renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "created_by_user_id", "wager_amount", "status", "is_archive", "closed_at", "created_at", "updated_at", "game", "games_matchup_teams", "shares")

    /**
     * Loops until selectName returns an index outside 0..10. Every field except closed_at ends in
     * !!, so an absent key throws NullPointerException. An empty teams or shares list is accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesMatchupFragment {
      var _id: Any? = null
      var _created_by_user_id: Any? = null
      var _wager_amount: Any? = null
      var _status: contest_status_types_irl_enum? = null
      var _is_archive: Boolean? = null
      var _closed_at: Any? = null
      var _created_at: Any? = null
      var _updated_at: Any? = null
      var _game: com.vellazo.fragment.GamesMatchupFragment.Game? = null
      var _games_matchup_teams: List<com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team>? = null
      var _shares: List<com.vellazo.fragment.GamesMatchupFragment.Share>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _created_by_user_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _wager_amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = contest_status_types_irl_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_archive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // closed_at is the only field here read with a nullable adapter and left without !!, so
          // a null value and an absent key both give null.
          5 -> _closed_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _created_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the game object so that Game.fromJson can rewind over it.
          8 -> _game = Game.obj(true).fromJson(reader, customScalarAdapters)
          // Team objects are read only once, so plain obj() is enough; each element goes through
          // Games_matchup_team.
          9 -> _games_matchup_teams = Games_matchup_team.obj().list().fromJson(reader, customScalarAdapters)
          // Each share is buffered to allow the rewind in Share.fromJson.
          10 -> _shares = Share.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.vellazo.fragment.GamesMatchupFragment(
        id = _id!!,
        created_by_user_id = _created_by_user_id!!,
        wager_amount = _wager_amount!!,
        status = _status!!,
        is_archive = _is_archive!!,
        closed_at = _closed_at,
        created_at = _created_at!!,
        updated_at = _updated_at!!,
        game = _game!!,
        games_matchup_teams = _games_matchup_teams!!,
        shares = _shares!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order without opening or closing the object. Nested
     * objects and lists get their braces and brackets from the obj() and list() wrappers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GamesMatchupFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("created_by_user_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created_by_user_id)

      writer.name("wager_amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.wager_amount)

      writer.name("status")
      contest_status_types_irl_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("is_archive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_archive)

      writer.name("closed_at")
      // NullableAnyAdapter writes a JSON null when closed_at is null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.closed_at)

      writer.name("created_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)

      writer.name("game")
      Game.obj(true).toJson(writer, customScalarAdapters, value.game)

      writer.name("games_matchup_teams")
      Games_matchup_team.obj().list().toJson(writer, customScalarAdapters, value.games_matchup_teams)

      writer.name("shares")
      Share.obj(true).list().toJson(writer, customScalarAdapters, value.shares)
    }
  }

  /**
   * Reads a game as its __typename plus an IRLGameFragment taken from the same JSON object.
   */
  object Game : Adapter<com.vellazo.fragment.GamesMatchupFragment.Game> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Stops at the first index other than 0. rewind then returns to the start of the object so
     * IRLGameFragment sees every key, which relies on the buffered reader that obj(true) provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesMatchupFragment.Game {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _iRLGameFragment = IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.GamesMatchupFragment.Game(
        __typename = ___typename!!,
        iRLGameFragment = _iRLGameFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GamesMatchupFragment.Game
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // IRLGameFragment's fields are written into the same object right after __typename, without
      // a key of their own.
      IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.toJson(writer, customScalarAdapters, value.iRLGameFragment)
    }
  }

  /**
   * Follows the same pattern as Game, wrapping a ShareFragment read from each share object.
   */
  object Share : Adapter<com.vellazo.fragment.GamesMatchupFragment.Share> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesMatchupFragment.Share {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets ShareFragment's adapter read the object from its first key. A missing
      // __typename still throws at the !! below.
      reader.rewind()
      val _shareFragment = ShareFragmentImpl_ResponseAdapter.ShareFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.GamesMatchupFragment.Share(
        __typename = ___typename!!,
        shareFragment = _shareFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GamesMatchupFragment.Share
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ShareFragmentImpl_ResponseAdapter.ShareFragment.toJson(writer, customScalarAdapters, value.shareFragment)
    }
  }

  /**
   * Reads a team's id, its nullable outcome and its member list directly; there is no nested
   * fragment here, so no rewind is needed.
   */
  object Games_matchup_team : Adapter<com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "outcome", "games_matchup_team_users")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team {
      var _id: Any? = null
      var _outcome: String? = null
      var _games_matchup_team_users: List<com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team_user>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // outcome uses NullableStringAdapter and has no !!, so a team whose outcome is missing
          // or null still decodes.
          1 -> _outcome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _games_matchup_team_users = Games_matchup_team_user.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team(
        id = _id!!,
        outcome = _outcome,
        games_matchup_team_users = _games_matchup_team_users!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("outcome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.outcome)

      writer.name("games_matchup_team_users")
      Games_matchup_team_user.obj().list().toJson(writer, customScalarAdapters, value.games_matchup_team_users)
    }
  }

  /**
   * Reads one team member: the member's share of the wager, kept as an untyped scalar, and the
   * member's user object.
   */
  object Games_matchup_team_user : Adapter<com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team_user> {
    val RESPONSE_NAMES: List<String> = listOf("percent_wager_covered", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team_user {
      var _percent_wager_covered: Any? = null
      var _user: com.vellazo.fragment.GamesMatchupFragment.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _percent_wager_covered = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The user object is buffered with obj(true) because User.fromJson rewinds over it.
          1 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a missing one throws at its !!.
      return com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team_user(
        percent_wager_covered = _percent_wager_covered!!,
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GamesMatchupFragment.Games_matchup_team_user
    ) {
      writer.name("percent_wager_covered")
      AnyAdapter.toJson(writer, customScalarAdapters, value.percent_wager_covered)

      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads a user as __typename plus the PublicUser fields of the same object, the same shape
   * FullUser uses for its public part.
   */
  object User : Adapter<com.vellazo.fragment.GamesMatchupFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesMatchupFragment.User {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind must come after the __typename loop; PublicUser's adapter then reads from the
      // first key of this user object.
      reader.rewind()
      val _publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.GamesMatchupFragment.User(
        __typename = ___typename!!,
        publicUser = _publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GamesMatchupFragment.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends PublicUser's fields to this object after __typename, matching how fromJson reads
      // them from a single object.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }
}
