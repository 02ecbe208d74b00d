/*
 * Converts the JSON payload of the confirmed-matchups subscription to and from its nested Kotlin
 * model, with one adapter object per level of the tree. Data holds a list of Matchup, each Matchup
 * holds a list of Participant_group, and each group holds Participant entries plus optional player
 * and team stat details that end in a schedule. Each fromJson fills local variables by key, hands
 * nested objects to the child adapter through the obj, list and nullable wrappers, then builds the
 * model, using !! on required fields. Each toJson writes keys in a fixed order and delegates in
 * the same way. The objects share no mutable state; their only fields are constant key lists.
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
import com.vellazo.ConfirmedMatchupsTriggerSubscription
import com.vellazo.fragment.ParticipantsFragmentImpl_ResponseAdapter
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.schedule_status_types_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
object ConfirmedMatchupsTriggerSubscription_ResponseAdapter {
  /**
   * Top-level adapter, whose only key is matchup. An empty JSON array yields an empty list, but a
   * missing key leaves the variable null.
   */
  object Data : Adapter<ConfirmedMatchupsTriggerSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matchup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Data {
      var matchup: List<ConfirmedMatchupsTriggerSubscription.Matchup>? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES and passes over other
      // keys. It returns -1 once the object has no keys left, which ends the loop. If a key
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchup = Matchup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the payload had no matchup key, so a partial
      // object is never built.
      return ConfirmedMatchupsTriggerSubscription.Data(
        matchup = matchup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Data
    ) {
      // No beginObject or endObject is called here, because the obj() wrapper around each nested
      // adapter opens and closes the object. Keys are always written in this fixed order, whatever
      // order they were read in.
      writer.name("matchup")
      Matchup.obj().list().toJson(writer, customScalarAdapters, value.matchup)
    }
  }

  object Matchup : Adapter<ConfirmedMatchupsTriggerSubscription.Matchup> {
    /**
     * Each position in this list must match a branch of the when in fromJson. For example,
     * reward_type sits at index 3 and is read by branch 3. Reordering one without the other would
     * store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "updated_at", "participant_groups",
        "reward_type", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Matchup {
      // id and updated_at are kept as plain JSON values (string, number, map or list) through the
      // Any adapters rather than a typed scalar.
      var id: Any? = null
      var updated_at: Any? = null
      var participant_groups: List<ConfirmedMatchupsTriggerSubscription.Participant_group>? = null
      var reward_type: matchup_reward_type_enum? = null
      var status: matchup_status_enum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Schedule.updated_at, this value may stay null, whether the key is missing or
          // holds JSON null.
          1 -> updated_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> participant_groups = Participant_group.obj().list().fromJson(reader,
              customScalarAdapters)
          // reward_type goes through nullable(), so it may be null. status uses the bare enum
          // adapter and is required.
          3 -> reward_type =
              matchup_reward_type_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> status = matchup_status_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, participant_groups or status throws a NullPointerException at this point.
      // updated_at and reward_type pass through as null when absent.
      return ConfirmedMatchupsTriggerSubscription.Matchup(
        id = id!!,
        updated_at = updated_at,
        participant_groups = participant_groups!!,
        reward_type = reward_type,
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Matchup
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("updated_at")
      // A null updated_at is still written, as an explicit JSON null under its key.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
      writer.name("participant_groups")
      Participant_group.obj().list().toJson(writer, customScalarAdapters,
          value.participant_groups)
      writer.name("reward_type")
      matchup_reward_type_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reward_type)
      writer.name("status")
      matchup_status_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Participant_group : Adapter<ConfirmedMatchupsTriggerSubscription.Participant_group> {
    val RESPONSE_NAMES: List<String> = listOf("participants",
        "professional_player_stat_details", "professional_team_stat_details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Participant_group {
      var participants: List<ConfirmedMatchupsTriggerSubscription.Participant>? = null
      var professional_player_stat_details:
          ConfirmedMatchupsTriggerSubscription.Professional_player_stat_details? = null
      var professional_team_stat_details:
          ConfirmedMatchupsTriggerSubscription.Professional_team_stat_details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each participant object so that Participant.fromJson can call rewind
          // and read the same object a second time.
          0 -> participants = Participant.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> professional_player_stat_details =
              Professional_player_stat_details.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> professional_team_stat_details =
              Professional_team_stat_details.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A group always has a participant list, while the player and team stat details are
      // independent: a group can carry both, one, or neither.
      return ConfirmedMatchupsTriggerSubscription.Participant_group(
        participants = participants!!,
        professional_player_stat_details = professional_player_stat_details,
        professional_team_stat_details = professional_team_stat_details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Participant_group
    ) {
      writer.name("participants")
      Participant.obj(true).list().toJson(writer, customScalarAdapters, value.participants)
      writer.name("professional_player_stat_details")
      // nullable() writes JSON null for a missing detail, so both detail keys are present in every
      // written group.
      Professional_player_stat_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.professional_player_stat_details)
      writer.name("professional_team_stat_details")
      Professional_team_stat_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.professional_team_stat_details)
    }
  }

  /**
   * Reads each participant in two passes. The first pass takes only __typename; the second hands
   * the whole object to the fragment adapter.
   */
  object Participant : Adapter<ConfirmedMatchupsTriggerSubscription.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Participant {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has already consumed the object's keys. Rewinding returns to its start so
      // the fragment adapter sees every key again, including __typename. This relies on the
      // buffered reader supplied by obj(true) in Participant_group.
      reader.rewind()
      val participantsFragment =
          ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.fromJson(reader,
          customScalarAdapters)
      return ConfirmedMatchupsTriggerSubscription.Participant(
        __typename = __typename!!,
        participantsFragment = participantsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Participant
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written without a key of its own, so its fields continue the same JSON
      // object right after __typename and the participant stays a single flat object.
      ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.toJson(writer,
          customScalarAdapters, value.participantsFragment)
    }
  }

  /**
   * Player branch of a group, reached as
   * matchup[i].participant_groups[j].professional_player_stat_details.player.schedule. Both player
   * and its schedule are required once this object is present.
   */
  object Professional_player_stat_details :
      Adapter<ConfirmedMatchupsTriggerSubscription.Professional_player_stat_details> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Professional_player_stat_details {
      var player: ConfirmedMatchupsTriggerSubscription.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> player = Player.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A details object with no player key throws here, even though the details object itself is
      // optional in its group.
      return ConfirmedMatchupsTriggerSubscription.Professional_player_stat_details(
        player = player!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Professional_player_stat_details
    ) {
      writer.name("player")
      Player.obj().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Intermediate level between the player stat details and the schedule. Its only key, schedule,
   * is required.
   */
  object Player : Adapter<ConfirmedMatchupsTriggerSubscription.Player> {
    val RESPONSE_NAMES: List<String> = listOf("schedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Player {
      var schedule: ConfirmedMatchupsTriggerSubscription.Schedule? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schedule = Schedule.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmedMatchupsTriggerSubscription.Player(
        schedule = schedule!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Player
    ) {
      writer.name("schedule")
      Schedule.obj().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Team branch of a group, where the schedule sits directly under the details with no player
   * level. It builds Schedule1 rather than Schedule.
   */
  object Professional_team_stat_details :
      Adapter<ConfirmedMatchupsTriggerSubscription.Professional_team_stat_details> {
    val RESPONSE_NAMES: List<String> = listOf("schedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Professional_team_stat_details {
      var schedule: ConfirmedMatchupsTriggerSubscription.Schedule1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schedule = Schedule1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmedMatchupsTriggerSubscription.Professional_team_stat_details(
        schedule = schedule!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Professional_team_stat_details
    ) {
      writer.name("schedule")
      Schedule1.obj().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  /**
   * Schedule for the player branch. Both status and updated_at must be present; a missing key
   * leaves its variable null and the !! below throws.
   */
  object Schedule : Adapter<ConfirmedMatchupsTriggerSubscription.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf("status", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Schedule {
      var status: schedule_status_types_enum? = null
      var updated_at: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = schedule_status_types_enum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Matchup.updated_at, this updated_at is required, so a schedule without it cannot be
      // built.
      return ConfirmedMatchupsTriggerSubscription.Schedule(
        status = status!!,
        updated_at = updated_at!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Schedule
    ) {
      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }

  /**
   * Reads and writes the same two keys in the same way as Schedule, but produces the separate
   * Schedule1 model used only under the team stat details.
   */
  object Schedule1 : Adapter<ConfirmedMatchupsTriggerSubscription.Schedule1> {
    val RESPONSE_NAMES: List<String> = listOf("status", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmedMatchupsTriggerSubscription.Schedule1 {
      var status: schedule_status_types_enum? = null
      var updated_at: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = schedule_status_types_enum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Schedule, a missing status or updated_at throws a NullPointerException instead of
      // producing a Schedule1 with empty fields.
      return ConfirmedMatchupsTriggerSubscription.Schedule1(
        status = status!!,
        updated_at = updated_at!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmedMatchupsTriggerSubscription.Schedule1
    ) {
      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
