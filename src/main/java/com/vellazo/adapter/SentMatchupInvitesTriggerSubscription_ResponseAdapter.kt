/*
 * Converts the JSON payload of a subscription on sent matchup invites to and from Kotlin model
 * objects, with one adapter object per nested selection. Data reads a list of Matchup objects.
 * Each matchup holds participant groups, and each group holds participants plus optional player or
 * team stat details, each of which leads down to a schedule. Every fromJson dispatches keys by
 * their index in RESPONSE_NAMES to a child adapter, then checks required fields with !!. Every
 * toJson writes the same fields through the same child adapters.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.SentMatchupInvitesTriggerSubscription
import com.vellazo.fragment.ParticipantsFragmentImpl_ResponseAdapter
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.schedule_status_types_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * Nested adapters reach each other through obj(), which wraps an adapter so that it opens and
 * closes its own JSON object around the fields it reads or writes.
 */
public object SentMatchupInvitesTriggerSubscription_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Data> {
    /**
     * The when branches in fromJson match positions in this list, so reordering or inserting a
     * name means renumbering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matchup")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Data {
      // Starts as null so that a response lacking "matchup" is caught when the model is built,
      // rather than silently defaulted.
      var _matchup: List<SentMatchupInvitesTriggerSubscription.Matchup>? = null
      // Keys may arrive in any order. Each selectName call returns the position in RESPONSE_NAMES
      // of the next key found, and the loop ends once it yields no such index. A repeated key
      // overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Example: {"matchup": []} gives index 0, the list adapter returns an empty list, the
          // next selectName ends the loop, and Data is built with an empty list.
          0 -> _matchup = Matchup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws NullPointerException if "matchup" never appeared, because the model field is
      // non-null.
      return SentMatchupInvitesTriggerSubscription.Data(
        matchup = _matchup!!
      )
    }

    /**
     * Writes only the field name and value. The enclosing JSON object must already be open on the
     * writer, as obj() arranges for every nested adapter here.
     */
    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Data
    ) {
      writer.name("matchup")
      Matchup.obj().list().toJson(writer, customScalarAdapters, value.matchup)
    }
  }

  public object Matchup : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Matchup> {
    /**
     * Five names, so branches 0 to 4 below. For example, a payload that lists "status" first hits
     * branch 4 on the first call.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "updated_at", "participant_groups",
        "reward_type", "status")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Matchup {
      // id and updated_at are custom scalars read as untyped values, so their runtime type follows
      // whatever the JSON holds there.
      var _id: Any? = null
      var _updated_at: Any? = null
      var _participant_groups: List<SentMatchupInvitesTriggerSubscription.Participant_group>? =
          null
      var _reward_type: matchup_reward_type_enum? = null
      var _status: matchup_status_enum? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = com.apollographql.apollo3.api.AnyAdapter.fromJson(reader,
              customScalarAdapters)
          // updated_at uses the nullable variant here, so a JSON null is accepted. In Schedule the
          // same name is read as required.
          1 -> _updated_at =
              com.apollographql.apollo3.api.NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _participant_groups =
              Participant_group.obj().list().fromJson(reader, customScalarAdapters)
          // reward_type may be null or absent. status on the next branch is not wrapped with
          // nullable() and is enforced by !! below.
          3 -> _reward_type =
              matchup_reward_type_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _status = matchup_status_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, participant_groups and status must all have been read, or the matching !! throws.
      // updated_at and reward_type pass through as null when missing.
      return SentMatchupInvitesTriggerSubscription.Matchup(
        id = _id!!,
        updated_at = _updated_at,
        participant_groups = _participant_groups!!,
        reward_type = _reward_type,
        status = _status!!
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order, although fromJson does not depend on key order.
     */
    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Matchup
    ) {
      writer.name("id")
      com.apollographql.apollo3.api.AnyAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("updated_at")
      com.apollographql.apollo3.api.NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.updated_at)

      writer.name("participant_groups")
      // Each group is written through obj(), so every list element becomes its own JSON object.
      Participant_group.obj().list().toJson(writer, customScalarAdapters, value.participant_groups)

      writer.name("reward_type")
      matchup_reward_type_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reward_type)

      writer.name("status")
      matchup_status_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Participant_group : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Participant_group> {
    public val RESPONSE_NAMES: List<String> = listOf("participants",
        "professional_player_stat_details", "professional_team_stat_details")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Participant_group {
      var _participants: List<SentMatchupInvitesTriggerSubscription.Participant>? = null
      var _professional_player_stat_details:
          SentMatchupInvitesTriggerSubscription.Professional_player_stat_details? = null
      var _professional_team_stat_details:
          SentMatchupInvitesTriggerSubscription.Professional_team_stat_details? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each participant object so that Participant.fromJson can rewind it
          // and read it twice.
          0 -> _participants =
              Participant.obj(true).list().fromJson(reader, customScalarAdapters)
          // Either stat detail may be null or missing, and a group with both null is still
          // accepted.
          1 -> _professional_player_stat_details =
              Professional_player_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _professional_team_stat_details =
              Professional_team_stat_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SentMatchupInvitesTriggerSubscription.Participant_group(
        participants = _participants!!,
        professional_player_stat_details = _professional_player_stat_details,
        professional_team_stat_details = _professional_team_stat_details
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Participant_group
    ) {
      writer.name("participants")
      Participant.obj(true).list().toJson(writer, customScalarAdapters, value.participants)

      writer.name("professional_player_stat_details")
      Professional_player_stat_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.professional_player_stat_details)

      writer.name("professional_team_stat_details")
      Professional_team_stat_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.professional_team_stat_details)
    }
  }

  public object Participant : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Participant> {
    /**
     * Only __typename is read directly. Every other participant field is left to
     * ParticipantsFragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Participant {
      var __typename: String? = null
      // Other keys in the participant object are not stored here. This pass only captures
      // __typename before the fragment pass.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Returns the buffered reader to the start of the participant object, so the fragment
      // adapter sees all its fields, including those this loop passed over. This depends on the
      // obj(true) wrapping used in Participant_group.
      reader.rewind()
      val participantsFragment =
          ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so a participant without it throws even when the fragment parsed.
      return SentMatchupInvitesTriggerSubscription.Participant(
        __typename = __typename!!,
        participantsFragment = participantsFragment
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Participant
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, flattening the
      // fragment back into the participant instead of nesting it under a key.
      ParticipantsFragmentImpl_ResponseAdapter.ParticipantsFragment.toJson(writer,
          customScalarAdapters, value.participantsFragment)
    }
  }

  /**
   * Reached only through the nullable wrapper in Participant_group, but when the object is present
   * it must contain player, or fromJson throws.
   */
  public object Professional_player_stat_details : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Professional_player_stat_details> {
    public val RESPONSE_NAMES: List<String> = listOf("player")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Professional_player_stat_details {
      var _player: SentMatchupInvitesTriggerSubscription.Player? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _player = Player.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SentMatchupInvitesTriggerSubscription.Professional_player_stat_details(
        player = _player!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Professional_player_stat_details
    ) {
      writer.name("player")
      Player.obj().toJson(writer, customScalarAdapters,
          value.player)
    }
  }

  /**
   * Reached only through Professional_player_stat_details, and its schedule is required.
   */
  public object Player : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Player> {
    public val RESPONSE_NAMES: List<String> = listOf("schedule")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Player {
      var _schedule: SentMatchupInvitesTriggerSubscription.Schedule? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _schedule = Schedule.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SentMatchupInvitesTriggerSubscription.Player(
        schedule = _schedule!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Player
    ) {
      writer.name("schedule")
      Schedule.obj().toJson(writer,
          customScalarAdapters, value.schedule)
    }
  }

  public object Schedule : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Schedule> {
    /**
     * Unlike Matchup, both fields are read with non-nullable adapters here, and the !! checks
     * below reject either one if it is missing.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "updated_at")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Schedule {
      var _status: schedule_status_types_enum? = null
      var _updated_at: Any? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _status =
              schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _updated_at = com.apollographql.apollo3.api.AnyAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Both !! checks throw if the corresponding key never arrived in the schedule object.
      return SentMatchupInvitesTriggerSubscription.Schedule(
        status = _status!!,
        updated_at = _updated_at!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Schedule
    ) {
      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("updated_at")
      com.apollographql.apollo3.api.AnyAdapter.toJson(writer, customScalarAdapters,
          value.updated_at)
    }
  }

  /**
   * The team counterpart of the player path. Its schedule hangs directly off the details object
   * rather than going through a player.
   */
  public object Professional_team_stat_details : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Professional_team_stat_details> {
    public val RESPONSE_NAMES: List<String> = listOf("schedule")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Professional_team_stat_details {
      var _schedule: SentMatchupInvitesTriggerSubscription.Schedule1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _schedule = Schedule1.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SentMatchupInvitesTriggerSubscription.Professional_team_stat_details(
        schedule = _schedule!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Professional_team_stat_details
    ) {
      writer.name("schedule")
      Schedule1.obj().toJson(writer,
          customScalarAdapters, value.schedule)
    }
  }

  /**
   * Parses exactly like Schedule but stays a separate adapter, because the team path produces the
   * distinct model type Schedule1.
   */
  public object Schedule1 : com.apollographql.apollo3.api.Adapter<SentMatchupInvitesTriggerSubscription.Schedule1> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "updated_at")

    override fun fromJson(
      reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SentMatchupInvitesTriggerSubscription.Schedule1 {
      var _status: schedule_status_types_enum? = null
      var _updated_at: Any? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _status =
              schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _updated_at = com.apollographql.apollo3.api.AnyAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SentMatchupInvitesTriggerSubscription.Schedule1(
        status = _status!!,
        updated_at = _updated_at!!
      )
    }

    /**
     * Writes status before updated_at, mirroring Schedule.toJson, so player and team schedules
     * serialize with the same shape.
     */
    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SentMatchupInvitesTriggerSubscription.Schedule1
    ) {
      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("updated_at")
      com.apollographql.apollo3.api.AnyAdapter.toJson(writer, customScalarAdapters,
          value.updated_at)
    }
  }
}
