/*
 * Converts the JSON payload of a completed-matchups subscription to and from typed Kotlin objects,
 * with one adapter object for each nested selection. Reading starts at Data, which passes each
 * element of the matchup array to Matchup. Matchup descends into Participant_group, then into
 * Participant (with its fragment), the two stat-detail adapters, Player and the two schedule
 * adapters. Each fromJson matches keys with selectName, keeps them in local nullable variables and
 * builds the result only after the loop, so key order in the input doesn't matter. toJson walks
 * the same tree and writes keys in RESPONSE_NAMES order; the adapters hold no mutable state.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.CompletedMatchupsTriggerSubscription
import com.vellazo.fragment.ParticipantsFragment
import com.vellazo.fragment.ParticipantsFragmentImpl_ResponseAdapter
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.schedule_status_types_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

public object CompletedMatchupsTriggerSubscription_ResponseAdapter {
  /**
   * Top-level adapter for the data object, whose only key is matchup.
   */
  public object Data : Adapter<CompletedMatchupsTriggerSubscription.Data> {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson must keep
     * the same order as these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "matchup"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Data {
      var matchup_0: List<CompletedMatchupsTriggerSubscription.Matchup>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list wrapper reads a JSON array and applies the object adapter to each element;
          // obj(false) reads each element directly, without buffering it first.
          0 -> matchup_0 = Matchup.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the payload lacks matchup, matchup_0 is still null here and !! throws a
      // NullPointerException instead of producing an empty list.
      return CompletedMatchupsTriggerSubscription.Data(
        matchup = matchup_0!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Data,
    ) {
      // Only the key and value are written here; the surrounding object is opened and closed by
      // whoever calls this adapter.
      writer.name("matchup")
      Matchup.obj(false).list().toJson(writer, customScalarAdapters,
          value.matchup)
    }
  }

  public object Matchup : Adapter<CompletedMatchupsTriggerSubscription.Matchup> {
    /**
     * Indexes 0 to 4 map to the when branches below; for example, the key reward_type yields 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "updated_at",
      "participant_groups",
      "reward_type",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Matchup {
      // id and updated_at are read through the Any adapters, so they hold whatever JSON value
      // arrives (string, number, map or list), untyped.
      var id_0: Any? = null
      var updated_at_1: Any? = null
      var participant_groups_2: List<CompletedMatchupsTriggerSubscription.Participant_group>? =
          null
      var reward_type_3: matchup_reward_type_enum? = null
      var status_4: matchup_status_enum? = null
      while(true) {
        // For input {"status": ..., "id": ...}, the first call returns 4 and fills status_4, and
        // the second returns 0 and fills id_0; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_0 = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts a JSON null, which is kept as Kotlin null, whereas id uses
          // AnyAdapter and is required.
          1 -> updated_at_1 = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> participant_groups_2 = Participant_group.obj(false).list().fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into Kotlin null before the enum adapter sees
          // the value.
          3 -> reward_type_3 = matchup_reward_type_enum_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> status_4 = matchup_status_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, participant_groups and status are required through !!, while updated_at and
      // reward_type stay null whether the key is missing or holds JSON null.
      return CompletedMatchupsTriggerSubscription.Matchup(
        id = id_0!!,
        updated_at = updated_at_1,
        participant_groups = participant_groups_2!!,
        reward_type = reward_type_3,
        status = status_4!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Matchup,
    ) {
      // Output order is fixed to the RESPONSE_NAMES order, whatever order the input had.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("updated_at")
      // A null updated_at is written as an explicit JSON null rather than leaving out the key.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)

      writer.name("participant_groups")
      Participant_group.obj(false).list().toJson(writer, customScalarAdapters,
          value.participant_groups)

      writer.name("reward_type")
      matchup_reward_type_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reward_type)

      writer.name("status")
      matchup_status_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Adapter for one participant, whose data comes from __typename plus the fields read by
   * ParticipantsFragment.
   */
  public object Participant : Adapter<CompletedMatchupsTriggerSubscription.Participant> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then rewinds and hands the same object to the fragment adapter, so every
     * key is read twice. The rewind relies on Participant_group wrapping this adapter with
     * Participant.obj(true), which buffers the object first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Participant {
      // __typename is required; if it is missing, the !! in the constructor call below throws.
      var __typename_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts reading from the beginning of the same buffered object and
      // takes the fields it selects.
      val participantsFragment_1: ParticipantsFragment = ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.fromJson(reader, customScalarAdapters)
      return CompletedMatchupsTriggerSubscription.Participant(
        __typename = __typename_0!!,
        participantsFragment = participantsFragment_1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Participant,
    ) {
      // Neither begin nor end of an object is written here: __typename and then the fragment's
      // fields go into the single object opened by the obj(true) wrapper in Participant_group.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.toJson(writer,
          customScalarAdapters, value.participantsFragment)
    }
  }

  /**
   * Adapter for a group of participants, which may come with player stats, team stats, both or
   * neither.
   */
  public object Participant_group : Adapter<CompletedMatchupsTriggerSubscription.Participant_group>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "participants",
      "professional_player_stat_details",
      "professional_team_stat_details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Participant_group {
      var participants_0: List<CompletedMatchupsTriggerSubscription.Participant>? = null
      var professional_player_stat_details_1:
          CompletedMatchupsTriggerSubscription.Professional_player_stat_details? = null
      var professional_team_stat_details_2:
          CompletedMatchupsTriggerSubscription.Professional_team_stat_details? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each participant object, which is what makes the rewind in
          // Participant.fromJson possible; with obj(false), the second read of the same object
          // would fail.
          0 -> participants_0 = Participant.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Both stat-detail objects are optional; the nullable wrapper turns a JSON null into
          // Kotlin null.
          1 -> professional_player_stat_details_1 =
              Professional_player_stat_details.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> professional_team_stat_details_2 =
              Professional_team_stat_details.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only participants is required here; either stat-detail value can stay null.
      return CompletedMatchupsTriggerSubscription.Participant_group(
        participants = participants_0!!,
        professional_player_stat_details = professional_player_stat_details_1,
        professional_team_stat_details = professional_team_stat_details_2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Participant_group,
    ) {
      writer.name("participants")
      // The write side uses the same obj(true) wrapping as the read side, so Participant.toJson
      // writes inside an object that is already open.
      Participant.obj(true).list().toJson(writer, customScalarAdapters,
          value.participants)

      writer.name("professional_player_stat_details")
      Professional_player_stat_details.obj(false).nullable().toJson(writer, customScalarAdapters, value.professional_player_stat_details)

      writer.name("professional_team_stat_details")
      Professional_team_stat_details.obj(false).nullable().toJson(writer, customScalarAdapters, value.professional_team_stat_details)
    }
  }

  /**
   * Adapter holding one required schedule, of type Schedule rather than Schedule1.
   */
  public object Player : Adapter<CompletedMatchupsTriggerSubscription.Player> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "schedule"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Player {
      var schedule_0: CompletedMatchupsTriggerSubscription.Schedule? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested schedule object; if the key is absent, the !! below
          // throws.
          0 -> schedule_0 = Schedule.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompletedMatchupsTriggerSubscription.Player(
        schedule = schedule_0!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Player,
    ) {
      writer.name("schedule")
      Schedule.obj(false).toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Player statistics reach their schedule through an extra player level: details, then player,
   * then schedule.
   */
  public object Professional_player_stat_details :
      Adapter<CompletedMatchupsTriggerSubscription.Professional_player_stat_details> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "player"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Professional_player_stat_details {
      var player_0: CompletedMatchupsTriggerSubscription.Player? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing player key leaves player_0 null, and the !! in the constructor call throws.
          0 -> player_0 = Player.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompletedMatchupsTriggerSubscription.Professional_player_stat_details(
        player = player_0!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Professional_player_stat_details,
    ) {
      writer.name("player")
      Player.obj(false).toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Team statistics skip the player level and hold their schedule directly, typed as Schedule1.
   */
  public object Professional_team_stat_details :
      Adapter<CompletedMatchupsTriggerSubscription.Professional_team_stat_details> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "schedule"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Professional_team_stat_details {
      var schedule_0: CompletedMatchupsTriggerSubscription.Schedule1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The schedule key is required; a missing key makes the !! below throw.
          0 -> schedule_0 = Schedule1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompletedMatchupsTriggerSubscription.Professional_team_stat_details(
        schedule = schedule_0!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Professional_team_stat_details,
    ) {
      writer.name("schedule")
      Schedule1.obj(false).toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Both status and updated_at are required here; unlike Matchup.updated_at, this updated_at is
   * read with AnyAdapter and unwrapped with !!, so a missing key fails.
   */
  public object Schedule : Adapter<CompletedMatchupsTriggerSubscription.Schedule> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "updated_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Schedule {
      var status_0: schedule_status_types_enum? = null
      var updated_at_1: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is decoded by the generated adapter for schedule_status_types_enum, with no
          // nullable wrapper.
          0 -> status_0 = schedule_status_types_enum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> updated_at_1 = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompletedMatchupsTriggerSubscription.Schedule(
        status = status_0!!,
        updated_at = updated_at_1!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Schedule,
    ) {
      writer.name("status")
      // Writes status first, then updated_at, matching RESPONSE_NAMES.
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }

  /**
   * Same keys and reading logic as Schedule, but builds Schedule1, the type used under team stat
   * details; editing one adapter leaves the other unchanged.
   */
  public object Schedule1 : Adapter<CompletedMatchupsTriggerSubscription.Schedule1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "updated_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompletedMatchupsTriggerSubscription.Schedule1 {
      var status_0: schedule_status_types_enum? = null
      var updated_at_1: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status_0 = schedule_status_types_enum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // As in Schedule, updated_at is untyped and required; the !! below throws if it is
          // absent.
          1 -> updated_at_1 = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompletedMatchupsTriggerSubscription.Schedule1(
        status = status_0!!,
        updated_at = updated_at_1!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompletedMatchupsTriggerSubscription.Schedule1,
    ) {
      writer.name("status")
      // Status and updated_at are written in the same order as in Schedule.toJson.
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
