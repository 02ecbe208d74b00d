/*
 * Converts the JSON response of UserProfileMatchupsByTypeStatusQuery to and from its Kotlin data
 * classes, one adapter object per nested selection. Data is the root adapter. It hands the ranking
 * list to Participant_group_user_ranking and the profile block to
 * User_profile_matchups_by_type_status, which hands each list entry to Matchup, which in turn uses
 * Tournament_details and Game_details. Every fromJson collects fields into local nullable vars
 * until the reader runs out of known names, then builds the result and asserts the required fields
 * with `!!`. Every toJson writes the same fields in a fixed order.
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
import com.vellazo.UserProfileMatchupsByTypeStatusQuery
import com.vellazo.type.MatchupOutcomeStatusEnum
import com.vellazo.type.MatchupSubtypeEnum
import com.vellazo.type.ProfileMatchupItemStatusEnum
import com.vellazo.type.ProfileMatchupTypesEnum
import com.vellazo.type.adapter.MatchupOutcomeStatusEnum_ResponseAdapter
import com.vellazo.type.adapter.MatchupSubtypeEnum_ResponseAdapter
import com.vellazo.type.adapter.ProfileMatchupItemStatusEnum_ResponseAdapter
import com.vellazo.type.adapter.ProfileMatchupTypesEnum_ResponseAdapter

/**
 * The nested adapters call each other only through obj(), which opens and closes the JSON object
 * around their field-level fromJson and toJson. Calling a nested adapter directly, without obj(),
 * expects the caller to have already entered the object.
 */
public object UserProfileMatchupsByTypeStatusQuery_ResponseAdapter {
  public object Game_details : Adapter<UserProfileMatchupsByTypeStatusQuery.Game_details> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches in fromJson match on. Reordering the list without renumbering the branches
     * stores values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("outcome", "subtype", "subtype_label")

    /**
     * Fields may arrive in any order because they are matched by name. For example, keys
     * "subtype_label" then "outcome" yield indexes 2 then 0, and the loop ends when selectName
     * reports no further known name. If a key repeats, its later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsByTypeStatusQuery.Game_details {
      var _outcome: MatchupOutcomeStatusEnum? = null
      var _subtype: MatchupSubtypeEnum? = null
      var _subtype_label: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only outcome is wrapped in nullable(), so a JSON null here becomes a Kotlin null.
          // subtype and subtype_label are read with non-null adapters.
          0 -> _outcome = MatchupOutcomeStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _subtype = MatchupSubtypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtype_label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If subtype or subtype_label never appeared in the input, its local is still null and `!!`
      // throws NullPointerException. A missing outcome is simply passed on as null.
      return UserProfileMatchupsByTypeStatusQuery.Game_details(
        outcome = _outcome,
        subtype = _subtype!!,
        subtype_label = _subtype_label!!
      )
    }

    /**
     * Writes only name/value pairs. The enclosing beginObject/endObject comes from the obj()
     * wrapper used by Matchup.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileMatchupsByTypeStatusQuery.Game_details) {
      writer.name("outcome")
      MatchupOutcomeStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
      writer.name("subtype")
      MatchupSubtypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.subtype)
      writer.name("subtype_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtype_label)
    }
  }

  public object Tournament_details : Adapter<UserProfileMatchupsByTypeStatusQuery.Tournament_details> {
    public val RESPONSE_NAMES: List<String> = listOf("position", "starts_at")

    /**
     * position is required and asserted with `!!` below. starts_at accepts JSON null through
     * NullableStringAdapter and stays null if absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsByTypeStatusQuery.Tournament_details {
      var _position: String? = null
      var _starts_at: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _starts_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsByTypeStatusQuery.Tournament_details(
        position = _position!!,
        starts_at = _starts_at
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileMatchupsByTypeStatusQuery.Tournament_details) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("starts_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.starts_at)
    }
  }

  /**
   * Adapter for one matchup entry. It delegates its two optional nested objects to
   * Tournament_details and Game_details.
   */
  public object Matchup : Adapter<UserProfileMatchupsByTypeStatusQuery.Matchup> {
    /**
     * Twelve names mapped to branches 0 through 11 in fromJson. The same order is used for writing
     * in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "image_url", "status", "type",
        "user_payout", "reward", "buy_in_amount", "game_id", "created_at", "tournament_details",
        "game_details")

    /**
     * Only id, name, status and type are required. Every other field stays null when it is absent
     * or null in the input.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsByTypeStatusQuery.Matchup {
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
      var _tournament_details: UserProfileMatchupsByTypeStatusQuery.Tournament_details? = null
      var _game_details: UserProfileMatchupsByTypeStatusQuery.Game_details? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the raw JSON value rather than a typed one, so id may be a string or
          // a number depending on the server. Consumers must check its runtime type.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = ProfileMatchupItemStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = ProfileMatchupTypesEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // user_payout, reward, buy_in_amount and created_at are also kept as untyped values, but
          // they accept null.
          5 -> _user_payout = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reward = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _buy_in_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _game_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj() enters the nested JSON object before Tournament_details reads its fields.
          // nullable() lets a JSON null stand for the whole object.
          10 -> _tournament_details = Tournament_details.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _game_details = Game_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `!!` throws NullPointerException here when any of id, name, status or type was missing
      // from the input.
      return UserProfileMatchupsByTypeStatusQuery.Matchup(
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
     * toJson always writes all twelve keys, emitting JSON null for absent optional values rather
     * than omitting them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileMatchupsByTypeStatusQuery.Matchup) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)
      writer.name("status")
      ProfileMatchupItemStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      ProfileMatchupTypesEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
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

  /**
   * Adapter for the profile matchup page. It carries labels, empty-state texts, paging numbers and
   * the list of matchups.
   */
  public object User_profile_matchups_by_type_status :
      Adapter<UserProfileMatchupsByTypeStatusQuery.User_profile_matchups_by_type_status> {
    /**
     * Thirteen names mapped to branches 0 through 12 in fromJson. Index 12, matchups, is the only
     * nested value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "type_label", "status", "status_label",
        "empty_title", "empty_message", "empty_cta_label", "empty_image_id", "total_matchups", "sort",
        "offset", "limit", "matchups")

    /**
     * Every field except sort is required. A missing one leaves its local null, and the `!!` in
     * the constructor call below throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsByTypeStatusQuery.User_profile_matchups_by_type_status {
      var _type: ProfileMatchupTypesEnum? = null
      var _type_label: String? = null
      var _status: String? = null
      var _status_label: String? = null
      var _empty_title: String? = null
      var _empty_message: String? = null
      var _empty_cta_label: String? = null
      var _empty_image_id: String? = null
      var _total_matchups: Int? = null
      var _sort: Int? = null
      var _offset: Int? = null
      var _limit: Int? = null
      var _matchups: List<UserProfileMatchupsByTypeStatusQuery.Matchup?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = ProfileMatchupTypesEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type_label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Matchup.status, this status is a plain String read by StringAdapter, not an
          // enum.
          2 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status_label = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _empty_title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _empty_message = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _empty_cta_label = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _empty_image_id = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _total_matchups = IntAdapter.fromJson(reader, customScalarAdapters)
          // sort is the only field here read with a nullable adapter, so it is the only one
          // allowed to be absent or null.
          9 -> _sort = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _limit = IntAdapter.fromJson(reader, customScalarAdapters)
          // The list itself must be present, but each element may be null. For example, [{...},
          // null] gives a two-element list whose second entry is null.
          12 -> _matchups = Matchup.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsByTypeStatusQuery.User_profile_matchups_by_type_status(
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

    /**
     * Writes the thirteen keys in RESPONSE_NAMES order. Each nullable matchup element is written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileMatchupsByTypeStatusQuery.User_profile_matchups_by_type_status) {
      writer.name("type")
      ProfileMatchupTypesEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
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
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sort)
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("matchups")
      Matchup.obj().nullable().list().toJson(writer, customScalarAdapters, value.matchups)
    }
  }

  /**
   * Adapter for a single ranking entry. Both of its values are untyped and optional.
   */
  public object Participant_group_user_ranking :
      Adapter<UserProfileMatchupsByTypeStatusQuery.Participant_group_user_ranking> {
    public val RESPONSE_NAMES: List<String> = listOf("matchup_id", "place")

    /**
     * Both fields accept null and are never asserted, so an empty object {} yields an entry with
     * matchup_id and place both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsByTypeStatusQuery.Participant_group_user_ranking {
      var _matchup_id: Any? = null
      var _place: Any? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchup_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsByTypeStatusQuery.Participant_group_user_ranking(
        matchup_id = _matchup_id,
        place = _place
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileMatchupsByTypeStatusQuery.Participant_group_user_ranking) {
      writer.name("matchup_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)
    }
  }

  /**
   * Root adapter for the query result, combining the ranking list with the profile matchup block.
   */
  public object Data : Adapter<UserProfileMatchupsByTypeStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("participant_group_user_ranking",
        "user_profile_matchups_by_type_status")

    /**
     * Both top-level fields are required and are asserted with `!!` after the loop. An absent key
     * therefore throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsByTypeStatusQuery.Data {
      var _participant_group_user_ranking:
          List<UserProfileMatchupsByTypeStatusQuery.Participant_group_user_ranking>? = null
      var _user_profile_matchups_by_type_status:
          UserProfileMatchupsByTypeStatusQuery.User_profile_matchups_by_type_status? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Unlike matchups, this list has no nullable() on its elements, so each entry must be a
          // JSON object.
          0 -> _participant_group_user_ranking =
              Participant_group_user_ranking.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _user_profile_matchups_by_type_status =
              User_profile_matchups_by_type_status.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileMatchupsByTypeStatusQuery.Data(
        participant_group_user_ranking = _participant_group_user_ranking!!,
        user_profile_matchups_by_type_status = _user_profile_matchups_by_type_status!!
      )
    }

    /**
     * Writes both top-level keys. Each nested value is wrapped by obj(), so its braces are emitted
     * around the fields written by the nested adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileMatchupsByTypeStatusQuery.Data) {
      writer.name("participant_group_user_ranking")
      Participant_group_user_ranking.obj().list().toJson(writer, customScalarAdapters, value.participant_group_user_ranking)
      writer.name("user_profile_matchups_by_type_status")
      User_profile_matchups_by_type_status.obj().toJson(writer, customScalarAdapters, value.user_profile_matchups_by_type_status)
    }
  }
}
