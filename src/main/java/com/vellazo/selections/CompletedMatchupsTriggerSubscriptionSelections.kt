/*
 * Holds the selection tree for the completed-matchups trigger subscription, rooted at __root.
 * Unlike the fragment-based query, each matchup lists its own fields: id, updated_at,
 * participant_groups, reward_type and status. Participant groups reach their participants through
 * ParticipantsFragmentSelections. They also reach player and team stat details, each down to a
 * schedule's status and updated_at. Each private list is the child selection set of one field in a
 * list below it. Object properties initialize in declaration order, so a child list must stay
 * declared above the list that nests it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.ParticipantsFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.Matchup_participant_group
import com.vellazo.type.Matchup_participant_group_user
import com.vellazo.type.Matchup_professional_player_stat_details
import com.vellazo.type.Matchup_professional_team_stat_details
import com.vellazo.type.Players
import com.vellazo.type.Schedules
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

public object CompletedMatchupsTriggerSubscriptionSelections {
  /**
   * Participants carry __typename so the fragment's "matchup_participant_group_user" type
   * condition can be checked. That is the only possible type listed, so the fragment applies to
   * every participant with that typename.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group_user",
      possibleTypes = listOf("matchup_participant_group_user")
    ).selections(ParticipantsFragmentSelections.__root)
    .build()
  )

  /**
   * This schedule is reached by the path professional_player_stat_details, then player, then
   * schedule. Both of its fields are declared non-null.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = schedule_status_types_enum.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "updated_at", 
      type = Timestamptz.type.notNull()
    )
    .build()
  )

  /**
   * player selects only its schedule. The player field is non-null, but the stat-details field
   * that holds it is nullable.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedule", 
      type = Schedules.type.notNull()
    )
    .selections(__schedule)
    .build()
  )

  private val __professional_player_stat_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player", 
      type = Players.type.notNull()
    )
    .selections(__player)
    .build()
  )

  /**
   * These are the same two fields as __schedule, but for the schedule reached directly from
   * professional_team_stat_details. Each nesting path gets its own list, so changing one does not
   * change the other.
   */
  private val __schedule1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = schedule_status_types_enum.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "updated_at", 
      type = Timestamptz.type.notNull()
    )
    .build()
  )

  private val __professional_team_stat_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedule", 
      type = Schedules.type.notNull()
    )
    .selections(__schedule1)
    .build()
  )

  /**
   * Both stat-details fields are nullable, so a group can carry player details, team details or
   * neither. participants is a non-null list of non-null entries, so it may be empty but holds no
   * null items.
   */
  private val __participant_groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participants", 
      type = Matchup_participant_group_user.type.notNull().list().notNull()
    )
    .selections(__participants)
    .build(), 
    CompiledField.Builder(
      name = "professional_player_stat_details", 
      type = Matchup_professional_player_stat_details.type
    )
    .selections(__professional_player_stat_details)
    .build(), 
    CompiledField.Builder(
      name = "professional_team_stat_details", 
      type = Matchup_professional_team_stat_details.type
    )
    .selections(__professional_team_stat_details)
    .build()
  )

  /**
   * id and status are non-null here, while updated_at and reward_type may come back null. When
   * editing this list, keep matchup_status_enum and the filter's status strings in step.
   */
  private val __matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = Uuid.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "updated_at", 
      type = Timestamptz.type
    )
    .build(), 
    CompiledField.Builder(
      name = "participant_groups", 
      type = Matchup_participant_group.type.notNull().list().notNull()
    )
    .selections(__participant_groups)
    .build(), 
    CompiledField.Builder(
      name = "reward_type", 
      type = matchup_reward_type_enum.type
    )
    .build(), 
    CompiledField.Builder(
      name = "status", 
      type = matchup_status_enum.type.notNull()
    )
    .build()
  )

  /**
   * Filters on status in the seven listed values and on a participant's user_id equal to the
   * owner_id variable. Results are ordered newest updated_at first and capped by limit. Apollo's
   * normalized cache includes argument values in this field's cache key, so changing the literal
   * filter or order changes which cached records are read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup", 
      type = Matchup.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "limit", 
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "order_by", 
        value = mapOf<String, Any?>(
          "updated_at" to "desc"
        )
      ).build(),
      CompiledArgument.Builder(
        name = "where", 
        value = mapOf<String, Any?>(
          "_and" to listOf<Any?>(
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_in" to listOf<Any?>("CLOSED", "CLOSED_TIE", "CANCELED_PLAYER_INACTIVE", "CANCELED_GAME_CANCELED", "CANCELED_NOT_ACCEPTED", "CANCELED_BY_OWNER", "CANCELED_THROUGH_API")
              )
            ), mapOf<String, Any?>(
              "participant_groups" to mapOf<String, Any?>(
                "participants" to mapOf<String, Any?>(
                  "user_id" to mapOf<String, Any?>(
                    "_eq" to CompiledVariable("owner_id")
                  )
                )
              )
            )
          )
        )
      ).build()
    ))
    .selections(__matchup)
    .build()
  )
}
