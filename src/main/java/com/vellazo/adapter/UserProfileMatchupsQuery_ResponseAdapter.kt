/*
 * Converts the JSON response of UserProfileMatchupsQuery into its Kotlin model classes and back,
 * with one Adapter object per selection level. Data reads a ranking list and a profile summary.
 * The summary holds matchup type entries and per type/status groups, each group holds matchups,
 * and each matchup may carry tournament and game detail objects. Parents reach children by
 * wrapping them with obj(), list() and nullable(), so the nesting of those calls mirrors the
 * nesting in the JSON. Every fromJson gathers fields into local vars in whatever order keys arrive
 * and builds the model after the object ends, while every toJson writes fields in RESPONSE_NAMES
 * order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UserProfileMatchupsQuery
import com.vellazo.type.MatchupOutcomeStatusEnum
import com.vellazo.type.MatchupSubtypeEnum
import com.vellazo.type.ProfileMatchupItemStatusEnum
import com.vellazo.type.ProfileMatchupTypesEnum

/**
 * Groups stateless adapter objects that refer to each other by name, with Data as the top of the
 * tree and each nested object used by its parent's fromJson and toJson.
 */
public object UserProfileMatchupsQuery_ResponseAdapter {
  public object Data : Adapter<UserProfileMatchupsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, so reordering or inserting a name without renumbering the branches routes
     * values into the wrong fields; for example "user_profile_matchups" is index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("participant_group_user_ranking", "user_profile_matchups")

    /**
     * Each recognised value is decoded into its local var as it arrives, and the model is built
     * only after the loop ends. Both fields are required, so a response lacking either key fails
     * with a NullPointerException at the !! below instead of producing a partial Data.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery.Data {
      var _participant_group_user_ranking: List<UserProfileMatchupsQuery.Participant_group_user_ranking>? = null
      var _user_profile_matchups: UserProfileMatchupsQuery.User_profile_matchups? = null
      // Runs once per key; any result of selectName other than 0 or 1 falls to else and ends the
      // read of this object. A key that appears twice is decoded twice, and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ranking must be a JSON array of objects; list() has no nullable() inside it, so a
          // null element is not accepted here, unlike the lists in User_profile_matchups.
          0 -> _participant_group_user_ranking = Participant_group_user_ranking.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _user_profile_matchups = User_profile_matchups.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsQuery.Data(
        participant_group_user_ranking = _participant_group_user_ranking!!,
        user_profile_matchups = _user_profile_matchups!!
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have opened the enclosing JSON object; fields go out in RESPONSE_NAMES order regardless of
     * the order they were read in.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileMatchupsQuery.Data,
    ) {
      writer.name("participant_group_user_ranking")
      Participant_group_user_ranking.obj().list().toJson(writer, customScalarAdapters, value.participant_group_user_ranking)
      writer.name("user_profile_matchups")
      User_profile_matchups.obj().toJson(writer, customScalarAdapters, value.user_profile_matchups)
    }
  }

  public object User_profile_matchups : Adapter<UserProfileMatchupsQuery.User_profile_matchups> {
    /**
     * Indices 0 to 4 select the branches in fromJson below; "matchup_types" is 3 and
     * "user_matchups_by_type_status" is 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("total_matchups_played", "total_matchups_won", "total_money_won", "matchup_types", "user_matchups_by_type_status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery.User_profile_matchups {
      var _total_matchups_played: Int? = null
      var _total_matchups_won: Int? = null
      // Typed Any and decoded with AnyAdapter, so the value is kept as whatever the reader
      // produces rather than a fixed scalar type; the !! when the model is built still makes it
      // required.
      var _total_money_won: Any? = null
      var _matchup_types: List<UserProfileMatchupsQuery.Matchup_type?>? = null
      var _user_matchups_by_type_status: List<UserProfileMatchupsQuery.User_matchups_by_type_status?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total_matchups_played = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total_matchups_won = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _total_money_won = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required but its elements may be JSON null, giving
          // List<Matchup_type?>; the groups on the next line use the same shape.
          3 -> _matchup_types = Matchup_type.obj().nullable().list().fromJson(reader, customScalarAdapters)
          4 -> _user_matchups_by_type_status = User_matchups_by_type_status.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields go through !!, so omitting any one key, for example total_money_won,
      // throws here even when the other four were read.
      return UserProfileMatchupsQuery.User_profile_matchups(
        total_matchups_played = _total_matchups_played!!,
        total_matchups_won = _total_matchups_won!!,
        total_money_won = _total_money_won!!,
        matchup_types = _matchup_types!!,
        user_matchups_by_type_status = _user_matchups_by_type_status!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileMatchupsQuery.User_profile_matchups,
    ) {
      writer.name("total_matchups_played")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_matchups_played)
      writer.name("total_matchups_won")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_matchups_won)
      writer.name("total_money_won")
      AnyAdapter.toJson(writer, customScalarAdapters, value.total_money_won)
      writer.name("matchup_types")
      // Uses the same obj().nullable().list() chain as fromJson, so a null element is written back
      // as JSON null.
      Matchup_type.obj().nullable().list().toJson(writer, customScalarAdapters, value.matchup_types)
      writer.name("user_matchups_by_type_status")
      User_matchups_by_type_status.obj().nullable().list().toJson(writer, customScalarAdapters, value.user_matchups_by_type_status)
    }
  }

  public object Participant_group_user_ranking : Adapter<UserProfileMatchupsQuery.Participant_group_user_ranking> {
    public val RESPONSE_NAMES: List<String> = listOf("matchup_id", "place")

    /**
     * Both values go through NullableAnyAdapter and are passed on without !!, so an empty object
     * {} yields a ranking entry with matchup_id and place both null rather than an error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery.Participant_group_user_ranking {
      var _matchup_id: Any? = null
      var _place: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchup_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsQuery.Participant_group_user_ranking(
        matchup_id = _matchup_id,
        place = _place
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileMatchupsQuery.Participant_group_user_ranking,
    ) {
      writer.name("matchup_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)
    }
  }

  public object User_matchups_by_type_status : Adapter<UserProfileMatchupsQuery.User_matchups_by_type_status> {
    /**
     * Thirteen names at indices 0 to 12; the when in fromJson must keep the same numbering, e.g.
     * "sort" is 9 and "matchups" is 12.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "type_label", "status", "status_label", "empty_title", "empty_message", "empty_cta_label", "empty_image_id", "total_matchups", "sort", "offset", "limit", "matchups")

    /**
     * Builds one group of matchups. Here status is read as a plain String, while type goes through
     * the ProfileMatchupTypesEnum adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery.User_matchups_by_type_status {
      var _type: ProfileMatchupTypesEnum? = null
      var _type_label: String? = null
      var _status: String? = null
      var _status_label: String? = null
      var _empty_title: String? = null
      var _empty_message: String? = null
      var _empty_cta_label: String? = null
      var _empty_image_id: String? = null
      var _total_matchups: Int? = null
      // sort is the only field of this group that may stay null: it is decoded with
      // NullableIntAdapter at index 9 and passed to the model without !!.
      var _sort: Int? = null
      var _offset: Int? = null
      var _limit: Int? = null
      var _matchups: List<UserProfileMatchupsQuery.Matchup?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used without nullable(), so a JSON null type is not accepted,
          // matching the !! on _type below.
          0 -> _type = com.vellazo.type.adapter.ProfileMatchupTypesEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type_label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status_label = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _empty_title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _empty_message = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _empty_cta_label = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _empty_image_id = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _total_matchups = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _sort = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _limit = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each element is a Matchup object or null, while the list itself is required.
          12 -> _matchups = Matchup.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except sort is forced with !!, so a missing key such as offset or limit aborts
      // the read of the whole response.
      return UserProfileMatchupsQuery.User_matchups_by_type_status(
        type = _type!!,
        type_label = _type_label!!,
        status = _status!!,
        status_label = _status_label!!,
        empty_title = _empty_title!!,
        empty_message = _empty_message!!,
        empty_cta_label = _empty_cta_label!!,
        empty_image_id = _empty_image_id!!,
        total_matchups = _total_matchups!!,
        sort = _sort,
        offset = _offset!!,
        limit = _limit!!,
        matchups = _matchups!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileMatchupsQuery.User_matchups_by_type_status,
    ) {
      writer.name("type")
      com.vellazo.type.adapter.ProfileMatchupTypesEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("type_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.type_label)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("status_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.status_label)
      writer.name("empty_title")
      StringAdapter.toJson(writer, customScalarAdapters, value.empty_title)
      writer.name("empty_message")
      StringAdapter.toJson(writer, customScalarAdapters, value.empty_message)
      writer.name("empty_cta_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.empty_cta_label)
      writer.name("empty_image_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.empty_image_id)
      writer.name("total_matchups")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_matchups)
      writer.name("sort")
      // NullableIntAdapter writes a null sort back as JSON null instead of failing.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sort)
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("matchups")
      Matchup.obj().nullable().list().toJson(writer, customScalarAdapters, value.matchups)
    }
  }

  public object Tournament_details : Adapter<UserProfileMatchupsQuery.Tournament_details> {
    public val RESPONSE_NAMES: List<String> = listOf("position", "starts_at")

    /**
     * position is required and starts_at optional: an object with only "position" yields starts_at
     * = null, while an object without position throws at the !! below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery.Tournament_details {
      var _position: String? = null
      var _starts_at: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _starts_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsQuery.Tournament_details(
        position = _position!!,
        starts_at = _starts_at
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileMatchupsQuery.Tournament_details,
    ) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("starts_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.starts_at)
    }
  }

  public object Matchup : Adapter<UserProfileMatchupsQuery.Matchup> {
    /**
     * Twelve names at indices 0 to 11, matched by the when branches in fromJson;
     * "tournament_details" is 10 and "game_details" is 11.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "image_url", "status", "type", "user_payout", "reward", "buy_in_amount", "game_id", "created_at", "tournament_details", "game_details")

    /**
     * Only id, name, status and type are required; the other eight fields are decoded with
     * nullable adapters and passed through without !!, so each may be absent or null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery.Matchup {
      var _id: Any? = null
      var _name: String? = null
      var _image_url: String? = null
      var _status: ProfileMatchupItemStatusEnum? = null
      var _type: ProfileMatchupTypesEnum? = null
      var _user_payout: Any? = null
      var _reward: Any? = null
      var _buy_in_amount: Any? = null
      var _game_id: String? = null
      var _created_at: Any? = null
      var _tournament_details: UserProfileMatchupsQuery.Tournament_details? = null
      var _game_details: UserProfileMatchupsQuery.Game_details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses AnyAdapter rather than NullableAnyAdapter, unlike the other Any-typed fields
          // below, and it is the only Any field here that the model build forces with !!.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = com.vellazo.type.adapter.ProfileMatchupItemStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = com.vellazo.type.adapter.ProfileMatchupTypesEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _user_payout = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reward = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _buy_in_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _game_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Both detail objects are wrapped in nullable(), so either may be JSON null; a matchup
          // can carry one, both or neither.
          10 -> _tournament_details = Tournament_details.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _game_details = Game_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsQuery.Matchup(
        id = _id!!,
        name = _name!!,
        image_url = _image_url,
        status = _status!!,
        type = _type!!,
        user_payout = _user_payout,
        reward = _reward,
        buy_in_amount = _buy_in_amount,
        game_id = _game_id,
        created_at = _created_at,
        tournament_details = _tournament_details,
        game_details = _game_details
      )
    }

    /**
     * Writes all twelve fields, nulls included, so the optional fields are always present as keys
     * in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileMatchupsQuery.Matchup,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)
      writer.name("status")
      com.vellazo.type.adapter.ProfileMatchupItemStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      com.vellazo.type.adapter.ProfileMatchupTypesEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("user_payout")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.user_payout)
      writer.name("reward")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward)
      writer.name("buy_in_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.buy_in_amount)
      writer.name("game_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.game_id)
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("tournament_details")
      Tournament_details.obj().nullable().toJson(writer, customScalarAdapters, value.tournament_details)
      writer.name("game_details")
      Game_details.obj().nullable().toJson(writer, customScalarAdapters, value.game_details)
    }
  }

  public object Matchup_type : Adapter<UserProfileMatchupsQuery.Matchup_type> {
    public val RESPONSE_NAMES: List<String> = listOf("type")

    /**
     * Reads a single required type field; an entry without it throws at the !! below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery.Matchup_type {
      var _type: ProfileMatchupTypesEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = com.vellazo.type.adapter.ProfileMatchupTypesEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsQuery.Matchup_type(
        type = _type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileMatchupsQuery.Matchup_type,
    ) {
      writer.name("type")
      com.vellazo.type.adapter.ProfileMatchupTypesEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Game_details : Adapter<UserProfileMatchupsQuery.Game_details> {
    public val RESPONSE_NAMES: List<String> = listOf("outcome", "subtype", "subtype_label")

    /**
     * outcome is optional while subtype and subtype_label are required; an object holding only
     * subtype and subtype_label yields outcome = null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery.Game_details {
      var _outcome: MatchupOutcomeStatusEnum? = null
      var _subtype: MatchupSubtypeEnum? = null
      var _subtype_label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the enum adapter so a JSON null outcome is decoded as null instead of
          // reaching the enum adapter.
          0 -> _outcome = com.vellazo.type.adapter.MatchupOutcomeStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _subtype = com.vellazo.type.adapter.MatchupSubtypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtype_label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsQuery.Game_details(
        outcome = _outcome,
        subtype = _subtype!!,
        subtype_label = _subtype_label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileMatchupsQuery.Game_details,
    ) {
      writer.name("outcome")
      // The same nullable() wrapper writes a null outcome as JSON null.
      com.vellazo.type.adapter.MatchupOutcomeStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
      writer.name("subtype")
      com.vellazo.type.adapter.MatchupSubtypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.subtype)
      writer.name("subtype_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtype_label)
    }
  }
}
