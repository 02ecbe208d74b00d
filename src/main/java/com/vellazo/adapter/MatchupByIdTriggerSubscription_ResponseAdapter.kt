/*
 * Converts the JSON payload of the matchup-by-id subscription into the nested
 * MatchupByIdTriggerSubscription model classes, and back again, with one adapter object per level
 * of the response tree. Data reads matchup_by_pk, which holds a list of participant groups. Each
 * group holds participants, an optional score, and optional team or player stat details, and both
 * of those lead down to a schedule status and timestamp. Every fromJson gathers fields into local
 * nullable variables in whatever order the JSON supplies them, then builds the model, using !! on
 * required fields. Every toJson writes its fields in the fixed order of its RESPONSE_NAMES list,
 * and obj() opens and closes the JSON object around each nested adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.MatchupByIdTriggerSubscription
import com.vellazo.fragment.ParticipantsFragmentImpl_ResponseAdapter
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.schedule_status_types_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

public object MatchupByIdTriggerSubscription_ResponseAdapter {
  
  public object Data : Adapter<MatchupByIdTriggerSubscription.Data> {
    /**
     * Position in this list is the index selectName returns, so the when branches below must keep
     * the same order as these names; the same holds for every RESPONSE_NAMES list in this file.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matchup_by_pk")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Data {
      // Stays null if the key is missing or holds JSON null, so an event with no matching matchup
      // gives Data(matchup_by_pk = null) rather than an error.
      var _matchup_by_pk: MatchupByIdTriggerSubscription.Matchup_by_pk? = null
      // Reads names until selectName yields a value outside 0 until RESPONSE_NAMES.size, which the
      // else branch treats as the end of the wanted fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles a JSON null before obj() would try to open an object, so a null
          // matchup row parses without failing.
          0 -> _matchup_by_pk = Matchup_by_pk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdTriggerSubscription.Data(
        matchup_by_pk = _matchup_by_pk
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Data
    ) {
      // Writes only name/value pairs; the enclosing braces come from the caller, the way obj()
      // supplies them for every nested adapter here.
      writer.name("matchup_by_pk")
      Matchup_by_pk.obj().nullable().toJson(writer, customScalarAdapters, value.matchup_by_pk)
    }
  }

  /**
   * score and user_finished_at are typed Any? and read with NullableAnyAdapter, so each comes back
   * as whatever plain JSON value the server sent, possibly null.
   */
  public object Group_score : Adapter<MatchupByIdTriggerSubscription.Group_score> {
    public val RESPONSE_NAMES: List<String> = listOf("score", "user_finished_at")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Group_score {
      var _score: Any? = null
      var _user_finished_at: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _score = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _user_finished_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdTriggerSubscription.Group_score(
        score = _score,
        user_finished_at = _user_finished_at
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Group_score
    ) {
      writer.name("score")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("user_finished_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.user_finished_at)
    }
  }

  public object Matchup_by_pk : Adapter<MatchupByIdTriggerSubscription.Matchup_by_pk> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "updated_at", "participant_groups",
        "reward_type", "status")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Matchup_by_pk {
      // All fields start null so keys may arrive in any order; required ones are checked only when
      // the model is built.
      var _id: Any? = null
      var _updated_at: Any? = null
      var _participant_groups: List<MatchupByIdTriggerSubscription.Participant_group>? = null
      var _reward_type: matchup_reward_type_enum? = null
      var _status: matchup_status_enum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter, unlike NullableAnyAdapter on the next line, expects a non-null value, so
          // id is required while updated_at may be null.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _updated_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // list() without nullable() means the list itself must be present and non-null, though
          // it may be empty.
          2 -> _participant_groups = Participant_group.obj().list().fromJson(reader, customScalarAdapters)
          // reward_type is the only enum here wrapped in nullable(), so a JSON null gives a null
          // reward type.
          3 -> _reward_type = matchup_reward_type_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // status has no nullable() wrapper, and the !! below also rejects its absence.
          4 -> _status = matchup_status_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, participant_groups and status throws NullPointerException if any never
      // appeared; for example {"id":1,"status":"x"} with no participant_groups fails here.
      return MatchupByIdTriggerSubscription.Matchup_by_pk(
        id = _id!!,
        updated_at = _updated_at,
        participant_groups = _participant_groups!!,
        reward_type = _reward_type,
        status = _status!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Matchup_by_pk
    ) {
      // Keys are written in RESPONSE_NAMES order, so reading and then writing a value can reorder
      // keys relative to the original JSON.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("updated_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
      writer.name("participant_groups")
      Participant_group.obj().list().toJson(writer, customScalarAdapters, value.participant_groups)
      writer.name("reward_type")
      matchup_reward_type_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reward_type)
      writer.name("status")
      matchup_status_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads only __typename itself and hands the rest of the same object to the participants
   * fragment adapter.
   */
  public object Participant : Adapter<MatchupByIdTriggerSubscription.Participant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Participant {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string, and the !! below makes __typename required.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter can read the
      // fields the loop above passed over; Participant_group wraps this adapter with obj(true),
      // which buffers the object and makes the rewind possible.
      reader.rewind()
      // The fragment reads from the same JSON level as __typename, not from a nested key.
      val participantsFragment =
          ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.fromJson(reader,
          customScalarAdapters)
      return MatchupByIdTriggerSubscription.Participant(
        __typename = __typename!!,
        participantsFragment = participantsFragment
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Participant
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended into the same object right after __typename, under no
      // name of their own.
      ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.toJson(writer, customScalarAdapters, value.participantsFragment)
    }
  }

  public object Participant_group : Adapter<MatchupByIdTriggerSubscription.Participant_group> {
    public val RESPONSE_NAMES: List<String> = listOf("participants", "group_score",
        "professional_team_stat_details", "professional_player_stat_details")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Participant_group {
      var _participants: List<MatchupByIdTriggerSubscription.Participant>? = null
      var _group_score: MatchupByIdTriggerSubscription.Group_score? = null
      var _professional_team_stat_details:
          MatchupByIdTriggerSubscription.Professional_team_stat_details? = null
      var _professional_player_stat_details:
          MatchupByIdTriggerSubscription.Professional_player_stat_details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each participant object before Participant.fromJson runs, which is
          // what lets that method rewind over it.
          0 -> _participants = Participant.obj(true).list().fromJson(reader, customScalarAdapters)
          // group_score and both stat-detail fields below are nullable and may be absent; only
          // participants is required by the !! at construction.
          1 -> _group_score = Group_score.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _professional_team_stat_details = Professional_team_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _professional_player_stat_details = Professional_player_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only participants carries !!, so a group with no participants key throws while missing
      // score or stat details give nulls.
      return MatchupByIdTriggerSubscription.Participant_group(
        participants = _participants!!,
        group_score = _group_score,
        professional_team_stat_details = _professional_team_stat_details,
        professional_player_stat_details = _professional_player_stat_details
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Participant_group
    ) {
      writer.name("participants")
      // Uses the same obj(true) wrapper as the reading side so both directions go through one
      // adapter shape.
      Participant.obj(true).list().toJson(writer, customScalarAdapters, value.participants)
      writer.name("group_score")
      Group_score.obj().nullable().toJson(writer, customScalarAdapters, value.group_score)
      writer.name("professional_team_stat_details")
      Professional_team_stat_details.obj().nullable().toJson(writer, customScalarAdapters, value.professional_team_stat_details)
      writer.name("professional_player_stat_details")
      Professional_player_stat_details.obj().nullable().toJson(writer, customScalarAdapters, value.professional_player_stat_details)
    }
  }

  public object Player : Adapter<MatchupByIdTriggerSubscription.Player> {
    public val RESPONSE_NAMES: List<String> = listOf("schedule")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Player {
      var _schedule: MatchupByIdTriggerSubscription.Schedule1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() here, so schedule must be a JSON object; the !! below also rejects its
          // absence.
          0 -> _schedule = Schedule1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdTriggerSubscription.Player(
        schedule = _schedule!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Player
    ) {
      writer.name("schedule")
      Schedule1.obj().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Player path: a group's player stat details lead through Player to a Schedule1.
   */
  public object Professional_player_stat_details :
      Adapter<MatchupByIdTriggerSubscription.Professional_player_stat_details> {
    public val RESPONSE_NAMES: List<String> = listOf("player")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Professional_player_stat_details {
      var _player: MatchupByIdTriggerSubscription.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // player is required: a null value fails in obj() and an absent key fails at the !!
          // below.
          0 -> _player = Player.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdTriggerSubscription.Professional_player_stat_details(
        player = _player!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Professional_player_stat_details
    ) {
      writer.name("player")
      Player.obj().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Team path: a group's team stat details lead directly to a Schedule.
   */
  public object Professional_team_stat_details :
      Adapter<MatchupByIdTriggerSubscription.Professional_team_stat_details> {
    public val RESPONSE_NAMES: List<String> = listOf("schedule")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Professional_team_stat_details {
      var _schedule: MatchupByIdTriggerSubscription.Schedule? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // schedule is required in the same way as player above.
          0 -> _schedule = Schedule.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupByIdTriggerSubscription.Professional_team_stat_details(
        schedule = _schedule!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Professional_team_stat_details
    ) {
      writer.name("schedule")
      Schedule.obj().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Schedule and Schedule1 read and write the same two fields in the same way; they are separate
   * because the team and player paths produce different model classes.
   */
  public object Schedule : Adapter<MatchupByIdTriggerSubscription.Schedule> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "updated_at")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Schedule {
      var _status: schedule_status_types_enum? = null
      var _updated_at: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // This updated_at is read with AnyAdapter and so must be non-null, unlike the nullable
          // updated_at on Matchup_by_pk.
          1 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields carry !!, so a schedule missing status or updated_at throws.
      return MatchupByIdTriggerSubscription.Schedule(
        status = _status!!,
        updated_at = _updated_at!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Schedule
    ) {
      // status goes through the enum adapter and updated_at through AnyAdapter, matching the
      // reading side field for field.
      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }

  /**
   * Same reading and writing as Schedule, but produces the Schedule1 type that Player holds.
   */
  public object Schedule1 : Adapter<MatchupByIdTriggerSubscription.Schedule1> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "updated_at")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupByIdTriggerSubscription.Schedule1 {
      var _status: schedule_status_types_enum? = null
      var _updated_at: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields carry !!, so a missing status or updated_at throws here as well.
      return MatchupByIdTriggerSubscription.Schedule1(
        status = _status!!,
        updated_at = _updated_at!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupByIdTriggerSubscription.Schedule1
    ) {
      writer.name("status")
      // The enum adapter writes status, and the line after writes updated_at as a plain JSON
      // value.
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
