/*
 * Converts the JSON payload of the in-progress matchups subscription to and from its typed Kotlin
 * model. The work is split into one adapter object per nested selection. Data reads a list of
 * Matchup objects, and each Matchup reads a list of Participant_group objects. A group holds
 * Participant objects plus optional player or team stat details, and each of those leads to a
 * Schedule or a Schedule1. Every fromJson collects fields into local nullable variables while the
 * reader hands out field indexes, then builds the model. Wrappers such as obj(), list() and
 * nullable() supply the surrounding object, array and null handling.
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
import com.vellazo.InProgressMatchupsTriggerSubscription
import com.vellazo.fragment.ParticipantsFragmentImpl_ResponseAdapter
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.schedule_status_types_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * Groups the adapters so that each nested model type has its own Adapter. Parents call their
 * children's adapters by name, so the objects below must stay in step with the model classes they
 * build.
 */
object InProgressMatchupsTriggerSubscription_ResponseAdapter {
  object Data : Adapter<InProgressMatchupsTriggerSubscription.Data> {
    /**
     * Each fromJson below keeps the same rule: the position of a name in RESPONSE_NAMES is the
     * number its when branch matches. Reordering a list without renumbering the branches would
     * store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchup")

    /**
     * The loop asks selectName which expected field comes next. Any result without a branch ends
     * the loop. If "matchup" never appeared, _matchup stays null and the !! below throws a
     * NullPointerException instead of returning a partial Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Data {
      var _matchup: List<InProgressMatchupsTriggerSubscription.Matchup>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchup = Matchup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InProgressMatchupsTriggerSubscription.Data(
        matchup = _matchup!!
      )
    }

    /**
     * Writes only the field name and value. The enclosing braces come from whatever wrapper called
     * this adapter, as Data never opens or closes an object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Data) {
      writer.name("matchup")
      Matchup.obj().list().toJson(writer, customScalarAdapters, value.matchup)
    }
  }

  object Matchup : Adapter<InProgressMatchupsTriggerSubscription.Matchup> {
    /**
     * Field order in the JSON does not matter. For input {"status":…, "id":…}, selectName yields 4
     * and then 0, so _status and then _id are filled, followed by whatever other names appear.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "updated_at", "participant_groups", "reward_type", "status")

    /**
     * The fields split into required and optional. id, participant_groups and status are required
     * and are forced with !!. updated_at and reward_type may stay null when they are absent or
     * sent as JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Matchup {
      var _id: Any? = null
      var _updated_at: Any? = null
      var _participant_groups: List<InProgressMatchupsTriggerSubscription.Participant_group>? = null
      var _reward_type: matchup_reward_type_enum? = null
      var _status: matchup_status_enum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts JSON null here. By contrast, Schedule reads its updated_at
          // with AnyAdapter and forces it to be present.
          1 -> _updated_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _participant_groups = Participant_group.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass through as Kotlin null instead of reaching the enum
          // adapter.
          3 -> _reward_type = matchup_reward_type_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _status = matchup_status_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required field that is missing fails here with a NullPointerException, because of the !!
      // on id, participant_groups and status.
      return InProgressMatchupsTriggerSubscription.Matchup(
        id = _id!!,
        updated_at = _updated_at,
        participant_groups = _participant_groups!!,
        reward_type = _reward_type,
        status = _status!!
      )
    }

    /**
     * Writes the five fields in the same order as RESPONSE_NAMES. Nullable fields are written
     * through the same nullable-aware adapters used for reading, so a null value is emitted rather
     * than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Matchup) {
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
   * Builds a participant from two reads of the same JSON object. The first read picks out
   * __typename, and the second hands the whole object to the participants fragment adapter.
   */
  object Participant : Adapter<InProgressMatchupsTriggerSubscription.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop reads only __typename. Reaching a name outside RESPONSE_NAMES ends it, so the
     * reader may stop part-way through the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Participant {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves the reader back to the start of this participant's object, so the fragment
      // adapter reads every field again from the beginning. Without it, the fragment would see
      // only what follows __typename. This relies on Participant_group wrapping this adapter with
      // obj(true).
      reader.rewind()
      // The fragment's result is kept whole as participantsFragment, rather than being copied into
      // separate fields of Participant.
      val participantsFragment = ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.fromJson(reader, customScalarAdapters)

      return InProgressMatchupsTriggerSubscription.Participant(
        __typename = _typename!!,
        participantsFragment = participantsFragment
      )
    }

    /**
     * Writes __typename first. The fragment adapter then adds its own fields into the same JSON
     * object, because neither call opens a new object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Participant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Must run after __typename is written and inside the object that the caller's obj(true)
      // wrapper opened.
      ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.toJson(writer, customScalarAdapters, value.participantsFragment)
    }
  }

  /**
   * Only participants is required. The player and team stat details are each optional and may both
   * be null.
   */
  object Participant_group : Adapter<InProgressMatchupsTriggerSubscription.Participant_group> {
    val RESPONSE_NAMES: List<String> = listOf("participants", "professional_player_stat_details", "professional_team_stat_details")

    /**
     * Participants go through obj(true), which buffers each element so Participant.fromJson can
     * rewind within it. The two stat details use obj().nullable(), so a JSON null gives a null
     * property.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Participant_group {
      var _participants: List<InProgressMatchupsTriggerSubscription.Participant>? = null
      var _professional_player_stat_details: InProgressMatchupsTriggerSubscription.Professional_player_stat_details? = null
      var _professional_team_stat_details: InProgressMatchupsTriggerSubscription.Professional_team_stat_details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so the fragment adapter can rewind over each participant
          0 -> _participants = Participant.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _professional_player_stat_details = Professional_player_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _professional_team_stat_details = Professional_team_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // participants is forced with !!. The two stat details keep null when they are missing.
      return InProgressMatchupsTriggerSubscription.Participant_group(
        participants = _participants!!,
        professional_player_stat_details = _professional_player_stat_details,
        professional_team_stat_details = _professional_team_stat_details
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Participant_group) {
      writer.name("participants")
      // Writing uses the same obj(true) wrapper as reading, so both directions build the
      // participant object the same way.
      Participant.obj(true).list().toJson(writer, customScalarAdapters, value.participants)

      writer.name("professional_player_stat_details")
      Professional_player_stat_details.obj().nullable().toJson(writer, customScalarAdapters, value.professional_player_stat_details)

      writer.name("professional_team_stat_details")
      Professional_team_stat_details.obj().nullable().toJson(writer, customScalarAdapters, value.professional_team_stat_details)
    }
  }

  /**
   * Holds the player stats path: the required player object, which in turn holds a required
   * schedule.
   */
  object Professional_player_stat_details : Adapter<InProgressMatchupsTriggerSubscription.Professional_player_stat_details> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Professional_player_stat_details {
      var _player: InProgressMatchupsTriggerSubscription.Player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _player = Player.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InProgressMatchupsTriggerSubscription.Professional_player_stat_details(
        player = _player!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Professional_player_stat_details) {
      writer.name("player")
      Player.obj().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Holds the team stats path. It points straight at a Schedule1, with no player level in between.
   */
  object Professional_team_stat_details : Adapter<InProgressMatchupsTriggerSubscription.Professional_team_stat_details> {
    val RESPONSE_NAMES: List<String> = listOf("schedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Professional_team_stat_details {
      // Schedule1 is used here where Player uses Schedule. The two adapters read the same fields
      // but produce distinct model classes.
      var _schedule: InProgressMatchupsTriggerSubscription.Schedule1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _schedule = Schedule1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InProgressMatchupsTriggerSubscription.Professional_team_stat_details(
        schedule = _schedule!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Professional_team_stat_details) {
      writer.name("schedule")
      Schedule1.obj().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Reads the single required schedule field. A missing schedule fails at the !! when the Player
   * is built.
   */
  object Player : Adapter<InProgressMatchupsTriggerSubscription.Player> {
    val RESPONSE_NAMES: List<String> = listOf("schedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Player {
      var _schedule: InProgressMatchupsTriggerSubscription.Schedule? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _schedule = Schedule.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InProgressMatchupsTriggerSubscription.Player(
        schedule = _schedule!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Player) {
      writer.name("schedule")
      Schedule.obj().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Reads the schedule under a player. Both status and updated_at are required, so a missing or
   * null updated_at ends in the !! below throwing.
   */
  object Schedule : Adapter<InProgressMatchupsTriggerSubscription.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf("status", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Schedule {
      var _status: schedule_status_types_enum? = null
      var _updated_at: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter returns the decoded value as a general Kotlin object. updated_at keeps
          // whatever JSON type the server sent, with no date parsing at this point.
          1 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields go through !!, so this adapter rejects input that Matchup's nullable
      // updated_at would accept.
      return InProgressMatchupsTriggerSubscription.Schedule(
        status = _status!!,
        updated_at = _updated_at!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Schedule) {
      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }

  /**
   * Same field layout and required-field rules as Schedule, but it builds the separate Schedule1
   * model used under team stat details. A change to one schedule shape does not carry over to the
   * other.
   */
  object Schedule1 : Adapter<InProgressMatchupsTriggerSubscription.Schedule1> {
    val RESPONSE_NAMES: List<String> = listOf("status", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsTriggerSubscription.Schedule1 {
      var _status: schedule_status_types_enum? = null
      var _updated_at: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InProgressMatchupsTriggerSubscription.Schedule1(
        status = _status!!,
        updated_at = _updated_at!!
      )
    }

    /**
     * Writes status before updated_at, the same order as RESPONSE_NAMES and as Schedule.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InProgressMatchupsTriggerSubscription.Schedule1) {
      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
