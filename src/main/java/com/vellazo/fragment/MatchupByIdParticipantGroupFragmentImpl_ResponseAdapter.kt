/*
 * Converts the matchup participant group fragment between Apollo's streaming JSON reader and
 * writer and its Kotlin model, with one nested Adapter object for each object-valued field. The
 * outer MatchupByIdParticipantGroupFragment adapter matches each key by its index in
 * RESPONSE_NAMES. It passes object fields to the nested adapters through obj(), which opens and
 * closes the JSON object around their fromJson and toJson, and adds nullable() or list() where a
 * field may be null or repeats. The adapters for Metric, Metric1, Participant, Player, Schedule
 * and Team read __typename, rewind the reader and then let a separate fragment adapter read the
 * same object again, so their callers wrap them with obj(true) to buffer the object. A required
 * key that never appears leaves its variable null, and the !! in the constructor call then throws
 * a NullPointerException after the object has been read.
 */
package com.vellazo.fragment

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
import com.vellazo.type.adapter.matchup_outcome_status_enum_ResponseAdapter
import com.vellazo.type.matchup_outcome_status_enum

/**
 * Only a container: the nested objects keep no mutable state between calls, since every fromJson
 * works on local variables.
 */
public object MatchupByIdParticipantGroupFragmentImpl_ResponseAdapter {
  /**
   * Reads the group's score and user_finished_at, both custom scalars kept as Any? and passed
   * through NullableAnyAdapter, so either may be JSON null or absent without error.
   */
  public object Group_score :
      Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Group_score> {
    /**
     * Keys are matched by position: selectName gives 0 for "score" and 1 for "user_finished_at",
     * and those numbers are the when branches below, so reordering this list without the branches
     * would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "score",
      "user_finished_at"
    )

    /**
     * Expects the reader to be inside an object that is already open; beginObject and endObject
     * come from the obj() wrapper that the parent applies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Group_score {
      var score: Any? = null
      var user_finished_at: Any? = null
      // Keys may arrive in any order, and the loop runs until selectName gives an index with no
      // branch, such as at the end of the object; {"user_finished_at": null, "score": 12} takes
      // branch 1 and then branch 0, giving score 12 and a null user_finished_at.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_finished_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is required, so an empty object gives a Group_score with both values null.
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Group_score(
          score = score,
          user_finished_at = user_finished_at
      )
    }

    /**
     * Writes both keys every time and emits JSON null for a null value instead of dropping the
     * key; the surrounding braces are written by obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Group_score,
    ) {
      writer.name("score")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("user_finished_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.user_finished_at)
    }
  }

  /**
   * Adapter for the metric of team stat details; it reads only __typename itself and takes all
   * other fields from MetricFragmentImpl_ResponseAdapter.MetricFragment.
   */
  public object Metric : Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Relies on the obj(true) wrapper used in Professional_team_stat_details, which buffers the
     * object so that the rewind below can replay it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed keys of this object, and rewinding returns to its start so
      // that the fragment adapter reads the whole object from its first key, not from where the
      // loop stopped.
      reader.rewind()
      val metricFragment = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename key; the fragment result is stored
      // next to it as its own value, not merged into this class.
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric(
          __typename = __typename!!,
          metricFragment = metricFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // under a nested key, mirroring how fromJson read both from one object.
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters,
          value.metricFragment)
    }
  }

  /**
   * Has the same shape as Metric but serves the metric of player stat details; both parse the
   * metric's fields through the same MetricFragment adapter, so a change there affects both.
   */
  public object Metric1 : Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Metric, this replays the buffered object from its start for MetricFragment, which
      // needs the obj(true) wrapper used by Professional_player_stat_details.
      reader.rewind()
      val metricFragment = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader,
          customScalarAdapters)
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric1(
          __typename = __typename!!,
          metricFragment = metricFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters,
          value.metricFragment)
    }
  }

  /**
   * Adapter for one element of the participants list: the list adapter in
   * MatchupByIdParticipantGroupFragment calls it once per element, each wrapped in obj(true) so
   * that the element is buffered and can be rewound.
   */
  public object Participant :
      Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Participant> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Participant {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once __typename is read, the reader goes back to the start of the element so that
      // ParticipantsFragment parses the full element.
      reader.rewind()
      val participantsFragment =
          ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.fromJson(reader,
          customScalarAdapters)
      // A participant element without __typename fails here with a NullPointerException, which
      // aborts the whole list.
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Participant(
          __typename = __typename!!,
          participantsFragment = participantsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Participant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.toJson(writer,
          customScalarAdapters, value.participantsFragment)
    }
  }

  /**
   * Adapter for the player of player stat details; like the other typename adapters it keeps
   * __typename and passes the rest of the object to PlayerFragment after rewinding.
   */
  public object Player : Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Player> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val playerFragment =
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Player(
          __typename = __typename!!,
          playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }

  /**
   * Reads player stat details: two custom scalars, an optional metric, a required player and
   * optional stats, each object field through its own nested adapter.
   */
  public object Professional_player_stat_details :
      Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_player_stat_details> {
    /**
     * Index 2, "player", is the only required entry; the other four keys may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "created_at",
      "metric",
      "player",
      "sports_player_stats",
      "spread"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_player_stat_details {
      var created_at: Any? = null
      var metric: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric1? = null
      var player: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Player? = null
      var sports_player_stats:
          com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_player_stats? = null
      var spread: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the metric because Metric1 rewinds; nullable() sits outside it, so a
          // JSON null is returned as null without reaching Metric1.
          1 -> metric =
              Metric1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() here, so a JSON null for player fails inside the object
          // adapter, and a missing key is caught by player!! below.
          2 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
          // Sports_player_stats never rewinds, so plain obj() without buffering is enough.
          3 -> sports_player_stats =
              Sports_player_stats.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> spread = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only player is checked with !!; an object holding just "player" yields null for the other
      // four fields.
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_player_stat_details(
          created_at = created_at,
          metric = metric,
          player = player!!,
          sports_player_stats = sports_player_stats,
          spread = spread
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order with the same wrappers as fromJson, so this
     * adapter can read the output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_player_stat_details,
    ) {
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("metric")
      Metric1.obj(true).nullable().toJson(writer, customScalarAdapters, value.metric)

      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)

      writer.name("sports_player_stats")
      Sports_player_stats.obj().nullable().toJson(writer, customScalarAdapters,
          value.sports_player_stats)

      writer.name("spread")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.spread)
    }
  }

  /**
   * Reads team stat details, which need both a schedule and a team, each parsed through a buffered
   * adapter that rewinds.
   */
  public object Professional_team_stat_details :
      Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_team_stat_details> {
    /**
     * Branch numbers in fromJson follow this list, not the constructor: "spread" is 3, "team" is 4
     * and "sports_team_stats" is 5, so inserting a name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "created_at",
      "metric",
      "schedule",
      "spread",
      "team",
      "sports_team_stats"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_team_stat_details {
      var created_at: Any? = null
      var metric: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Metric? = null
      var schedule: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Schedule? = null
      var spread: Any? = null
      var team: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Team? = null
      var sports_team_stats:
          com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_team_stats? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> metric =
              Metric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Schedule here and team at index 4 both use obj(true) without nullable(): each must be
          // a non-null object, and each is buffered for its adapter's rewind.
          2 -> schedule = Schedule.obj(true).fromJson(reader, customScalarAdapters)
          3 -> spread = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> team = Team.obj(true).fromJson(reader, customScalarAdapters)
          5 -> sports_team_stats =
              Sports_team_stats.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If schedule is present but team is absent, team!! throws even though the rest of the
      // object parsed.
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_team_stat_details(
          created_at = created_at,
          metric = metric,
          schedule = schedule!!,
          spread = spread,
          team = team!!,
          sports_team_stats = sports_team_stats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_team_stat_details,
    ) {
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("metric")
      Metric.obj(true).nullable().toJson(writer, customScalarAdapters, value.metric)

      writer.name("schedule")
      Schedule.obj(true).toJson(writer, customScalarAdapters, value.schedule)

      writer.name("spread")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.spread)

      writer.name("team")
      Team.obj(true).toJson(writer, customScalarAdapters, value.team)

      writer.name("sports_team_stats")
      Sports_team_stats.obj().nullable().toJson(writer, customScalarAdapters,
          value.sports_team_stats)
    }
  }

  /**
   * Reads recreational game details; its score is a required String, unlike the Any? score of
   * Group_score, and handicap is an optional custom scalar.
   */
  public object Recreational_game_details :
      Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Recreational_game_details> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "score",
      "handicap"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Recreational_game_details {
      var score: String? = null
      var handicap: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handicap = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // score!! throws if the key never appeared, so an object holding only "handicap" cannot be
      // read.
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Recreational_game_details(
          score = score!!,
          handicap = handicap
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Recreational_game_details,
    ) {
      writer.name("score")
      StringAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("handicap")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.handicap)
    }
  }

  /**
   * Adapter for the schedule of team stat details, read through ScheduleFragment after a rewind;
   * its caller wraps it in obj(true).
   */
  public object Schedule : Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Schedule> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Schedule {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val scheduleFragment =
          ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Schedule(
          __typename = __typename!!,
          scheduleFragment = scheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Schedule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters,
          value.scheduleFragment)
    }
  }

  /**
   * Holds one custom scalar, value, which may be null; it does no rewind, so its caller uses
   * unbuffered obj().
   */
  public object Sports_player_stats :
      Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_player_stats> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_player_stats {
      var value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_player_stats(
          value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_player_stats,
    ) {
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same single-value shape as Sports_player_stats but serves team stats.
   */
  public object Sports_team_stats :
      Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_team_stats> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_team_stats {
      var value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_team_stats(
          value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Sports_team_stats,
    ) {
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for the team of team stat details: __typename plus TeamFragment fields read from the
   * same buffered object.
   */
  public object Team : Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Team> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Team {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that TeamFragment starts from the first key of the team object, which the
      // obj(true) in Professional_team_stat_details makes possible.
      reader.rewind()
      val teamFragment =
          TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Team(
          __typename = __typename!!,
          teamFragment = teamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Team,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters,
          value.teamFragment)
    }
  }

  /**
   * Top-level adapter for the fragment; like the nested adapters it handles fields only, without
   * beginObject or endObject, so the caller must supply an object that is already open.
   */
  public object MatchupByIdParticipantGroupFragment :
      Adapter<com.vellazo.fragment.MatchupByIdParticipantGroupFragment> {
    /**
     * Nine keys with indices 0 to 8; "id" (2) and "participants" (4) are required, and all others
     * are optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "outcome",
      "created_at",
      "id",
      "name",
      "participants",
      "professional_team_stat_details",
      "professional_player_stat_details",
      "recreational_game_details",
      "group_score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.MatchupByIdParticipantGroupFragment {
      // Every field starts as null, so a key the reader never reaches keeps null; only the two
      // required ones are checked with !! afterwards.
      var outcome: matchup_outcome_status_enum? = null
      var created_at: Any? = null
      var id: Any? = null
      var name: String? = null
      var participants: List<com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Participant>? =
          null
      var professional_team_stat_details:
          com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_team_stat_details? =
          null
      var professional_player_stat_details:
          com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Professional_player_stat_details? =
          null
      var recreational_game_details:
          com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Recreational_game_details? = null
      var group_score:
          com.vellazo.fragment.MatchupByIdParticipantGroupFragment.Group_score? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // outcome goes through the enum's response adapter, and nullable() lets a JSON null
          // produce a null outcome.
          0 -> outcome =
              matchup_outcome_status_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // id uses AnyAdapter, not NullableAnyAdapter, so unlike created_at it is required, and
          // its value stays untyped.
          2 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each participant element is buffered by obj(true) so that Participant can rewind;
          // list() reads a JSON array, so [] gives an empty list, and with no nullable() it
          // expects an array, not null.
          4 -> participants = Participant.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Each of the three detail objects is read on its own whenever its key appears; none
          // depends on another or on outcome.
          5 -> professional_team_stat_details =
              Professional_team_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> professional_player_stat_details =
              Professional_player_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> recreational_game_details =
              Recreational_game_details.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> group_score =
              Group_score.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id": 7, "participants": []} gives id 7, an empty participants list and null
      // for the other seven fields, while leaving out "participants" makes participants!! throw.
      return com.vellazo.fragment.MatchupByIdParticipantGroupFragment(
          outcome = outcome,
          created_at = created_at,
          id = id!!,
          name = name,
          participants = participants!!,
          professional_team_stat_details = professional_team_stat_details,
          professional_player_stat_details = professional_player_stat_details,
          recreational_game_details = recreational_game_details,
          group_score = group_score
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, using for each field the same adapter chain as
     * fromJson, so that fromJson can parse the output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MatchupByIdParticipantGroupFragment,
    ) {
      writer.name("outcome")
      matchup_outcome_status_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.outcome)

      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("participants")
      // obj(true) writes each element inside its own braces, and list() places them in a JSON
      // array, giving [] for an empty list.
      Participant.obj(true).list().toJson(writer, customScalarAdapters, value.participants)

      writer.name("professional_team_stat_details")
      Professional_team_stat_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.professional_team_stat_details)

      writer.name("professional_player_stat_details")
      Professional_player_stat_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.professional_player_stat_details)

      writer.name("recreational_game_details")
      Recreational_game_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.recreational_game_details)

      // A null group_score is written as JSON null under its key, not left out.
      writer.name("group_score")
      Group_score.obj().nullable().toJson(writer, customScalarAdapters,
          value.group_score)
    }
  }
}
