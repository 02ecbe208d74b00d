/*
 * Converts JSON to and from the MatchupParticipantGroupFragment model and its nested types through
 * Apollo's Adapter interface. The top adapter matches each incoming name against its
 * RESPONSE_NAMES list and hands the value to a child adapter chosen by that index. Detail adapters
 * repeat this one level down, reaching adapters that read only __typename, rewind, and pass the
 * same object to a fragment adapter in another file. Reading takes fields in any order and leaves
 * absent nullable fields null, while an absent required field throws when the model is built.
 * Writing emits every field in list order, nulls included.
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
 * Holds one adapter object per model type. None has mutable state, since each keeps only an
 * immutable name list, so the same instances serve every read and write.
 */
object MatchupParticipantGroupFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the root fragment object. Its child adapters are the sibling objects below, each
   * wrapped on demand with obj, list and nullable.
   */
  object MatchupParticipantGroupFragment : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment> {
    /**
     * Fills nine locals from whatever names the reader reports, then builds the model once the
     * loop ends. It reads no name it does not list, so a field missing from the JSON simply keeps
     * its null start value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment {
      // Every local starts as null, even for required fields, so the constructor call below can
      // tell "never seen" from "seen".
      var _outcome: matchup_outcome_status_enum? = null
      var _created_at: Any? = null
      var _id: Any? = null
      var _name: String? = null
      var _participants: List<com.vellazo.fragment.MatchupParticipantGroupFragment.Participant>? = null
      var _professional_team_stat_details: com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_team_stat_details? = null
      var _professional_player_stat_details: com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_player_stat_details? = null
      var _recreational_game_details: com.vellazo.fragment.MatchupParticipantGroupFragment.Recreational_game_details? = null
      var _group_score: com.vellazo.fragment.MatchupParticipantGroupFragment.Group_score? = null
      while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, and any other
        // result ends the loop. For example, {"id": 7, "participants": []} gives 2 and then 4, and
        // then the loop stops. That yields id = 7, an empty participants list, and null for the
        // other seven fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Outcome may be JSON null or absent; the enum adapter is wrapped in nullable() so a
          // null value is accepted rather than passed to the enum conversion.
          0 -> _outcome = matchup_outcome_status_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The id uses the non-null AnyAdapter, so its value arrives as whatever Kotlin value the
          // JSON holds (number, string, map or list) with no type check here.
          2 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is wrapped with obj(true), which buffers that element's object.
          // Participant.fromJson rewinds the reader, and rewinding needs this buffer, so dropping
          // the true would break each element's read. The list itself is not nullable: a JSON null
          // here is not accepted, but an empty array gives an empty list.
          4 -> _participants = Participant.obj(true).list().fromJson(reader, customScalarAdapters)
          // These four detail objects use obj() without buffering because their adapters never
          // rewind; nullable() lets each be JSON null.
          5 -> _professional_team_stat_details = Professional_team_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _professional_player_stat_details = Professional_player_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _recreational_game_details = Recreational_game_details.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _group_score = Group_score.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two !! operators make id and participants required. If either name never appeared,
      // construction throws a NullPointerException instead of returning a partly filled model.
      return com.vellazo.fragment.MatchupParticipantGroupFragment(
        _outcome,
        _created_at,
        _id!!,
        _name,
        _participants!!,
        _professional_team_stat_details,
        _professional_player_stat_details,
        _recreational_game_details,
        _group_score
      )
    }

    /**
     * Writes only name/value pairs in RESPONSE_NAMES order; opening and closing the surrounding
     * object is left to the caller or to the obj() wrapper. Null fields are written as explicit
     * JSON nulls through the nullable adapters, never omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment) {
      writer.name("outcome")
      matchup_outcome_status_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("participants")
      // Uses the same obj(true).list() chain as the reader, so a value written here reads back
      // through the same buffered path.
      Participant.obj(true).list().toJson(writer, customScalarAdapters, value.participants)
      writer.name("professional_team_stat_details")
      Professional_team_stat_details.obj().nullable().toJson(writer, customScalarAdapters, value.professional_team_stat_details)
      writer.name("professional_player_stat_details")
      Professional_player_stat_details.obj().nullable().toJson(writer, customScalarAdapters, value.professional_player_stat_details)
      writer.name("recreational_game_details")
      Recreational_game_details.obj().nullable().toJson(writer, customScalarAdapters, value.recreational_game_details)
      writer.name("group_score")
      Group_score.obj().nullable().toJson(writer, customScalarAdapters, value.group_score)
    }

    /**
     * The position of each name must match its branch number in fromJson. Reordering, inserting or
     * removing a name without renumbering the when branches would send values into the wrong
     * locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("outcome", "created_at", "id", "name", "participants", "professional_team_stat_details", "professional_player_stat_details", "recreational_game_details", "group_score")
  }

  /**
   * Reads one participants element: it takes __typename itself and leaves every other field to the
   * ParticipantsFragment adapter.
   */
  object Participant : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Participant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Participant {
      var __typename: String? = null
      while (true) {
        // Only __typename is listed, so the loop captures it and no other field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves the reader back to the start of this buffered object so the fragment
      // adapter can read every field, __typename included, from the beginning. It works only
      // because the caller wrapped this adapter in obj(true).
      reader.rewind()
      val `participantsFragment` = ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: an object without it throws here, after the fragment adapter has
      // already finished its read.
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Participant(
        __typename!!,
        participantsFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter append its own fields into the same
     * open object, so the two halves merge into one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Participant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.toJson(writer, customScalarAdapters, value.participantsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the team value of the professional team details: it captures __typename and then rewinds
   * and delegates to TeamFragment, like Participant does.
   */
  object Team : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Team> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Team {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffer from Team.obj(true) in Professional_team_stat_details.
      reader.rewind()
      val `teamFragment` = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Team(
        __typename!!,
        teamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the required schedule value of the team details with the same capture-then-rewind steps,
   * delegating to ScheduleFragment.
   */
  object Schedule : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Schedule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Schedule {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffer from Schedule.obj(true).
      reader.rewind()
      val `scheduleFragment` = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Schedule(
        __typename!!,
        scheduleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Schedule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Metric adapter for the team details; it and Metric1 both delegate to MetricFragment but build
   * distinct model classes, one per parent.
   */
  object Metric : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Metric> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Metric {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffer from Metric.obj(true); nullable() only wraps it, so a JSON null never
      // reaches this rewind.
      reader.rewind()
      val `metricFragment` = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Metric(
        __typename!!,
        metricFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Metric) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters, value.metricFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads sports_team_stats, a single value field read with NullableAnyAdapter; no rewind happens,
   * so its caller uses an unbuffered obj().
   */
  object Sports_team_stats : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_team_stats> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_team_stats {
      var _value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value may be any JSON type, or null; an object with no value name gives a model
          // holding null.
          0 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_team_stats(
        _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_team_stats) {
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Metric adapter for the player details; apart from the model class it builds, it reads and
   * writes exactly like Metric.
   */
  object Metric1 : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Metric1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Metric1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffer from Metric1.obj(true) in Professional_player_stat_details.
      reader.rewind()
      val `metricFragment` = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Metric1(
        __typename!!,
        metricFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Metric1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters, value.metricFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same single nullable value shape as Sports_team_stats, used under the player details.
   */
  object Sports_player_stats : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_player_stats> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_player_stats {
      var _value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_player_stats(
        _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_player_stats) {
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads the required player value with the capture-then-rewind steps, delegating to
   * PlayerFragment.
   */
  object Player : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Player> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffer from Player.obj(true).
      reader.rewind()
      val `playerFragment` = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Player(
        __typename!!,
        playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the team-level detail object: six fields, where schedule and team are required and the
   * rest may be null or absent.
   */
  object Professional_team_stat_details : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_team_stat_details> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_team_stat_details {
      var _created_at: Any? = null
      var _metric: com.vellazo.fragment.MatchupParticipantGroupFragment.Metric? = null
      var _schedule: com.vellazo.fragment.MatchupParticipantGroupFragment.Schedule? = null
      var _spread: Any? = null
      var _team: com.vellazo.fragment.MatchupParticipantGroupFragment.Team? = null
      var _sports_team_stats: com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_team_stats? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Metric rewinds, and nullable because metric may be JSON null;
          // nullable() wraps the buffered adapter, so a null is handled before any buffering.
          1 -> _metric = Metric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Schedule and team have no nullable() wrapper, so a JSON null for either is not
          // accepted here.
          2 -> _schedule = Schedule.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _spread = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _team = Team.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _sports_team_stats = Sports_team_stats.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on schedule and team throws when either name was missing from the object.
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_team_stat_details(
        _created_at,
        _metric,
        _schedule!!,
        _spread,
        _team!!,
        _sports_team_stats
      )
    }

    /**
     * Writes the six fields in list order, using the same buffered and nullable wrappers as the
     * reader.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_team_stat_details) {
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
      Sports_team_stats.obj().nullable().toJson(writer, customScalarAdapters, value.sports_team_stats)
    }

    val RESPONSE_NAMES: List<String> = listOf("created_at", "metric", "schedule", "spread", "team", "sports_team_stats")
  }

  /**
   * Reads the player-level detail object. Only player is required; created_at, metric,
   * sports_player_stats and spread may be null or absent.
   */
  object Professional_player_stat_details : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_player_stat_details> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_player_stat_details {
      var _created_at: Any? = null
      var _metric: com.vellazo.fragment.MatchupParticipantGroupFragment.Metric1? = null
      var _player: com.vellazo.fragment.MatchupParticipantGroupFragment.Player? = null
      var _sports_player_stats: com.vellazo.fragment.MatchupParticipantGroupFragment.Sports_player_stats? = null
      var _spread: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _metric = Metric1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Player is buffered for its rewind and not nullable, so a JSON null player is not
          // accepted.
          2 -> _player = Player.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _sports_player_stats = Sports_player_stats.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _spread = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on player throws when the player name never appeared.
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_player_stat_details(
        _created_at,
        _metric,
        _player!!,
        _sports_player_stats,
        _spread
      )
    }

    /**
     * Writes the five fields in list order, matching the reader's wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Professional_player_stat_details) {
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("metric")
      Metric1.obj(true).nullable().toJson(writer, customScalarAdapters, value.metric)
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
      writer.name("sports_player_stats")
      Sports_player_stats.obj().nullable().toJson(writer, customScalarAdapters, value.sports_player_stats)
      writer.name("spread")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.spread)
    }

    val RESPONSE_NAMES: List<String> = listOf("created_at", "metric", "player", "sports_player_stats", "spread")
  }

  /**
   * Reads the recreational detail object: score is a required string and handicap may be any JSON
   * value or null.
   */
  object Recreational_game_details : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Recreational_game_details> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Recreational_game_details {
      var _score: String? = null
      var _handicap: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, not the nullable variant, is used, so score must be a JSON string when
          // present.
          0 -> _score = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _handicap = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on score throws when the score name never appeared.
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Recreational_game_details(
        _score!!,
        _handicap
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Recreational_game_details) {
      writer.name("score")
      StringAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("handicap")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.handicap)
    }

    val RESPONSE_NAMES: List<String> = listOf("score", "handicap")
  }

  /**
   * Reads the group score object. Both fields are optional, so an empty object {} gives a model
   * with score and user_finished_at both null.
   */
  object Group_score : Adapter<com.vellazo.fragment.MatchupParticipantGroupFragment.Group_score> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MatchupParticipantGroupFragment.Group_score {
      var _score: Any? = null
      var _user_finished_at: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _score = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _user_finished_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.MatchupParticipantGroupFragment.Group_score(
        _score,
        _user_finished_at
      )
    }

    /**
     * Both fields are written every time, as JSON null when the model holds null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.MatchupParticipantGroupFragment.Group_score) {
      writer.name("score")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("user_finished_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.user_finished_at)
    }

    val RESPONSE_NAMES: List<String> = listOf("score", "user_finished_at")
  }
}
