/*
 * Converts PlayerFragment to and from JSON, reading eighteen fields from an object the caller has
 * already opened. Scalars use the built-in adapters. player_position, player_metrics and
 * player_projected_game_stats use unbuffered obj() wrappers. Game stats, stats, sport, team,
 * league, schedule and the metric in each Player_metric use obj(true), so their adapters can read
 * __typename, rewind and read the object again through the matching fragment adapter. Writing
 * mirrors reading, with each wrapper writing __typename and then the fragment's fields into one
 * object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerFragmentImpl_ResponseAdapter {
  object PlayerFragment : Adapter<com.vellazo.fragment.PlayerFragment> {
    /**
     * selectName returns positions in this list, which the when in fromJson matches one to one
     * from 0 (id) to 17 (schedule); inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "first_name", "headshot_url", "last_name", "available_lucra", "lucra_position", "is_available", "current_status", "ranking", "player_position", "player_metrics", "player_projected_game_stats", "player_game_stats", "player_stats", "sport", "team", "league", "schedule")

    /**
     * Precondition: the reader is inside an object that the caller opened; this method reads names
     * until the object ends and leaves closing it to the caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment {
      var _id: Any? = null
      var _first_name: String? = null
      var _headshot_url: String? = null
      var _last_name: String? = null
      var _available_lucra: Boolean? = null
      var _lucra_position: String? = null
      var _is_available: Boolean? = null
      var _current_status: String? = null
      var _ranking: Int? = null
      var _player_position: com.vellazo.fragment.PlayerFragment.Player_position? = null
      var _player_metrics: List<com.vellazo.fragment.PlayerFragment.Player_metric>? = null
      var _player_projected_game_stats: List<com.vellazo.fragment.PlayerFragment.Player_projected_game_stat>? = null
      var _player_game_stats: List<com.vellazo.fragment.PlayerFragment.Player_game_stat>? = null
      var _player_stats: List<com.vellazo.fragment.PlayerFragment.Player_stat>? = null
      var _sport: com.vellazo.fragment.PlayerFragment.Sport? = null
      var _team: com.vellazo.fragment.PlayerFragment.Team? = null
      var _league: com.vellazo.fragment.PlayerFragment.League? = null
      var _schedule: com.vellazo.fragment.PlayerFragment.Schedule? = null

      // Field order in the JSON is free: for {"schedule":{...},"id":9,...} selectName returns 17
      // and then 0. Unknown names are skipped, a repeated name overwrites, and -1 at the end of
      // the object exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _first_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _headshot_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _last_name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _available_lucra = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lucra_position = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _current_status = StringAdapter.fromJson(reader, customScalarAdapters)
          // ranking accepts either a JSON null or an absent key and leaves null in both cases.
          8 -> _ranking = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _player_position = Player_position.obj().nullable().fromJson(reader, customScalarAdapters)
          // Elements are plain objects opened by obj(); an empty array gives an empty list, which
          // is still a non-null value for the !! below.
          10 -> _player_metrics = Player_metric.obj().list().fromJson(reader, customScalarAdapters)
          11 -> _player_projected_game_stats = Player_projected_game_stat.obj().list().fromJson(reader, customScalarAdapters)
          // list() applies the buffered obj(true) to each element, so every game stat object is
          // buffered separately before its wrapper rewinds it.
          12 -> _player_game_stats = Player_game_stat.obj(true).list().fromJson(reader, customScalarAdapters)
          13 -> _player_stats = Player_stat.obj(true).list().fromJson(reader, customScalarAdapters)
          // A required nested object, buffered because the Sport wrapper rewinds.
          14 -> _sport = Sport.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() returns null on JSON null before obj(true) buffers anything; league on the
          // next line behaves the same way.
          15 -> _team = Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 -> _league = League.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // schedule has no nullable() wrapper, so the schedule object is expected to be present.
          17 -> _schedule = Schedule.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Thirteen fields go through !! and throw NullPointerException if never set, including the
      // four lists; headshot_url, ranking, player_position, team and league may remain null.
      return com.vellazo.fragment.PlayerFragment(
        id = _id!!,
        first_name = _first_name!!,
        headshot_url = _headshot_url,
        last_name = _last_name!!,
        available_lucra = _available_lucra!!,
        lucra_position = _lucra_position!!,
        is_available = _is_available!!,
        current_status = _current_status!!,
        ranking = _ranking,
        player_position = _player_position,
        player_metrics = _player_metrics!!,
        player_projected_game_stats = _player_projected_game_stats!!,
        player_game_stats = _player_game_stats!!,
        player_stats = _player_stats!!,
        sport = _sport!!,
        team = _team,
        league = _league,
        schedule = _schedule!!
      )
    }

    /**
     * Emits all eighteen fields in RESPONSE_NAMES order into the already open object; nullable
     * values are written as explicit JSON nulls rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("first_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("headshot_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headshot_url)

      writer.name("last_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.last_name)

      writer.name("available_lucra")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available_lucra)

      writer.name("lucra_position")
      StringAdapter.toJson(writer, customScalarAdapters, value.lucra_position)

      writer.name("is_available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_available)

      writer.name("current_status")
      StringAdapter.toJson(writer, customScalarAdapters, value.current_status)

      writer.name("ranking")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ranking)

      writer.name("player_position")
      Player_position.obj().nullable().toJson(writer, customScalarAdapters, value.player_position)

      writer.name("player_metrics")
      Player_metric.obj().list().toJson(writer, customScalarAdapters, value.player_metrics)

      writer.name("player_projected_game_stats")
      Player_projected_game_stat.obj().list().toJson(writer, customScalarAdapters, value.player_projected_game_stats)

      writer.name("player_game_stats")
      // obj(true) routes each element through a map-backed writer before it reaches writer,
      // matching the buffered read.
      Player_game_stat.obj(true).list().toJson(writer, customScalarAdapters, value.player_game_stats)

      writer.name("player_stats")
      Player_stat.obj(true).list().toJson(writer, customScalarAdapters, value.player_stats)

      writer.name("sport")
      Sport.obj(true).toJson(writer, customScalarAdapters, value.sport)

      writer.name("team")
      Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)

      writer.name("league")
      League.obj(true).nullable().toJson(writer, customScalarAdapters, value.league)

      writer.name("schedule")
      // This is the last field written; the caller closes the object afterwards.
      Schedule.obj(true).toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Same shape as the position adapter for MinPlayerFragment, but it produces
   * PlayerFragment.Player_position; both names are required.
   */
  object Player_position : Adapter<com.vellazo.fragment.PlayerFragment.Player_position> {
    val RESPONSE_NAMES: List<String> = listOf("position", "display_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Player_position {
      var _position: String? = null
      var _display_name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A position or display_name that is absent or null throws NullPointerException.
      return com.vellazo.fragment.PlayerFragment.Player_position(
        position = _position!!,
        display_name = _display_name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Player_position
    ) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)
    }
  }

  /**
   * One level of nesting with no fragment: reads the metric field directly, while the metric
   * object itself is buffered with obj(true) for the rewinding Metric adapter.
   */
  object Player_metric : Adapter<com.vellazo.fragment.PlayerFragment.Player_metric> {
    val RESPONSE_NAMES: List<String> = listOf("metric")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Player_metric {
      var _metric: com.vellazo.fragment.PlayerFragment.Metric? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metric = Metric.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element without a metric key throws here.
      return com.vellazo.fragment.PlayerFragment.Player_metric(
        metric = _metric!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Player_metric
    ) {
      writer.name("metric")
      Metric.obj(true).toJson(writer, customScalarAdapters, value.metric)
    }
  }

  /**
   * Reads a metric object twice: once for __typename, then in full through MetricFragment after
   * rewinding the buffered copy.
   */
  object Metric : Adapter<com.vellazo.fragment.PlayerFragment.Metric> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The rewind below needs the buffered reader that obj(true) supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Metric {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every metric field other than __typename is skipped in this pass.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Brings the reader back to the object's first field so MetricFragment reads id,
      // display_name and the rest from the start.
      reader.rewind()
      val _metricFragment = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.PlayerFragment.Metric(
        __typename = ___typename!!,
        metricFragment = _metricFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Metric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // MetricFragment writes its seven fields directly after __typename, inside the object opened
      // by the caller's obj(true).
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters, value.metricFragment)
    }
  }

  /**
   * A plain object with two fields; no fragment and no rewind.
   */
  object Player_projected_game_stat : Adapter<com.vellazo.fragment.PlayerFragment.Player_projected_game_stat> {
    val RESPONSE_NAMES: List<String> = listOf("metric_id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Player_projected_game_stat {
      var _metric_id: String? = null
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metric_id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps whatever JSON value arrives, such as a number, string, list
          // or map, and yields null for JSON null or a missing key.
          1 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only metric_id is required; {"metric_id":"pts"} alone produces a stat whose value is null.
      return com.vellazo.fragment.PlayerFragment.Player_projected_game_stat(
        metric_id = _metric_id!!,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Player_projected_game_stat
    ) {
      writer.name("metric_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.metric_id)

      writer.name("value")
      // A null value is written as JSON null, so the value key is always present in the output.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * A two-pass read of one game stat element: __typename first, then PlayerGameStatsFragment over
   * the rewound object.
   */
  object Player_game_stat : Adapter<com.vellazo.fragment.PlayerFragment.Player_game_stat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Player_game_stat {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would begin after the last field already consumed
      // above.
      reader.rewind()
      val _playerGameStatsFragment = PlayerGameStatsFragmentImpl_ResponseAdapter.PlayerGameStatsFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws only after the fragment has already been read.
      return com.vellazo.fragment.PlayerFragment.Player_game_stat(
        __typename = ___typename!!,
        playerGameStatsFragment = _playerGameStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Player_game_stat
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same element object.
      PlayerGameStatsFragmentImpl_ResponseAdapter.PlayerGameStatsFragment.toJson(writer, customScalarAdapters, value.playerGameStatsFragment)
    }
  }

  /**
   * Same two-pass read as Player_game_stat, with PlayerStatsFragment as the second reader.
   */
  object Player_stat : Adapter<com.vellazo.fragment.PlayerFragment.Player_stat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Player_stat {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered element that list() and obj(true) produced for this entry.
      reader.rewind()
      val _playerStatsFragment = PlayerStatsFragmentImpl_ResponseAdapter.PlayerStatsFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.PlayerFragment.Player_stat(
        __typename = ___typename!!,
        playerStatsFragment = _playerStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Player_stat
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the stats fragment's fields into the element object after __typename.
      PlayerStatsFragmentImpl_ResponseAdapter.PlayerStatsFragment.toJson(writer, customScalarAdapters, value.playerStatsFragment)
    }
  }

  /**
   * Wrapper for the required sport object; the second pass goes through SportFragment.
   */
  object Sport : Adapter<com.vellazo.fragment.PlayerFragment.Sport> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Sport {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field so SportFragment sees the fields the loop skipped.
      reader.rewind()
      val _sportFragment = SportFragmentImpl_ResponseAdapter.SportFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.PlayerFragment.Sport(
        __typename = ___typename!!,
        sportFragment = _sportFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Sport
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SportFragmentImpl_ResponseAdapter.SportFragment.toJson(writer, customScalarAdapters, value.sportFragment)
    }
  }

  /**
   * Wrapper for a non-null team; a JSON null never reaches this adapter, because nullable() in the
   * parent handles it.
   */
  object Team : Adapter<com.vellazo.fragment.PlayerFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Team {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Second pass over the buffered team object, for TeamFragment.
      reader.rewind()
      val _teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.PlayerFragment.Team(
        __typename = ___typename!!,
        teamFragment = _teamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Team
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }

  /**
   * Reads league through MinLeagueFragment, whose only required field is id; reached only when
   * league is not JSON null.
   */
  object League : Adapter<com.vellazo.fragment.PlayerFragment.League> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.League {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets MinLeagueFragment read id, name, priority and logo_url from the start of
      // the league object.
      reader.rewind()
      val _minLeagueFragment = MinLeagueFragmentImpl_ResponseAdapter.MinLeagueFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.PlayerFragment.League(
        __typename = ___typename!!,
        minLeagueFragment = _minLeagueFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.League
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The league fragment's fields, with explicit nulls for its nullable ones, follow __typename
      // in the same object.
      MinLeagueFragmentImpl_ResponseAdapter.MinLeagueFragment.toJson(writer, customScalarAdapters, value.minLeagueFragment)
    }
  }

  /**
   * Wrapper for the required schedule object; ScheduleFragment reads it on the second pass.
   */
  object Schedule : Adapter<com.vellazo.fragment.PlayerFragment.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerFragment.Schedule {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both passes read the same buffered schedule object; the first pass consumed it to its end,
      // so this rewind is required before ScheduleFragment runs.
      reader.rewind()
      val _scheduleFragment = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.PlayerFragment.Schedule(
        __typename = ___typename!!,
        scheduleFragment = _scheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerFragment.Schedule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The last value written by toJson; ScheduleFragment's fields end the schedule object, which
      // obj(true) in the parent closes.
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }
  }
}
