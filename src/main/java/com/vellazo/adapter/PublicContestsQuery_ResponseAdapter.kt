/*
 * Converts the JSON response of PublicContestsQuery into its typed model classes and writes those
 * classes back out as JSON. Reading starts at Data and descends through the feed, its list of
 * contests, and then users, metrics, players, schedules, teams, sports and stat lists. Each
 * fromJson collects keys in any order into local nullable variables through selectName. It builds
 * its result only after the object ends and checks required fields with !!. The obj() wrapper
 * opens and closes each nested object, so the adapters handle only fields. The contest reward is
 * read twice, first for its name and then by a fragment adapter, which is why it alone is
 * buffered.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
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
import com.vellazo.PublicContestsQuery
import com.vellazo.fragment.ContestRewardFragmentImpl_ResponseAdapter
import com.vellazo.type.adapter.contest_status_types_enum_ResponseAdapter
import com.vellazo.type.adapter.metrics_comparison_types_enum_ResponseAdapter
import com.vellazo.type.adapter.schedule_status_types_enum_ResponseAdapter
import com.vellazo.type.contest_status_types_enum
import com.vellazo.type.metrics_comparison_types_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * One stateless adapter per model class, and the adapters call each other by name. Sport, Team,
 * Schedule and Venue are shared by several parents, so a change to one of them affects every place
 * it is nested. The objects hold nothing but their name lists, so one instance serves every parse
 * and every write.
 */
object PublicContestsQuery_ResponseAdapter {
  /**
   * Root adapter for the query result. Like every adapter here, fromJson calls selectName without
   * beginObject, so the reader must already be inside the object, opened by the caller or by an
   * obj() wrapper.
   */
  object Data : Adapter<PublicContestsQuery.Data> {
    /**
     * Each name's index in this list is the number matched by the when in fromJson. Reordering or
     * inserting a name without renumbering the branches would send values into the wrong variable,
     * and the same holds for every RESPONSE_NAMES list below.
     */
    val RESPONSE_NAMES: List<String> = listOf("public_contest_feed")

    /**
     * The feed is optional. If its key is missing, or its value is JSON null, the result carries a
     * null feed and nothing throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Data {
      var _public_contest_feed: PublicContestsQuery.Public_contest_feed? = null

      // selectName returns the list position of the next known key and skips keys that are not in
      // the list. Once the object has no more keys, it returns a number no branch matches, and the
      // else arm leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null before obj() would try to open an
          // object, so a null feed never reaches Public_contest_feed.
          0 -> _public_contest_feed = Public_contest_feed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PublicContestsQuery.Data(
        public_contest_feed = _public_contest_feed
      )
    }

    /**
     * toJson writes a name and then a value for each field, again without beginObject or
     * endObject. The enclosing object belongs to the caller or to obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Data
    ) {
      // A null feed is written as an explicit JSON null under this key rather than being left out.
      writer.name("public_contest_feed")
      Public_contest_feed.obj().nullable().toJson(writer, customScalarAdapters, value.public_contest_feed)
    }
  }

  /**
   * Parses one page of the feed: a cursor that may be null and the list of contests on that page.
   */
  object Public_contest_feed : Adapter<PublicContestsQuery.Public_contest_feed> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "contests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Public_contest_feed {
      var _cursor: String? = null
      var _contests: List<PublicContestsQuery.Contest>? = null

      // Key order in the JSON does not matter. For {"contests":[],"cursor":"c"}, selectName yields
      // 1, then 0, then ends, and both variables are set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and hands each element to obj(). An empty array gives an
          // empty list. A null element fails because no nullable() sits between list() and obj(),
          // so obj() expects an object.
          1 -> _contests = Contest.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contests is required, so a page without that key stops here with a NullPointerException.
      // cursor may stay null, which the model allows.
      return PublicContestsQuery.Public_contest_feed(
        cursor = _cursor,
        contests = _contests!!
      )
    }

    /**
     * Fields are written in the order of RESPONSE_NAMES, cursor first and then the contest array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Public_contest_feed
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("contests")
      Contest.obj().list().toJson(writer, customScalarAdapters, value.contests)
    }
  }

  /**
   * Largest object of the query. Its twenty keys cover contest metadata, the owner side, the
   * opponent side and an optional reward, each read through its own nested adapter.
   */
  object Contest : Adapter<PublicContestsQuery.Contest> {
    /**
     * Positions 0 to 5 are contest metadata, 6 to 12 the owner side, 13 to 18 the opponent side,
     * and 19 the reward, matching the twenty when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "created_at", "updated_at", "is_public", "status", "start_interval", "owner", "owner_metric", "owner_metric_value", "owner_player", "owner_schedule", "owner_spread", "owner_at_stake", "opponent", "opponent_metric", "opponent_metric_value", "opponent_player", "opponent_schedule", "opponent_at_stake", "contest_reward")

    /**
     * The untyped values (id, timestamps, spread and stakes) arrive through AnyAdapter as whatever
     * plain value the reader produces, such as a string, number, boolean, list or map. Nothing
     * here narrows them further.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Contest {
      var _id: Any? = null
      var _created_at: Any? = null
      var _updated_at: Any? = null
      var _is_public: Boolean? = null
      var _status: contest_status_types_enum? = null
      var _start_interval: Int? = null
      var _owner: PublicContestsQuery.Owner? = null
      var _owner_metric: PublicContestsQuery.Owner_metric? = null
      var _owner_metric_value: Any? = null
      var _owner_player: PublicContestsQuery.Owner_player? = null
      var _owner_schedule: PublicContestsQuery.Owner_schedule? = null
      var _owner_spread: Any? = null
      var _owner_at_stake: Any? = null
      var _opponent: PublicContestsQuery.Opponent? = null
      var _opponent_metric: PublicContestsQuery.Opponent_metric? = null
      var _opponent_metric_value: Any? = null
      var _opponent_player: PublicContestsQuery.Opponent_player? = null
      var _opponent_schedule: PublicContestsQuery.Opponent_schedule? = null
      var _opponent_at_stake: Any? = null
      var _contest_reward: PublicContestsQuery.Contest_reward? = null

      // If a key occurs twice in one contest, the later value wins, because each branch simply
      // reassigns its variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _created_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_public = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = contest_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // start_interval is the only nullable integer of the contest. A missing key or a JSON
          // null both leave it null.
          5 -> _start_interval = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _owner = Owner.obj().fromJson(reader, customScalarAdapters)
          7 -> _owner_metric = Owner_metric.obj().fromJson(reader, customScalarAdapters)
          8 -> _owner_metric_value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> _owner_player = Owner_player.obj().fromJson(reader, customScalarAdapters)
          10 -> _owner_schedule = Owner_schedule.obj().fromJson(reader, customScalarAdapters)
          11 -> _owner_spread = AnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> _owner_at_stake = AnyAdapter.fromJson(reader, customScalarAdapters)
          // opponent is the only side object that may be null. opponent_metric, opponent_player,
          // opponent_schedule and opponent_at_stake remain required even when it is.
          13 -> _opponent = Opponent.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _opponent_metric = Opponent_metric.obj().fromJson(reader, customScalarAdapters)
          15 -> _opponent_metric_value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          16 -> _opponent_player = Opponent_player.obj().fromJson(reader, customScalarAdapters)
          17 -> _opponent_schedule = Opponent_schedule.obj().fromJson(reader, customScalarAdapters)
          18 -> _opponent_at_stake = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole reward object so that Contest_reward.fromJson can rewind
          // and read it a second time. A plain obj() would leave nothing buffered for that rewind.
          // The outer nullable() lets a JSON null skip the reward entirely.
          19 -> _contest_reward = Contest_reward.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five values may stay null: start_interval, owner_metric_value, opponent,
      // opponent_metric_value and contest_reward. Every other key must have appeared, or the first
      // missing one, in argument order, throws NullPointerException.
      return PublicContestsQuery.Contest(
        id = _id!!,
        created_at = _created_at!!,
        updated_at = _updated_at!!,
        is_public = _is_public!!,
        status = _status!!,
        start_interval = _start_interval,
        owner = _owner!!,
        owner_metric = _owner_metric!!,
        owner_metric_value = _owner_metric_value,
        owner_player = _owner_player!!,
        owner_schedule = _owner_schedule!!,
        owner_spread = _owner_spread!!,
        owner_at_stake = _owner_at_stake!!,
        opponent = _opponent,
        opponent_metric = _opponent_metric!!,
        opponent_metric_value = _opponent_metric_value,
        opponent_player = _opponent_player!!,
        opponent_schedule = _opponent_schedule!!,
        opponent_at_stake = _opponent_at_stake!!,
        contest_reward = _contest_reward
      )
    }

    /**
     * Mirrors fromJson key by key and uses the same adapter for each key, so the JSON written here
     * parses back through this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Contest
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("created_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)

      writer.name("is_public")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_public)

      writer.name("status")
      contest_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("start_interval")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.start_interval)

      writer.name("owner")
      Owner.obj().toJson(writer, customScalarAdapters, value.owner)

      writer.name("owner_metric")
      Owner_metric.obj().toJson(writer, customScalarAdapters, value.owner_metric)

      writer.name("owner_metric_value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.owner_metric_value)

      writer.name("owner_player")
      Owner_player.obj().toJson(writer, customScalarAdapters, value.owner_player)

      writer.name("owner_schedule")
      Owner_schedule.obj().toJson(writer, customScalarAdapters, value.owner_schedule)

      writer.name("owner_spread")
      AnyAdapter.toJson(writer, customScalarAdapters, value.owner_spread)

      writer.name("owner_at_stake")
      AnyAdapter.toJson(writer, customScalarAdapters, value.owner_at_stake)

      writer.name("opponent")
      // A null opponent is written as JSON null while the opponent's metric, player and schedule
      // are still written in full.
      Opponent.obj().nullable().toJson(writer, customScalarAdapters, value.opponent)

      writer.name("opponent_metric")
      Opponent_metric.obj().toJson(writer, customScalarAdapters, value.opponent_metric)

      writer.name("opponent_metric_value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.opponent_metric_value)

      writer.name("opponent_player")
      Opponent_player.obj().toJson(writer, customScalarAdapters, value.opponent_player)

      writer.name("opponent_schedule")
      Opponent_schedule.obj().toJson(writer, customScalarAdapters, value.opponent_schedule)

      writer.name("opponent_at_stake")
      AnyAdapter.toJson(writer, customScalarAdapters, value.opponent_at_stake)

      writer.name("contest_reward")
      // The reward is written as one object that holds __typename followed by the fragment's
      // fields, or as JSON null when there is no reward.
      Contest_reward.obj(true).nullable().toJson(writer, customScalarAdapters, value.contest_reward)
    }
  }

  /**
   * Reads a user's public profile. id and loyalty_points are required untyped values, and username
   * and avatar_url may be absent or null.
   */
  object Owner : Adapter<PublicContestsQuery.Owner> {
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "avatar_url", "loyalty_points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Owner {
      var _id: Any? = null
      var _username: Any? = null
      var _avatar_url: String? = null
      var _loyalty_points: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // username is untyped like id but goes through NullableAnyAdapter, so a JSON null is
          // kept as null instead of failing.
          1 -> _username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loyalty_points = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id":1,"loyalty_points":0} the result has a null username and avatar_url. Dropping
      // loyalty_points instead throws at this constructor call.
      return PublicContestsQuery.Owner(
        id = _id!!,
        username = _username,
        avatar_url = _avatar_url,
        loyalty_points = _loyalty_points!!
      )
    }

    /**
     * The pairing of nullable and non-null adapters matches fromJson, so a null username is
     * written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Owner
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)

      writer.name("loyalty_points")
      AnyAdapter.toJson(writer, customScalarAdapters, value.loyalty_points)
    }
  }

  /**
   * Describes the metric the owner competes on. plural_name is the only optional field, and
   * max_value is read as a Double, so a JSON 10 becomes 10.0.
   */
  object Owner_metric : Adapter<PublicContestsQuery.Owner_metric> {
    val RESPONSE_NAMES: List<String> = listOf("id", "display_name", "plural_name", "short_name", "max_value", "active", "comparison_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Owner_metric {
      var _id: String? = null
      var _display_name: String? = null
      var _plural_name: String? = null
      var _short_name: String? = null
      var _max_value: Double? = null
      var _active: Boolean? = null
      var _comparison_type: metrics_comparison_types_enum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plural_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _short_name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _max_value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // comparison_type is decoded by the generated enum adapter for
          // metrics_comparison_types_enum rather than kept as a string.
          6 -> _comparison_type = metrics_comparison_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except plural_name is asserted non-null. A metric carrying only id and
      // display_name fails on short_name first, because the arguments are evaluated in the order
      // written.
      return PublicContestsQuery.Owner_metric(
        id = _id!!,
        display_name = _display_name!!,
        plural_name = _plural_name,
        short_name = _short_name!!,
        max_value = _max_value!!,
        active = _active!!,
        comparison_type = _comparison_type!!
      )
    }

    /**
     * Writes the seven metric fields back in list order, with plural_name as JSON null when it is
     * absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Owner_metric
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)

      writer.name("plural_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.plural_name)

      writer.name("short_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.short_name)

      writer.name("max_value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max_value)

      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("comparison_type")
      metrics_comparison_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.comparison_type)
    }
  }

  /**
   * Player chosen for the owner's side. It holds a nested sport and schedule and four stat lists,
   * while team and player_position are optional objects.
   */
  object Owner_player : Adapter<PublicContestsQuery.Owner_player> {
    /**
     * Sixteen names at indices 0 to 15. Opponent_player uses the same names and the same
     * numbering.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "first_name", "last_name", "headshot_url", "lucra_position", "current_status", "is_available", "ranking", "player_position", "sport", "player_projected_game_stats", "player_stats", "player_game_stats", "player_metrics", "team", "schedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Owner_player {
      var _id: String? = null
      var _first_name: String? = null
      var _last_name: String? = null
      var _headshot_url: String? = null
      var _lucra_position: String? = null
      var _current_status: String? = null
      var _is_available: Boolean? = null
      var _ranking: Int? = null
      var _player_position: PublicContestsQuery.Player_position? = null
      var _sport: PublicContestsQuery.Sport? = null
      var _player_projected_game_stats: List<PublicContestsQuery.Player_projected_game_stat>? = null
      var _player_stats: List<PublicContestsQuery.Player_stat>? = null
      var _player_game_stats: List<PublicContestsQuery.Player_game_stat>? = null
      var _player_metrics: List<PublicContestsQuery.Player_metric>? = null
      var _team: PublicContestsQuery.Team? = null
      var _schedule: PublicContestsQuery.Schedule? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _first_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last_name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _headshot_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lucra_position = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _current_status = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _ranking = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // player_position is wrapped in nullable(), so a player without a position parses, and
          // one that is present must carry both of its strings.
          8 -> _player_position = Player_position.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _sport = Sport.obj().fromJson(reader, customScalarAdapters)
          // Each of the four stat lists at 10 to 13 is required, and none may contain a null
          // element. An empty JSON array is accepted and gives an empty list.
          10 -> _player_projected_game_stats = Player_projected_game_stat.obj().list().fromJson(reader, customScalarAdapters)
          11 -> _player_stats = Player_stat.obj().list().fromJson(reader, customScalarAdapters)
          12 -> _player_game_stats = Player_game_stat.obj().list().fromJson(reader, customScalarAdapters)
          13 -> _player_metrics = Player_metric.obj().list().fromJson(reader, customScalarAdapters)
          // team may be null, but schedule at 15 is required and has no nullable() wrapper.
          14 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _schedule = Schedule.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The optional fields here are headshot_url, ranking, player_position and team, and the
      // other twelve must be present. Any failure propagates up through Contest and fails the
      // whole feed, since no adapter here catches it.
      return PublicContestsQuery.Owner_player(
        id = _id!!,
        first_name = _first_name!!,
        last_name = _last_name!!,
        headshot_url = _headshot_url,
        lucra_position = _lucra_position!!,
        current_status = _current_status!!,
        is_available = _is_available!!,
        ranking = _ranking,
        player_position = _player_position,
        sport = _sport!!,
        player_projected_game_stats = _player_projected_game_stats!!,
        player_stats = _player_stats!!,
        player_game_stats = _player_game_stats!!,
        player_metrics = _player_metrics!!,
        team = _team,
        schedule = _schedule!!
      )
    }

    /**
     * Lists are written as JSON arrays with each element framed as an object by obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Owner_player
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("first_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("last_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.last_name)

      writer.name("headshot_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headshot_url)

      writer.name("lucra_position")
      StringAdapter.toJson(writer, customScalarAdapters, value.lucra_position)

      writer.name("current_status")
      StringAdapter.toJson(writer, customScalarAdapters, value.current_status)

      writer.name("is_available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_available)

      writer.name("ranking")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ranking)

      writer.name("player_position")
      Player_position.obj().nullable().toJson(writer, customScalarAdapters, value.player_position)

      writer.name("sport")
      Sport.obj().toJson(writer, customScalarAdapters, value.sport)

      writer.name("player_projected_game_stats")
      Player_projected_game_stat.obj().list().toJson(writer, customScalarAdapters, value.player_projected_game_stats)

      writer.name("player_stats")
      Player_stat.obj().list().toJson(writer, customScalarAdapters, value.player_stats)

      writer.name("player_game_stats")
      Player_game_stat.obj().list().toJson(writer, customScalarAdapters, value.player_game_stats)

      writer.name("player_metrics")
      Player_metric.obj().list().toJson(writer, customScalarAdapters, value.player_metrics)

      writer.name("team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)

      writer.name("schedule")
      Schedule.obj().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Both fields are required strings, so a position object that is not null must carry both
   * position and display_name.
   */
  object Player_position : Adapter<PublicContestsQuery.Player_position> {
    val RESPONSE_NAMES: List<String> = listOf("position", "display_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Player_position {
      var _position: String? = null
      var _display_name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A position with only a position key throws here on display_name.
      return PublicContestsQuery.Player_position(
        position = _position!!,
        display_name = _display_name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Player_position
    ) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)
    }
  }

  /**
   * Every field of a sport is required, including its list of intervals. The same adapter runs for
   * players, teams and both schedule types.
   */
  object Sport : Adapter<PublicContestsQuery.Sport> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "icon_url", "priority", "intervals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Sport {
      var _id: String? = null
      var _name: String? = null
      var _icon_url: String? = null
      var _priority: Int? = null
      var _intervals: List<PublicContestsQuery.Interval>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _icon_url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          // intervals uses list() over obj(). An empty array is valid, but a null array or a null
          // element is not.
          4 -> _intervals = Interval.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing icon_url or priority fails the whole enclosing contest, since the exception
      // propagates through every parent adapter.
      return PublicContestsQuery.Sport(
        id = _id!!,
        name = _name!!,
        icon_url = _icon_url!!,
        priority = _priority!!,
        intervals = _intervals!!
      )
    }

    /**
     * Writes the sport fields in list order, with intervals nested as an array of objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Sport
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("icon_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon_url)

      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("intervals")
      Interval.obj().list().toJson(writer, customScalarAdapters, value.intervals)
    }
  }

  /**
   * Pairs an integer interval with its label, and both are required.
   */
  object Interval : Adapter<PublicContestsQuery.Interval> {
    val RESPONSE_NAMES: List<String> = listOf("interval", "display_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Interval {
      var _interval: Int? = null
      var _display_name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter expects an integer value, and there is no nullable variant here, unlike the
          // contest's start_interval.
          0 -> _interval = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"interval":1} without display_name throws here on display_name.
      return PublicContestsQuery.Interval(
        interval = _interval!!,
        display_name = _display_name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Interval
    ) {
      writer.name("interval")
      IntAdapter.toJson(writer, customScalarAdapters, value.interval)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)
    }
  }

  /**
   * One projected value per metric_id. metric_id is required, and the value is untyped and may be
   * null.
   */
  object Player_projected_game_stat : Adapter<PublicContestsQuery.Player_projected_game_stat> {
    val RESPONSE_NAMES: List<String> = listOf("metric_id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Player_projected_game_stat {
      var _metric_id: String? = null
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metric_id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts JSON null for the value, so a projection with no value
          // still parses.
          1 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only metric_id is asserted, so {"metric_id":"x"} alone gives an entry with a null value.
      return PublicContestsQuery.Player_projected_game_stat(
        metric_id = _metric_id!!,
        value = _value
      )
    }

    /**
     * A null value is written as JSON null under value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Player_projected_game_stat
    ) {
      writer.name("metric_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.metric_id)

      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Unlike the projected and game stats, this stat nests a metric object instead of a metric_id,
   * and its nullability is reversed: metric may be null, but value is required.
   */
  object Player_stat : Adapter<PublicContestsQuery.Player_stat> {
    val RESPONSE_NAMES: List<String> = listOf("metric", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Player_stat {
      var _metric: PublicContestsQuery.Metric? = null
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // metric uses nullable(), so a stat whose metric is null still parses.
          0 -> _metric = Metric.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A stat without a value key throws here, whatever its metric holds.
      return PublicContestsQuery.Player_stat(
        metric = _metric,
        value = _value!!
      )
    }

    /**
     * Writes metric as an object or as JSON null, then the value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Player_stat
    ) {
      writer.name("metric")
      Metric.obj().nullable().toJson(writer, customScalarAdapters, value.metric)

      writer.name("value")
      AnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * A minimal metric reference that carries only a required id. It is separate from Metric1, which
   * carries the full metric description.
   */
  object Metric : Adapter<PublicContestsQuery.Metric> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Metric {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty metric object {} fails here because id was never assigned.
      return PublicContestsQuery.Metric(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Metric
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same keys and rules as Player_projected_game_stat, but parsed into its own model class, so the
   * two lists keep distinct element types.
   */
  object Player_game_stat : Adapter<PublicContestsQuery.Player_game_stat> {
    val RESPONSE_NAMES: List<String> = listOf("metric_id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Player_game_stat {
      var _metric_id: String? = null
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metric_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // metric_id is required and value may stay null, exactly as for the projected stat.
      return PublicContestsQuery.Player_game_stat(
        metric_id = _metric_id!!,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Player_game_stat
    ) {
      writer.name("metric_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.metric_id)

      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Wraps a required Metric1 under the metric key. Unlike in Player_stat, a null metric is
   * rejected here, because obj() is not wrapped in nullable().
   */
  object Player_metric : Adapter<PublicContestsQuery.Player_metric> {
    val RESPONSE_NAMES: List<String> = listOf("metric")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Player_metric {
      var _metric: PublicContestsQuery.Metric1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metric = Metric1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An entry without a metric key throws here instead of yielding an empty wrapper.
      return PublicContestsQuery.Player_metric(
        metric = _metric!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Player_metric
    ) {
      writer.name("metric")
      Metric1.obj().toJson(writer, customScalarAdapters, value.metric)
    }
  }

  /**
   * Same seven fields and rules as Owner_metric, parsed into its own class for use inside
   * player_metrics.
   */
  object Metric1 : Adapter<PublicContestsQuery.Metric1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "display_name", "plural_name", "short_name", "max_value", "active", "comparison_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Metric1 {
      var _id: String? = null
      var _display_name: String? = null
      var _plural_name: String? = null
      var _short_name: String? = null
      var _max_value: Double? = null
      var _active: Boolean? = null
      var _comparison_type: metrics_comparison_types_enum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plural_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _short_name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _max_value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _comparison_type = metrics_comparison_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with Owner_metric, only plural_name may remain null, and the first missing required
      // field in argument order throws.
      return PublicContestsQuery.Metric1(
        id = _id!!,
        display_name = _display_name!!,
        plural_name = _plural_name,
        short_name = _short_name!!,
        max_value = _max_value!!,
        active = _active!!,
        comparison_type = _comparison_type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Metric1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)

      writer.name("plural_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.plural_name)

      writer.name("short_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.short_name)

      writer.name("max_value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max_value)

      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("comparison_type")
      metrics_comparison_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.comparison_type)
    }
  }

  /**
   * A team has five required fields, including a full nested Sport. A team inside a schedule
   * therefore gets its own Sport instance, parsed separately from the schedule's sport.
   */
  object Team : Adapter<PublicContestsQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "full_name", "name", "abbreviation", "sport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Team {
      var _id: String? = null
      var _full_name: String? = null
      var _name: String? = null
      var _abbreviation: String? = null
      var _sport: PublicContestsQuery.Sport? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _full_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _abbreviation = StringAdapter.fromJson(reader, customScalarAdapters)
          // The sport has no nullable() wrapper, so a team whose sport is JSON null cannot be
          // parsed.
          4 -> _sport = Sport.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A team missing abbreviation or sport throws here, which also fails the schedule or player
      // that contains it.
      return PublicContestsQuery.Team(
        id = _id!!,
        full_name = _full_name!!,
        name = _name!!,
        abbreviation = _abbreviation!!,
        sport = _sport!!
      )
    }

    /**
     * Writes the four team strings and then the nested sport object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Team
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("full_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.full_name)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("abbreviation")
      StringAdapter.toJson(writer, customScalarAdapters, value.abbreviation)

      writer.name("sport")
      Sport.obj().toJson(writer, customScalarAdapters, value.sport)
    }
  }

  /**
   * The short schedule used under players. It has only id, date, status and status_description,
   * against the twelve fields of Owner_schedule and Opponent_schedule.
   */
  object Schedule : Adapter<PublicContestsQuery.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "status", "status_description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Schedule {
      var _id: String? = null
      var _date: Any? = null
      var _status: schedule_status_types_enum? = null
      var _status_description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // date is untyped and required, and AnyAdapter leaves it as the raw value the reader
          // produced.
          1 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status_description is the only optional field. A schedule without id, date or status
      // throws here.
      return PublicContestsQuery.Schedule(
        id = _id!!,
        date = _date!!,
        status = _status!!,
        status_description = _status_description
      )
    }

    /**
     * Writes the four fields in list order, with status through the schedule status enum adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Schedule
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("status_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status_description)
    }
  }

  /**
   * Full game schedule for the owner's side. Teams, scores, venue and descriptive strings may each
   * be null, while id, date, status and sport are required.
   */
  object Owner_schedule : Adapter<PublicContestsQuery.Owner_schedule> {
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "channel", "status", "home_team", "home_score", "away_team", "away_score", "venue", "round_name", "status_description", "sport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Owner_schedule {
      var _id: String? = null
      var _date: Any? = null
      var _channel: String? = null
      var _status: schedule_status_types_enum? = null
      var _home_team: PublicContestsQuery.Team? = null
      var _home_score: String? = null
      var _away_team: PublicContestsQuery.Team? = null
      var _away_score: String? = null
      var _venue: PublicContestsQuery.Venue? = null
      var _round_name: String? = null
      var _status_description: String? = null
      var _sport: PublicContestsQuery.Sport? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // home_team and away_team both reuse the Team adapter, each wrapped in nullable(), so a
          // schedule can have one team set and the other null.
          4 -> _home_team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _home_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _away_team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _away_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // venue is optional as a whole, but a venue object that is present must have a name.
          8 -> _venue = Venue.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _round_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _status_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _sport = Sport.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight of the twelve fields may be null. Only id, date, status and sport are asserted, and
      // a missing sport is detected last.
      return PublicContestsQuery.Owner_schedule(
        id = _id!!,
        date = _date!!,
        channel = _channel,
        status = _status!!,
        home_team = _home_team,
        home_score = _home_score,
        away_team = _away_team,
        away_score = _away_score,
        venue = _venue,
        round_name = _round_name,
        status_description = _status_description,
        sport = _sport!!
      )
    }

    /**
     * Every field is written, including nulls, so the output always carries all twelve keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Owner_schedule
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("channel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)

      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("home_team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.home_team)

      writer.name("home_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.home_score)

      writer.name("away_team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.away_team)

      writer.name("away_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.away_score)

      writer.name("venue")
      Venue.obj().nullable().toJson(writer, customScalarAdapters, value.venue)

      writer.name("round_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.round_name)

      writer.name("status_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status_description)

      writer.name("sport")
      Sport.obj().toJson(writer, customScalarAdapters, value.sport)
    }
  }

  /**
   * A single required name. The venue itself is optional in both schedules, but a venue object
   * without a name throws.
   */
  object Venue : Adapter<PublicContestsQuery.Venue> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Venue {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty venue object {} fails here on the name.
      return PublicContestsQuery.Venue(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Venue
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same four fields and nullability as Owner. It is reached only when the contest's opponent is
   * not null, since Contest wraps it in nullable().
   */
  object Opponent : Adapter<PublicContestsQuery.Opponent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "avatar_url", "loyalty_points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Opponent {
      var _id: Any? = null
      var _username: Any? = null
      var _avatar_url: String? = null
      var _loyalty_points: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loyalty_points = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with Owner, id and loyalty_points must be present, and username and avatar_url may stay
      // null.
      return PublicContestsQuery.Opponent(
        id = _id!!,
        username = _username,
        avatar_url = _avatar_url,
        loyalty_points = _loyalty_points!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Opponent
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)

      writer.name("loyalty_points")
      AnyAdapter.toJson(writer, customScalarAdapters, value.loyalty_points)
    }
  }

  /**
   * Same seven fields and rules as Owner_metric. Contest requires it even when the opponent is
   * null.
   */
  object Opponent_metric : Adapter<PublicContestsQuery.Opponent_metric> {
    val RESPONSE_NAMES: List<String> = listOf("id", "display_name", "plural_name", "short_name", "max_value", "active", "comparison_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Opponent_metric {
      var _id: String? = null
      var _display_name: String? = null
      var _plural_name: String? = null
      var _short_name: String? = null
      var _max_value: Double? = null
      var _active: Boolean? = null
      var _comparison_type: metrics_comparison_types_enum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plural_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _short_name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _max_value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _comparison_type = metrics_comparison_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only plural_name may remain null. Any other missing field throws and fails the enclosing
      // contest.
      return PublicContestsQuery.Opponent_metric(
        id = _id!!,
        display_name = _display_name!!,
        plural_name = _plural_name,
        short_name = _short_name!!,
        max_value = _max_value!!,
        active = _active!!,
        comparison_type = _comparison_type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Opponent_metric
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)

      writer.name("plural_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.plural_name)

      writer.name("short_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.short_name)

      writer.name("max_value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max_value)

      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("comparison_type")
      metrics_comparison_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.comparison_type)
    }
  }

  /**
   * Mirrors Owner_player field for field and uses the same nested adapters for position, sport,
   * stats, team and schedule.
   */
  object Opponent_player : Adapter<PublicContestsQuery.Opponent_player> {
    val RESPONSE_NAMES: List<String> = listOf("id", "first_name", "last_name", "headshot_url", "lucra_position", "current_status", "is_available", "ranking", "player_position", "sport", "player_projected_game_stats", "player_stats", "player_game_stats", "player_metrics", "team", "schedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Opponent_player {
      var _id: String? = null
      var _first_name: String? = null
      var _last_name: String? = null
      var _headshot_url: String? = null
      var _lucra_position: String? = null
      var _current_status: String? = null
      var _is_available: Boolean? = null
      var _ranking: Int? = null
      var _player_position: PublicContestsQuery.Player_position? = null
      var _sport: PublicContestsQuery.Sport? = null
      var _player_projected_game_stats: List<PublicContestsQuery.Player_projected_game_stat>? = null
      var _player_stats: List<PublicContestsQuery.Player_stat>? = null
      var _player_game_stats: List<PublicContestsQuery.Player_game_stat>? = null
      var _player_metrics: List<PublicContestsQuery.Player_metric>? = null
      var _team: PublicContestsQuery.Team? = null
      var _schedule: PublicContestsQuery.Schedule? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _first_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last_name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _headshot_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lucra_position = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _current_status = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _ranking = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _player_position = Player_position.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _sport = Sport.obj().fromJson(reader, customScalarAdapters)
          10 -> _player_projected_game_stats = Player_projected_game_stat.obj().list().fromJson(reader, customScalarAdapters)
          11 -> _player_stats = Player_stat.obj().list().fromJson(reader, customScalarAdapters)
          12 -> _player_game_stats = Player_game_stat.obj().list().fromJson(reader, customScalarAdapters)
          13 -> _player_metrics = Player_metric.obj().list().fromJson(reader, customScalarAdapters)
          14 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _schedule = Schedule.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same twelve fields as in Owner_player are required here, and headshot_url, ranking,
      // player_position and team may stay null.
      return PublicContestsQuery.Opponent_player(
        id = _id!!,
        first_name = _first_name!!,
        last_name = _last_name!!,
        headshot_url = _headshot_url,
        lucra_position = _lucra_position!!,
        current_status = _current_status!!,
        is_available = _is_available!!,
        ranking = _ranking,
        player_position = _player_position,
        sport = _sport!!,
        player_projected_game_stats = _player_projected_game_stats!!,
        player_stats = _player_stats!!,
        player_game_stats = _player_game_stats!!,
        player_metrics = _player_metrics!!,
        team = _team,
        schedule = _schedule!!
      )
    }

    /**
     * Writes all sixteen keys in list order, with nulls written explicitly for the optional ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Opponent_player
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("first_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("last_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.last_name)

      writer.name("headshot_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headshot_url)

      writer.name("lucra_position")
      StringAdapter.toJson(writer, customScalarAdapters, value.lucra_position)

      writer.name("current_status")
      StringAdapter.toJson(writer, customScalarAdapters, value.current_status)

      writer.name("is_available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_available)

      writer.name("ranking")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ranking)

      writer.name("player_position")
      Player_position.obj().nullable().toJson(writer, customScalarAdapters, value.player_position)

      writer.name("sport")
      Sport.obj().toJson(writer, customScalarAdapters, value.sport)

      writer.name("player_projected_game_stats")
      Player_projected_game_stat.obj().list().toJson(writer, customScalarAdapters, value.player_projected_game_stats)

      writer.name("player_stats")
      Player_stat.obj().list().toJson(writer, customScalarAdapters, value.player_stats)

      writer.name("player_game_stats")
      Player_game_stat.obj().list().toJson(writer, customScalarAdapters, value.player_game_stats)

      writer.name("player_metrics")
      Player_metric.obj().list().toJson(writer, customScalarAdapters, value.player_metrics)

      writer.name("team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)

      writer.name("schedule")
      Schedule.obj().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Same twelve fields and nullability as Owner_schedule, read for the opponent's side.
   */
  object Opponent_schedule : Adapter<PublicContestsQuery.Opponent_schedule> {
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "channel", "status", "home_team", "home_score", "away_team", "away_score", "venue", "round_name", "status_description", "sport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Opponent_schedule {
      var _id: String? = null
      var _date: Any? = null
      var _channel: String? = null
      var _status: schedule_status_types_enum? = null
      var _home_team: PublicContestsQuery.Team? = null
      var _home_score: String? = null
      var _away_team: PublicContestsQuery.Team? = null
      var _away_score: String? = null
      var _venue: PublicContestsQuery.Venue? = null
      var _round_name: String? = null
      var _status_description: String? = null
      var _sport: PublicContestsQuery.Sport? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _home_team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _home_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _away_team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _away_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _venue = Venue.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _round_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _status_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _sport = Sport.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, date, status and sport are asserted, exactly as in Owner_schedule.
      return PublicContestsQuery.Opponent_schedule(
        id = _id!!,
        date = _date!!,
        channel = _channel,
        status = _status!!,
        home_team = _home_team,
        home_score = _home_score,
        away_team = _away_team,
        away_score = _away_score,
        venue = _venue,
        round_name = _round_name,
        status_description = _status_description,
        sport = _sport!!
      )
    }

    /**
     * Nullable teams and venue are written as JSON null, and present ones as nested objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Opponent_schedule
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("channel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)

      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("home_team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.home_team)

      writer.name("home_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.home_score)

      writer.name("away_team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.away_team)

      writer.name("away_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.away_score)

      writer.name("venue")
      Venue.obj().nullable().toJson(writer, customScalarAdapters, value.venue)

      writer.name("round_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.round_name)

      writer.name("status_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status_description)

      writer.name("sport")
      Sport.obj().toJson(writer, customScalarAdapters, value.sport)
    }
  }

  /**
   * Holds the reward's __typename together with a fragment parsed from the same JSON object. It
   * relies on being invoked through obj(true), so that the object is buffered and can be read
   * twice.
   */
  object Contest_reward : Adapter<PublicContestsQuery.Contest_reward> {
    /**
     * Only __typename is listed. selectName skips every other reward key in this first pass, and
     * the fragment adapter reads them afterwards.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicContestsQuery.Contest_reward {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the reader back to the start of the buffered object so the fragment adapter
      // sees every key again. Without it, the fragment would start at the already exhausted end of
      // the object.
      reader.rewind()
      // Called without obj(), since the reader is still inside the reward object and the fragment
      // reads its fields directly from it.
      val _contestRewardFragment = ContestRewardFragmentImpl_ResponseAdapter.ContestRewardFragment.fromJson(reader, customScalarAdapters)

      // __typename is required, so a reward missing it throws here even after the fragment has
      // been parsed.
      return PublicContestsQuery.Contest_reward(
        __typename = ___typename!!,
        contestRewardFragment = _contestRewardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicContestsQuery.Contest_reward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields straight into this object after __typename, with no key of
      // its own, so the fragment's data sits flat beside the type name.
      ContestRewardFragmentImpl_ResponseAdapter.ContestRewardFragment.toJson(writer, customScalarAdapters, value.contestRewardFragment)
    }
  }
}
