/*
 * Converts the JSON response of the recommended pool tournaments query into the nested model
 * classes of GetRecommendedPoolTournamentsLightQuery, and writes those models back out as JSON.
 * Data is the entry point: it reads a list of Get_recommended_pool_tournament entries. Each entry
 * holds a Matchup, which pulls in Creator, Pool_tournament_details (with Game, Category, label and
 * Terms objects), rewards with Tournament_totals, an aggregate count and two leaderboard lists of
 * participant groups, participants and users. Each nested object is reached through obj(), which
 * opens and closes its JSON braces, so each fromJson and toJson here handles only the fields
 * inside. The CustomScalarAdapters instance is passed unchanged to every level.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetRecommendedPoolTournamentsLightQuery
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_subtype_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_visibility_level_enum_enum_ResponseAdapter
import com.vellazo.type.adapter.pool_tournament_reward_type_enum_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum
import com.vellazo.type.pool_tournament_reward_type_enum_enum

/**
 * Holds one adapter object per selection type, and none of them keeps state beyond its
 * RESPONSE_NAMES list. Each pairs that list with a fromJson that reads fields by their index in
 * the list, and a toJson that writes them in the same order. Adding or reordering a name means
 * changing the matching when branch index too, since the branches are tied to list positions
 * rather than to the names themselves.
 */
object GetRecommendedPoolTournamentsLightQuery_ResponseAdapter {
  // Aggregate
  object Aggregate: Adapter<GetRecommendedPoolTournamentsLightQuery.Aggregate> {

    /**
     * Expects the reader to be inside the object already, because callers wrap this adapter with
     * obj(). The loop runs while the next selected name is index 0, so a repeated count key
     * overwrites the earlier value. For {"count": 3} it returns Aggregate(count = 3).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Aggregate {
      // Starts as null so that a missing count key is caught by the !! below, which throws a
      // NullPointerException instead of building an Aggregate without a count.
      var count: Int? = null

      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // IntAdapter is the non-nullable integer adapter, so a JSON null is not accepted as a
        // count.
        count = IntAdapter.fromJson(reader, customScalarAdapters)
      }

      return GetRecommendedPoolTournamentsLightQuery.Aggregate(
        count = count!!
      )
    }

    /**
     * Writes only the field name and value; the surrounding braces come from the obj() wrapper
     * used by Participant_groups_aggregate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Aggregate) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    /**
     * The position of each name is the index that selectName returns, so the 0 tested in the loop
     * above refers to count.
     */
    val RESPONSE_NAMES = listOf(
      "count"
    )
  }

  // Category
  object Category: Adapter<GetRecommendedPoolTournamentsLightQuery.Category> {

    /**
     * Uses the same single-field loop as Aggregate: each time index 0 is selected the string is
     * read again, and any other result ends the loop. An object without category_name makes the !!
     * below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Category {
      var category_name: String? = null

      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // StringAdapter does not accept JSON null, so category_name must be a string in every
        // element of Game.categories.
        category_name = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return GetRecommendedPoolTournamentsLightQuery.Category(
        category_name = category_name!!
      )
    }

    /**
     * Called by Game.toJson through Category.obj().list(), which emits the array brackets and each
     * object's braces around this single field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Category) {
      writer.name("category_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.category_name)
    }

    val RESPONSE_NAMES = listOf(
      "category_name"
    )
  }

  // Creator
  object Creator: Adapter<GetRecommendedPoolTournamentsLightQuery.Creator> {

    /**
     * Collects the three fields in whatever order the JSON supplies them, since each key is
     * matched to its index and routed by the when; the loop ends on the first result outside 0..2.
     * Only id is required: {"id": 7} gives Creator(id = 7, username = null, avatar_url = null),
     * while an object lacking id throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Creator {
      // id and username are typed Any because AnyAdapter and NullableAnyAdapter read them and
      // return the raw JSON value as it stands, not through an entry in customScalarAdapters.
      var id: Any? = null
      var username: Any? = null
      var avatar_url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter requires a non-null value, whereas username on the next line may be JSON
          // null.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Creator(
        id = id!!,
        username = username,
        avatar_url = avatar_url
      )
    }

    /**
     * Writes the three names in list order. When username or avatar_url is null on the model, JSON
     * null is written for it rather than the key being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Creator) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)
    }

    /**
     * Has the same shape as the lists in User and User1, but each list belongs to its own adapter,
     * so editing one does not change the others.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "username",
      "avatar_url"
    )
  }

  // CurrentUserPlace
  object CurrentUserPlace: Adapter<GetRecommendedPoolTournamentsLightQuery.CurrentUserPlace> {

    /**
     * Every field is nullable and the constructor call below has no !!, so an empty object {}
     * yields a CurrentUserPlace with all seven properties null and no exception. Keys may arrive
     * in any order and are routed by their index in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.CurrentUserPlace {
      var pool_total_amount: Any? = null
      var pool_net_amount: Any? = null
      var place: Any? = null
      var place_override: Any? = null
      // user_score is the only String field here; the amounts, place values and ids stay as raw
      // values from NullableAnyAdapter.
      var user_score: String? = null
      var participant_group_id: Any? = null
      var participant_group: GetRecommendedPoolTournamentsLightQuery.Participant_group1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pool_total_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> pool_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> place_override = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> user_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> participant_group_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Reads the nested group through Participant_group1, not Participant_group, so the
          // current user's entry resolves to Participant1 and User1, while TopLeaderboard uses the
          // unnumbered types. The nullable() wrapper turns a JSON null group into null.
          6 -> participant_group = Participant_group1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.CurrentUserPlace(
        pool_total_amount = pool_total_amount,
        pool_net_amount = pool_net_amount,
        place = place,
        place_override = place_override,
        user_score = user_score,
        participant_group_id = participant_group_id,
        participant_group = participant_group
      )
    }

    /**
     * Writes all seven fields even when null, so the output carries every key in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.CurrentUserPlace) {
      writer.name("pool_total_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_total_amount)

      writer.name("pool_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_net_amount)

      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("place_override")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place_override)

      writer.name("user_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_score)

      writer.name("participant_group_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.participant_group_id)

      writer.name("participant_group")
      // For a null participant_group, the nullable wrapper writes JSON null instead of calling
      // into Participant_group1.
      Participant_group1.obj().nullable().toJson(writer, customScalarAdapters, value.participant_group)
    }

    val RESPONSE_NAMES = listOf(
      "pool_total_amount",
      "pool_net_amount",
      "place",
      "place_override",
      "user_score",
      "participant_group_id",
      "participant_group"
    )
  }

  // Data
  object Data: Adapter<GetRecommendedPoolTournamentsLightQuery.Data> {

    /**
     * Top of the response tree: reads the single get_recommended_pool_tournaments field and hands
     * each element to Get_recommended_pool_tournament, which recurses into the other adapters. If
     * the key is absent, the result is Data with a null list rather than an error, since no !! is
     * applied here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Data {
      var get_recommended_pool_tournaments: List<GetRecommendedPoolTournamentsLightQuery.Get_recommended_pool_tournament?>? = null

      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // Read the wrapper chain from the inside out: obj() opens each element's object, the first
        // nullable() allows null elements, list() walks the array, and the outer nullable() allows
        // the whole field to be null. For [null, {...}] the result is a two-element list whose
        // first entry is null.
        get_recommended_pool_tournaments = Get_recommended_pool_tournament.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
      }

      return GetRecommendedPoolTournamentsLightQuery.Data(
        get_recommended_pool_tournaments = get_recommended_pool_tournaments
      )
    }

    /**
     * Mirrors the read chain: a null list is written as JSON null, and null elements become null
     * array entries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Data) {
      writer.name("get_recommended_pool_tournaments")
      Get_recommended_pool_tournament.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.get_recommended_pool_tournaments)
    }

    val RESPONSE_NAMES = listOf(
      "get_recommended_pool_tournaments"
    )
  }

  // Game
  object Game: Adapter<GetRecommendedPoolTournamentsLightQuery.Game> {

    /**
     * Routes each of the thirteen names to its own adapter by index, and any result outside 0..12
     * ends the loop. game_id, name, minigame_enabled and categories are required through the !!
     * below. An object carrying only those four still decodes, with every other property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Game {
      var game_id: String? = null
      var name: String? = null
      var description: String? = null
      var image_url: String? = null
      var image_bg_url: String? = null
      var icon_url: String? = null
      var minigame_enabled: Boolean? = null
      var categories: List<GetRecommendedPoolTournamentsLightQuery.Category>? = null
      var how_to_win: String? = null
      var how_to_win_labels: GetRecommendedPoolTournamentsLightQuery.How_to_win_labels? = null
      var track_results_labels: GetRecommendedPoolTournamentsLightQuery.Track_results_labels? = null
      var track_results: String? = null
      var scoring_unit: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image_bg_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is non-nullable, so minigame_enabled must be true or false.
          6 -> minigame_enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Neither level of this chain has a nullable() wrapper, so neither the categories array
          // nor any element in it may be JSON null; an empty array gives an empty list.
          7 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          8 -> how_to_win = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both label objects are optional: the nullable() wrapper returns null for a JSON null
          // before obj() would try to open an object.
          9 -> how_to_win_labels = How_to_win_labels.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> track_results_labels = Track_results_labels.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> track_results = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> scoring_unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Game(
        game_id = game_id!!,
        name = name!!,
        description = description,
        image_url = image_url,
        image_bg_url = image_bg_url,
        icon_url = icon_url,
        minigame_enabled = minigame_enabled!!,
        categories = categories!!,
        how_to_win = how_to_win,
        how_to_win_labels = how_to_win_labels,
        track_results_labels = track_results_labels,
        track_results = track_results,
        scoring_unit = scoring_unit
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order. Nested label objects and the category list go
     * through the same wrapper chains used for reading, so the written JSON has the shape fromJson
     * expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Game) {
      writer.name("game_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.game_id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)

      writer.name("image_bg_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_bg_url)

      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)

      writer.name("minigame_enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.minigame_enabled)

      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("how_to_win")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.how_to_win)

      writer.name("how_to_win_labels")
      How_to_win_labels.obj().nullable().toJson(writer, customScalarAdapters, value.how_to_win_labels)

      writer.name("track_results_labels")
      Track_results_labels.obj().nullable().toJson(writer, customScalarAdapters, value.track_results_labels)

      writer.name("track_results")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.track_results)

      writer.name("scoring_unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scoring_unit)
    }

    /**
     * Positions here must stay aligned with the when branches in fromJson; for example, categories
     * is position 7 and is handled by branch 7.
     */
    val RESPONSE_NAMES = listOf(
      "game_id",
      "name",
      "description",
      "image_url",
      "image_bg_url",
      "icon_url",
      "minigame_enabled",
      "categories",
      "how_to_win",
      "how_to_win_labels",
      "track_results_labels",
      "track_results",
      "scoring_unit"
    )
  }

  // Get_recommended_pool_tournament
  object Get_recommended_pool_tournament: Adapter<GetRecommendedPoolTournamentsLightQuery.Get_recommended_pool_tournament> {

    /**
     * Decodes one entry of the top-level list. isUserPresent and matchupId are required and throw
     * at the !! when missing; canJoinTournament and matchup may be absent or null. For
     * {"isUserPresent": false, "matchupId": "m1"} the result has canJoinTournament = null and
     * matchup = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Get_recommended_pool_tournament {
      var canJoinTournament: Boolean? = null
      var isUserPresent: Boolean? = null
      var matchupId: String? = null
      var matchup: GetRecommendedPoolTournamentsLightQuery.Matchup? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // canJoinTournament uses the nullable Boolean adapter, unlike isUserPresent on the next
          // line, so it is the only flag here that may be JSON null.
          0 -> canJoinTournament = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isUserPresent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchupId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Hands the whole matchup subtree to Matchup, which in turn reads creator, details,
          // rewards and both leaderboard lists.
          3 -> matchup = Matchup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Get_recommended_pool_tournament(
        canJoinTournament = canJoinTournament,
        isUserPresent = isUserPresent!!,
        matchupId = matchupId!!,
        matchup = matchup
      )
    }

    /**
     * Writes the four fields in list order, with the same nullability per field as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Get_recommended_pool_tournament) {
      writer.name("canJoinTournament")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canJoinTournament)

      writer.name("isUserPresent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserPresent)

      writer.name("matchupId")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchupId)

      writer.name("matchup")
      Matchup.obj().nullable().toJson(writer, customScalarAdapters, value.matchup)
    }

    val RESPONSE_NAMES = listOf(
      "canJoinTournament",
      "isUserPresent",
      "matchupId",
      "matchup"
    )
  }

  // How_to_win_labels
  object How_to_win_labels: Adapter<GetRecommendedPoolTournamentsLightQuery.How_to_win_labels> {

    /**
     * id, name and description are required strings and throw at the !! when missing. instructions
     * may be any JSON value or null, and is kept as whatever NullableAnyAdapter returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.How_to_win_labels {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var instructions: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> instructions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.How_to_win_labels(
        id = id!!,
        name = name!!,
        description = description!!,
        instructions = instructions
      )
    }

    /**
     * Reached from Game.toJson only when how_to_win_labels is not null; otherwise the nullable
     * wrapper there writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.How_to_win_labels) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("instructions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.instructions)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "name",
      "description",
      "instructions"
    )
  }

  // Matchup
  object Matchup: Adapter<GetRecommendedPoolTournamentsLightQuery.Matchup> {

    /**
     * Reads up to eighteen fields, routing each by its position in RESPONSE_NAMES; a key seen
     * twice keeps its last value. The constructor below requires id, status, subtype, type,
     * pool_tournament_rewards, participant_groups_aggregate, topLeaderboard and currentUserPlace.
     * A matchup missing any of these eight throws, while the other ten may be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Matchup {
      // The timestamps, the ids and max_participants are typed Any and hold the raw values
      // returned by AnyAdapter or NullableAnyAdapter.
      var max_participants: Any? = null
      var id: Any? = null
      var updated_at: Any? = null
      var created_at: Any? = null
      var creator_id: Any? = null
      var expires_at: Any? = null
      var starts_at: Any? = null
      var creator: GetRecommendedPoolTournamentsLightQuery.Creator? = null
      var status: matchup_status_enum? = null
      var visibility_level: matchup_visibility_level_enum_enum? = null
      var reward_type: matchup_reward_type_enum? = null
      var subtype: matchup_subtype_enum? = null
      var type: matchup_type_enum? = null
      var pool_tournament_details: GetRecommendedPoolTournamentsLightQuery.Pool_tournament_details? = null
      var pool_tournament_rewards: List<GetRecommendedPoolTournamentsLightQuery.Pool_tournament_reward>? = null
      var participant_groups_aggregate: GetRecommendedPoolTournamentsLightQuery.Participant_groups_aggregate? = null
      var topLeaderboard: List<GetRecommendedPoolTournamentsLightQuery.TopLeaderboard>? = null
      var currentUserPlace: List<GetRecommendedPoolTournamentsLightQuery.CurrentUserPlace>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> max_participants = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> updated_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> creator_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> expires_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> starts_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> creator = Creator.obj().nullable().fromJson(reader, customScalarAdapters)
          // status, subtype and type use the imported enum adapters directly, without nullable(),
          // so each must be present and non-null. visibility_level and reward_type, handled
          // between them, are wrapped and may be null.
          8 -> status = matchup_status_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> visibility_level = matchup_visibility_level_enum_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> reward_type = matchup_reward_type_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> subtype = matchup_subtype_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> type = matchup_type_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> pool_tournament_details = Pool_tournament_details.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> pool_tournament_rewards = Pool_tournament_reward.obj().list().fromJson(reader, customScalarAdapters)
          // participant_groups_aggregate is wrapped only in obj(), so a JSON null is not accepted
          // here, even though the aggregate inside it may be null.
          15 -> participant_groups_aggregate = Participant_groups_aggregate.obj().fromJson(reader, customScalarAdapters)
          // topLeaderboard and currentUserPlace are both lists of non-null objects. They differ
          // only in the participant group types their elements resolve to.
          16 -> topLeaderboard = TopLeaderboard.obj().list().fromJson(reader, customScalarAdapters)
          17 -> currentUserPlace = CurrentUserPlace.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Matchup(
        max_participants = max_participants,
        id = id!!,
        updated_at = updated_at,
        created_at = created_at,
        creator_id = creator_id,
        expires_at = expires_at,
        starts_at = starts_at,
        creator = creator,
        status = status!!,
        visibility_level = visibility_level,
        reward_type = reward_type,
        subtype = subtype!!,
        type = type!!,
        pool_tournament_details = pool_tournament_details,
        pool_tournament_rewards = pool_tournament_rewards!!,
        participant_groups_aggregate = participant_groups_aggregate!!,
        topLeaderboard = topLeaderboard!!,
        currentUserPlace = currentUserPlace!!
      )
    }

    /**
     * Writes all eighteen fields in list order, each with the same adapter chain used for reading,
     * so optional fields come out as JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Matchup) {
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
      Creator.obj().nullable().toJson(writer, customScalarAdapters, value.creator)

      writer.name("status")
      matchup_status_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("visibility_level")
      matchup_visibility_level_enum_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility_level)

      writer.name("reward_type")
      matchup_reward_type_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reward_type)

      writer.name("subtype")
      matchup_subtype_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.subtype)

      writer.name("type")
      matchup_type_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("pool_tournament_details")
      Pool_tournament_details.obj().nullable().toJson(writer, customScalarAdapters, value.pool_tournament_details)

      writer.name("pool_tournament_rewards")
      Pool_tournament_reward.obj().list().toJson(writer, customScalarAdapters, value.pool_tournament_rewards)

      writer.name("participant_groups_aggregate")
      Participant_groups_aggregate.obj().toJson(writer, customScalarAdapters, value.participant_groups_aggregate)

      writer.name("topLeaderboard")
      TopLeaderboard.obj().list().toJson(writer, customScalarAdapters, value.topLeaderboard)

      writer.name("currentUserPlace")
      CurrentUserPlace.obj().list().toJson(writer, customScalarAdapters, value.currentUserPlace)
    }

    /**
     * Positions 0 to 17 match the when branches in fromJson; inserting a name in the middle shifts
     * every later index.
     */
    val RESPONSE_NAMES = listOf(
      "max_participants",
      "id",
      "updated_at",
      "created_at",
      "creator_id",
      "expires_at",
      "starts_at",
      "creator",
      "status",
      "visibility_level",
      "reward_type",
      "subtype",
      "type",
      "pool_tournament_details",
      "pool_tournament_rewards",
      "participant_groups_aggregate",
      "topLeaderboard",
      "currentUserPlace"
    )
  }

  // Participant
  object Participant: Adapter<GetRecommendedPoolTournamentsLightQuery.Participant> {

    /**
     * Reads the single user field while index 0 keeps being selected. User.obj() has no nullable()
     * wrapper, so user must be a JSON object, and a participant without it throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Participant {
      var user: GetRecommendedPoolTournamentsLightQuery.User? = null

      while(reader.selectName(RESPONSE_NAMES) == 0) {
        user = User.obj().fromJson(reader, customScalarAdapters)
      }

      return GetRecommendedPoolTournamentsLightQuery.Participant(
        user = user!!
      )
    }

    /**
     * Delegates to User inside an obj() wrapper, so the user's fields are enclosed in their own
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Participant) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES = listOf(
      "user"
    )
  }

  // Participant1
  object Participant1: Adapter<GetRecommendedPoolTournamentsLightQuery.Participant1> {

    /**
     * Follows the same logic as Participant but builds Participant1 from User1. It is reached only
     * through Participant_group1, under CurrentUserPlace.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Participant1 {
      var user: GetRecommendedPoolTournamentsLightQuery.User1? = null

      while(reader.selectName(RESPONSE_NAMES) == 0) {
        user = User1.obj().fromJson(reader, customScalarAdapters)
      }

      return GetRecommendedPoolTournamentsLightQuery.Participant1(
        user = user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Participant1) {
      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES = listOf(
      "user"
    )
  }

  // Participant_group
  object Participant_group: Adapter<GetRecommendedPoolTournamentsLightQuery.Participant_group> {

    /**
     * Requires both id and participants. An empty participants array is accepted and yields an
     * empty list, but a null array or a null element is not, since neither level of the chain is
     * nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Participant_group {
      var id: Any? = null
      var participants: List<GetRecommendedPoolTournamentsLightQuery.Participant>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Each element is decoded by Participant, which leads to User; this is the path
          // TopLeaderboard takes.
          1 -> participants = Participant.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Participant_group(
        id = id!!,
        participants = participants!!
      )
    }

    /**
     * Writes id as the raw value held by the model, and writes the participants array through the
     * same chain used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Participant_group) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("participants")
      Participant.obj().list().toJson(writer, customScalarAdapters, value.participants)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "participants"
    )
  }

  // Participant_group1
  object Participant_group1: Adapter<GetRecommendedPoolTournamentsLightQuery.Participant_group1> {

    /**
     * Applies the same field rules as Participant_group, but its elements become Participant1 and
     * User1, which keeps the CurrentUserPlace tree separate from the TopLeaderboard tree.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Participant_group1 {
      var id: Any? = null
      var participants: List<GetRecommendedPoolTournamentsLightQuery.Participant1>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> participants = Participant1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Participant_group1(
        id = id!!,
        participants = participants!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Participant_group1) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("participants")
      Participant1.obj().list().toJson(writer, customScalarAdapters, value.participants)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "participants"
    )
  }

  // Participant_groups_aggregate
  object Participant_groups_aggregate: Adapter<GetRecommendedPoolTournamentsLightQuery.Participant_groups_aggregate> {

    /**
     * The inner aggregate may be null or absent, and then the result holds aggregate = null. When
     * present, it is decoded by Aggregate, whose count is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Participant_groups_aggregate {
      var aggregate: GetRecommendedPoolTournamentsLightQuery.Aggregate? = null

      while(reader.selectName(RESPONSE_NAMES) == 0) {
        aggregate = Aggregate.obj().nullable().fromJson(reader, customScalarAdapters)
      }

      return GetRecommendedPoolTournamentsLightQuery.Participant_groups_aggregate(
        aggregate = aggregate
      )
    }

    /**
     * The nullable wrapper writes a null aggregate as JSON null, not as an empty object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Participant_groups_aggregate) {
      writer.name("aggregate")
      Aggregate.obj().nullable().toJson(writer, customScalarAdapters, value.aggregate)
    }

    val RESPONSE_NAMES = listOf(
      "aggregate"
    )
  }

  // Pool_tournament_details
  object Pool_tournament_details: Adapter<GetRecommendedPoolTournamentsLightQuery.Pool_tournament_details> {

    /**
     * Routes twelve names by position. buy_in_amount, title, type and fee are required by the !!
     * below; the other eight may be missing or null. An object holding only those four yields
     * details with game, terms and the optional amounts all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Pool_tournament_details {
      var buy_in_amount: Any? = null
      var description: String? = null
      var title: String? = null
      var type: pool_tournament_reward_type_enum_enum? = null
      var metadata: Any? = null
      var max_attempts: Int? = null
      var icon_url: String? = null
      var min_payout_amount: Any? = null
      var how_to_win_instructions: Any? = null
      var fee: Any? = null
      var game: GetRecommendedPoolTournamentsLightQuery.Game? = null
      var terms: GetRecommendedPoolTournamentsLightQuery.Terms? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buy_in_amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // type uses the imported enum adapter without nullable(), so a JSON null is not accepted
          // here.
          3 -> type = pool_tournament_reward_type_enum_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> metadata = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // max_attempts is the only field here typed Int; buy_in_amount, fee and the other amount
          // fields are kept as raw values through the Any adapters.
          5 -> max_attempts = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> min_payout_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> how_to_win_instructions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> fee = AnyAdapter.fromJson(reader, customScalarAdapters)
          // game leads into the Game adapter, and from there into Category and the two label
          // adapters.
          10 -> game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> terms = Terms.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Pool_tournament_details(
        buy_in_amount = buy_in_amount!!,
        description = description,
        title = title!!,
        type = type!!,
        metadata = metadata,
        max_attempts = max_attempts,
        icon_url = icon_url,
        min_payout_amount = min_payout_amount,
        how_to_win_instructions = how_to_win_instructions,
        fee = fee!!,
        game = game,
        terms = terms
      )
    }

    /**
     * Writes all twelve names in list order, with JSON null for any nullable field the model holds
     * as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Pool_tournament_details) {
      writer.name("buy_in_amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.buy_in_amount)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      pool_tournament_reward_type_enum_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("metadata")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.metadata)

      writer.name("max_attempts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max_attempts)

      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)

      writer.name("min_payout_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min_payout_amount)

      writer.name("how_to_win_instructions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.how_to_win_instructions)

      writer.name("fee")
      AnyAdapter.toJson(writer, customScalarAdapters, value.fee)

      writer.name("game")
      Game.obj().nullable().toJson(writer, customScalarAdapters, value.game)

      writer.name("terms")
      Terms.obj().nullable().toJson(writer, customScalarAdapters, value.terms)
    }

    val RESPONSE_NAMES = listOf(
      "buy_in_amount",
      "description",
      "title",
      "type",
      "metadata",
      "max_attempts",
      "icon_url",
      "min_payout_amount",
      "how_to_win_instructions",
      "fee",
      "game",
      "terms"
    )
  }

  // Pool_tournament_reward
  object Pool_tournament_reward: Adapter<GetRecommendedPoolTournamentsLightQuery.Pool_tournament_reward> {

    /**
     * place and matchup_id are required raw values and throw at the !! when missing; value,
     * participant_group_id and tournament_totals may be null. The local named value holds this
     * object's value field and is separate from the parameter named value in toJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Pool_tournament_reward {
      var place: Any? = null
      var value: Any? = null
      var matchup_id: Any? = null
      var participant_group_id: Any? = null
      var tournament_totals: GetRecommendedPoolTournamentsLightQuery.Tournament_totals? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchup_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> participant_group_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> tournament_totals = Tournament_totals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Pool_tournament_reward(
        place = place!!,
        value = value,
        matchup_id = matchup_id!!,
        participant_group_id = participant_group_id,
        tournament_totals = tournament_totals
      )
    }

    /**
     * Here value is the model being written, so value.value reads that model's own value field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Pool_tournament_reward) {
      writer.name("place")
      AnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("matchup_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.matchup_id)

      writer.name("participant_group_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.participant_group_id)

      writer.name("tournament_totals")
      Tournament_totals.obj().nullable().toJson(writer, customScalarAdapters, value.tournament_totals)
    }

    val RESPONSE_NAMES = listOf(
      "place",
      "value",
      "matchup_id",
      "participant_group_id",
      "tournament_totals"
    )
  }

  // Terms
  object Terms: Adapter<GetRecommendedPoolTournamentsLightQuery.Terms> {

    /**
     * Both fields are required: name must be a string, and terms_rows may be any non-null JSON
     * value, such as an array or object, kept as AnyAdapter returned it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Terms {
      var name: String? = null
      var terms_rows: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> terms_rows = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Terms(
        name = name!!,
        terms_rows = terms_rows!!
      )
    }

    /**
     * Reached from Pool_tournament_details.toJson only when terms is not null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Terms) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("terms_rows")
      AnyAdapter.toJson(writer, customScalarAdapters, value.terms_rows)
    }

    val RESPONSE_NAMES = listOf(
      "name",
      "terms_rows"
    )
  }

  // TopLeaderboard
  object TopLeaderboard: Adapter<GetRecommendedPoolTournamentsLightQuery.TopLeaderboard> {

    /**
     * Reads the same seven optional fields as CurrentUserPlace, but resolves participant_group
     * through Participant_group, so its users are of type User rather than User1. An empty object
     * decodes with every property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.TopLeaderboard {
      var pool_total_amount: Any? = null
      var pool_net_amount: Any? = null
      var place: Any? = null
      var place_override: Any? = null
      var user_score: String? = null
      var participant_group_id: Any? = null
      var participant_group: GetRecommendedPoolTournamentsLightQuery.Participant_group? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pool_total_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> pool_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> place_override = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> user_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> participant_group_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> participant_group = Participant_group.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.TopLeaderboard(
        pool_total_amount = pool_total_amount,
        pool_net_amount = pool_net_amount,
        place = place,
        place_override = place_override,
        user_score = user_score,
        participant_group_id = participant_group_id,
        participant_group = participant_group
      )
    }

    /**
     * Writes every key even when null, in the same order as CurrentUserPlace.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.TopLeaderboard) {
      writer.name("pool_total_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_total_amount)

      writer.name("pool_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_net_amount)

      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("place_override")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place_override)

      writer.name("user_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_score)

      writer.name("participant_group_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.participant_group_id)

      writer.name("participant_group")
      Participant_group.obj().nullable().toJson(writer, customScalarAdapters, value.participant_group)
    }

    val RESPONSE_NAMES = listOf(
      "pool_total_amount",
      "pool_net_amount",
      "place",
      "place_override",
      "user_score",
      "participant_group_id",
      "participant_group"
    )
  }

  // Tournament_totals
  object Tournament_totals: Adapter<GetRecommendedPoolTournamentsLightQuery.Tournament_totals> {

    /**
     * All eight fields are optional raw values, so {} decodes to a Tournament_totals with every
     * property null. The when only assigns values, and the constructor has no !! that could fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Tournament_totals {
      var place_override: Any? = null
      var place: Any? = null
      var pool_fee_amount: Any? = null
      var pool_net_amount: Any? = null
      var pool_total_amount: Any? = null
      var reward_tier_fee_amount: Any? = null
      var reward_tier_net_amount: Any? = null
      var reward_tier_total_amount: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // place_override is first in this list, whereas CurrentUserPlace and TopLeaderboard put
          // place before place_override; the branch indices follow this adapter's own list.
          0 -> place_override = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> pool_fee_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> pool_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> pool_total_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> reward_tier_fee_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> reward_tier_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> reward_tier_total_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Tournament_totals(
        place_override = place_override,
        place = place,
        pool_fee_amount = pool_fee_amount,
        pool_net_amount = pool_net_amount,
        pool_total_amount = pool_total_amount,
        reward_tier_fee_amount = reward_tier_fee_amount,
        reward_tier_net_amount = reward_tier_net_amount,
        reward_tier_total_amount = reward_tier_total_amount
      )
    }

    /**
     * Writes place_override before place, matching this adapter's list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Tournament_totals) {
      writer.name("place_override")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place_override)

      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("pool_fee_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_fee_amount)

      writer.name("pool_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_net_amount)

      writer.name("pool_total_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_total_amount)

      writer.name("reward_tier_fee_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_tier_fee_amount)

      writer.name("reward_tier_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_tier_net_amount)

      writer.name("reward_tier_total_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_tier_total_amount)
    }

    val RESPONSE_NAMES = listOf(
      "place_override",
      "place",
      "pool_fee_amount",
      "pool_net_amount",
      "pool_total_amount",
      "reward_tier_fee_amount",
      "reward_tier_net_amount",
      "reward_tier_total_amount"
    )
  }

  // Track_results_labels
  object Track_results_labels: Adapter<GetRecommendedPoolTournamentsLightQuery.Track_results_labels> {

    /**
     * name and description are both required strings: a missing key throws at the !!, and
     * StringAdapter does not accept a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.Track_results_labels {
      var name: String? = null
      var description: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.Track_results_labels(
        name = name!!,
        description = description!!
      )
    }

    /**
     * Reached from Game.toJson only when track_results_labels is not null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.Track_results_labels) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES = listOf(
      "name",
      "description"
    )
  }

  // User
  object User: Adapter<GetRecommendedPoolTournamentsLightQuery.User> {

    /**
     * Reached through Participant under TopLeaderboard. id is required, while username and
     * avatar_url may be null, so {"id": 1} gives User(id = 1, username = null, avatar_url = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.User {
      var id: Any? = null
      var username: Any? = null
      var avatar_url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.User(
        id = id!!,
        username = username,
        avatar_url = avatar_url
      )
    }

    /**
     * Writes id, username and avatar_url in list order; the two nullable fields come out as JSON
     * null when absent on the model.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.User) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "username",
      "avatar_url"
    )
  }

  // User1
  object User1: Adapter<GetRecommendedPoolTournamentsLightQuery.User1> {

    /**
     * Applies the same three fields and rules as User, but produces User1 for participants reached
     * through Participant_group1 under CurrentUserPlace.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery.User1 {
      var id: Any? = null
      var username: Any? = null
      var avatar_url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRecommendedPoolTournamentsLightQuery.User1(
        id = id!!,
        username = username,
        avatar_url = avatar_url
      )
    }

    /**
     * Writes the same keys in the same order as User.toJson, so both user shapes serialize
     * identically.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsLightQuery.User1) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "username",
      "avatar_url"
    )
  }
}
